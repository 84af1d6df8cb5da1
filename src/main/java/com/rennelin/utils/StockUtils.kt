/*
 * Maps the listing codes used across the app (post type, availability status, property type,
 * commission, agent and near-place ids) to Android string, colour and drawable resource ids. It
 * also turns raw listing models into display-ready data. The lookup helpers are when/if chains
 * that fall back to a default id, which is 0, all_notfound or a fixed type, for codes they do not
 * match. The prepare methods take a Context, fill label fields and build utility rows on each
 * IStock, MyStock or TopicDetailResponse through the private getters, and return the same object
 * they were given. Several numeric helpers mark "not available" by returning the topic_na resource
 * id itself, so callers compare against that id instead of null or zero.
 */
package com.rennelin.utils

import android.content.Context
import com.rennelin.R
import com.rennelin.constant.Messages
import com.rennelin.constant.Stock
import com.rennelin.constant.TypeNearPlaceObj
import com.rennelin.data.CommissionUnit
import com.rennelin.data.Location
import com.rennelin.data.MessageAuto
import com.rennelin.data.MyStock
import com.rennelin.data.MyStockStatus
import com.rennelin.data.Project
import com.rennelin.data.Tag
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockFollowPropertyType
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.stock.StockDetailSpecial
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockUtilities

class StockUtils{

    /**
     * The companion holds no fields, so callers use StockUtils.method(...) without an instance.
     */
    companion object {

        /**
         * Returns the string id of the label for the post type: sell, rent, downsell or long
         * lease. Any other typeId yields all_notfound.
         */
        fun getMyStockDetailStatusName(statusId: String, typeId : String):Int{

            if (typeId == Stock.TYPE_SELL){
                return R.string.topic_all_status_sell
            }else if(typeId == Stock.TYPE_RENT){
                return R.string.topic_all_status_rent
            }else if(typeId == Stock.TYPE_DOWNSELL){
                return R.string.topic_all_status_selldown
            }else if(typeId == Stock.TYPE_LONGLEASE){
                return R.string.topic_all_status_longlease
            }

            return R.string.all_notfound
        }

        /**
         * Available and unavailable share one colour per type, and downsell reuses the sell
         * colour. Reserved returns dark grey whatever the type. Every other combination returns
         * R.string.all_notfound.
         */
        fun getMyStockStatusBackgroundColor(statusId: String, typeId : String):Int{

            if (statusId == Stock.STATUS_AVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.color.bg_mystock_posttype_sell
                }else if(typeId == Stock.TYPE_RENT){
                    return R.color.bg_mystock_posttype_rent
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.color.bg_mystock_posttype_sell
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.color.bg_mystock_posttype_longlease
                }

            }else if(statusId == Stock.STATUS_UNAVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.color.bg_mystock_posttype_sell
                }else if(typeId == Stock.TYPE_RENT){
                    return R.color.bg_mystock_posttype_rent
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.color.bg_mystock_posttype_sell
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.color.bg_mystock_posttype_longlease
                }

            }else if(statusId == Stock.STATUS_RESERVED){
                return R.color.all_grey_dark
            }

            return R.string.all_notfound
        }

        /**
         * Reserved returns dark grey whatever the type. Unknown status or type returns
         * all_notfound.
         */
        fun getStatusColor(statusId: String, typeId : String):Int{

            // Available and unavailable give the same colour per type: green for sell and
            // downsell, blue for rent and orange for long lease. The colour therefore shows post
            // type, not availability.
            if (statusId == Stock.STATUS_AVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.color.status_green
                }else if(typeId == Stock.TYPE_RENT){
                    return R.color.all_blue
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.color.status_green
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.color.all_orange
                }

            }else if(statusId == Stock.STATUS_UNAVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.color.status_green
                }else if(typeId == Stock.TYPE_RENT){
                    return R.color.all_blue
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.color.status_green
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.color.all_orange
                }

            }else if(statusId == Stock.STATUS_RESERVED){
                return R.color.all_grey_dark
            }

            return R.string.all_notfound
        }

        /**
         * Only available listings get a type-specific label. An unavailable listing of a known
         * type, and any reserved listing, return the closed-stock label. An unknown status, or an
         * available or unavailable listing with an unknown typeId, falls through to all_notfound.
         * prepareTopicDetailList and prepareMyStockDetail use this method to fill isAvailableText.
         */
        fun getStatusName(statusId: String, typeId : String):Int{

            if (statusId == Stock.STATUS_AVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.string.topic_all_status_sell
                }else if(typeId == Stock.TYPE_RENT){
                    return R.string.topic_all_status_rent
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.string.topic_all_status_selldown
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.string.topic_all_status_longlease
                }

            }else if(statusId == Stock.STATUS_UNAVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.string.all_closestock
                }else if(typeId == Stock.TYPE_RENT){
                    return R.string.all_closestock
                }else if(typeId == Stock.TYPE_DOWNSELL){
                    return R.string.all_closestock
                }else if(typeId == Stock.TYPE_LONGLEASE){
                    return R.string.all_closestock
                }

            }else if(statusId == Stock.STATUS_RESERVED){
                return R.string.all_closestock
            }

            return R.string.all_notfound
        }

        /**
         * Returns the icon drawable for each of the twelve property type codes. An unknown or
         * empty code returns 0, which is not a valid resource id.
         */
        fun getPropertyTypeIcon(propertyType: String):Int{

            when(propertyType){

                Stock.PROPERTYTYPE_HOME -> {
                    return R.drawable.icon_propertytype_home
                }

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.drawable.icon_propertytype_condos
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.drawable.icon_propertytype_land
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.drawable.icon_propertytype_commercial_building
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.drawable.icon_propertytype_office
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.drawable.icon_propertytype_town_home
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.drawable.icon_propertytype_home_office
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.drawable.icon_propertytype_retail
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.drawable.icon_propertytype_showroom
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.drawable.icon_propertytype_hotel
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.drawable.icon_propertytype_factory
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.drawable.icon_propertytype_warehouse
                }

            }

            return 0
        }

        /**
         * Covers the same twelve cases as getPropertyTypeIcon but returns the
         * transparent-background variants. Unknown codes also give 0.
         */
        fun getPropertyTypeIconTransparent(propertyType: String):Int{

            when(propertyType){

                Stock.PROPERTYTYPE_HOME -> {
                    return R.drawable.icon_propertytype_home_transparent
                }

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.drawable.icon_propertytype_condo_transparent
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.drawable.icon_propertytype_land_transparent
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.drawable.icon_propertytype_commercial_building_transparent
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.drawable.icon_propertytype_office_transparent
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.drawable.icon_propertytype_town_home_transparent
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.drawable.icon_propertytype_home_office_transparent
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.drawable.icon_propertytype_retail_transparent
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.drawable.icon_propertytype_showroom_transparent
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.drawable.icon_propertytype_hotel_transparent
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.drawable.icon_propertytype_factory_transparent
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.drawable.icon_propertytype_warehouse_transparent
                }

            }

            return 0
        }

        /**
         * Returns placeholder artwork for a listing with no photo. Unlike the icon helpers, an
         * unknown type falls back to the condo placeholder instead of 0, so every input gets a
         * drawable id.
         */
        fun getStockEmptyBackground(propertyType : String):Int{

            when(propertyType){

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.drawable.bg_stock_condo_empty_picture
                }

                Stock.PROPERTYTYPE_HOME -> {
                    return R.drawable.bg_stock_home_empty_picture
                }

                Stock.PROPERTYTYPE_LAND-> {
                    return R.drawable.bg_stock_land_empty_picture
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING-> {
                    return R.drawable.bg_stock_commercial_building_empty_picture
                }

                Stock.PROPERTYTYPE_OFFICE-> {
                    return R.drawable.bg_stock_office_empty_picture
                }

                Stock.PROPERTYTYPE_TOWNHOME-> {
                    return R.drawable.bg_stock_town_home_empty_picture
                }

                Stock.PROPERTYTYPE_HOME_OFFICE -> {
                    return R.drawable.bg_stock_home_office_empty_picture
                }

                Stock.PROPERTYTYPE_RETAIL-> {
                    return R.drawable.bg_stock_retail_empty_picture
                }

                Stock.PROPERTYTYPE_SHOWROOM -> {
                    return R.drawable.bg_stock_showroom_empty_picture
                }

                Stock.PROPERTYTYPE_HOTEL-> {
                    return R.drawable.bg_stock_hotel_empty_picture
                }

                Stock.PROPERTYTYPE_FACTORY -> {
                    return R.drawable.bg_stock_factory_empty_picture
                }

                Stock.PROPERTYTYPE_WAREHOUSE -> {
                    return R.drawable.bg_stock_warehouse_empty_picture
                }
            }

            return R.drawable.bg_stock_condo_empty_picture
        }

        /**
         * Builds the short commission text. Sell, downsell and long lease produce the
         * include/exclude text, then the commission abbreviation, then the value followed by the
         * percent sign. Every other type, rent included, produces the abbreviation and the value
         * followed by the short month word. Example: sell with commission "3" gives includeText +
         * ". " + abbreviation + ". 3" + percent sign. Rent with "1" gives abbreviation + ". 1 " +
         * month + ".".
         */
        fun getCommissionDisplayString(context: Context,agentType : String, commission: String, includeCommission : String, topicType : String):String{

            val res = context.resources
            val agentage = res.getString(getAcceptAgentType(agentType))
            // An unknown includeCommission code resolves to the all_notfound text rather than
            // failing, because getCommissionIncludeExclude falls back to that id.
            val includeCommissionText = res.getString(getCommissionIncludeExclude(includeCommission))
            val month = res.getString(R.string.all_month_short_en)

            // The commission value is inserted exactly as given. No number formatting or trimming
            // happens here.
            if (topicType == Stock.TYPE_SELL || topicType == Stock.TYPE_DOWNSELL || topicType == Stock.TYPE_LONGLEASE){
                return includeCommissionText+". "+res.getString(R.string.all_commission_short)+". "+commission+res.getString(R.string.all_percent_sign)
            }else{
                return res.getString(R.string.all_commission_short)+". "+commission+" "+month+"."
            }
        }

        /**
         * Builds the statuses a user can switch to from the current status, leaving the current
         * one out. Every entry starts unselected (false) and carries a colour id. Available offers
         * sold/rented, then reserved. Unavailable offers the type's available label, then
         * reserved. Reserved offers available, then sold/rented. Long lease and unknown types get
         * no type-specific entry. So available or unavailable long lease yields only reserved,
         * reserved long lease yields an empty list, and an unknown current status yields an empty
         * list.
         */
        fun getStockStatusList(context: Context, isAvailable : String, topicType : String):ArrayList<MyStockStatus>{

            val res = context.resources
            val list = ArrayList<MyStockStatus>()

            if(isAvailable == Stock.STATUS_AVAILABLE){

                if (topicType == Stock.TYPE_SELL){
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_sold),false,R.color.all_red_pink))
                }else if(topicType == Stock.TYPE_RENT){
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_rented),false,R.color.all_red_pink))
                }else if(topicType == Stock.TYPE_DOWNSELL){
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_sold),false,R.color.all_red_pink))
                }

                // Reserved is appended after the type-specific entry, so it is always last for
                // available stock.
                list.add(MyStockStatus(Stock.STATUS_RESERVED, res.getString(R.string.topic_all_status_reserved),false,R.color.all_grey_dark))

            }else if(isAvailable == Stock.STATUS_UNAVAILABLE){

                if (topicType == Stock.TYPE_SELL){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_sell),false,R.color.all_orange))
                }else if(topicType == Stock.TYPE_RENT){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_rent),false,R.color.all_blue))
                }else if(topicType == Stock.TYPE_DOWNSELL){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_selldown),false,R.color.all_orange))
                }

                list.add(MyStockStatus(Stock.STATUS_RESERVED, res.getString(R.string.topic_all_status_reserved),false,R.color.all_grey_dark))

            }else if(isAvailable == Stock.STATUS_RESERVED){

                // From reserved, both the available state and the closed state are offered, with
                // available first.
                if (topicType == Stock.TYPE_SELL){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_sell),false,R.color.all_orange))
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_sold),false,R.color.all_red_pink))
                }else if(topicType == Stock.TYPE_RENT){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_rent),false,R.color.all_blue))
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_rented),false,R.color.all_red_pink))
                }else if(topicType == Stock.TYPE_DOWNSELL){
                    list.add(MyStockStatus(Stock.STATUS_AVAILABLE, res.getString(R.string.topic_all_status_selldown),false,R.color.all_orange))
                    list.add(MyStockStatus(Stock.STATUS_UNAVAILABLE, res.getString(R.string.topic_all_status_sold),false,R.color.all_red_pink))
                }

            }

            return list

        }

        /**
         * Copies a listing's detail response into a MyStockRequest. A null input returns a request
         * whose fields keep MyStockRequest's own defaults. Fields are copied directly except for
         * the conversions noted below.
         */
        fun getMyStockRequest(mystockDetail : TopicDetailResponse?):MyStockRequest{

            val myStock = MyStockRequest()

            if(mystockDetail != null){
                myStock.stockType = mystockDetail.typeId
                myStock.authorType = mystockDetail.postFrom
                myStock.propertyType = mystockDetail.propertyTypeId
                myStock.titleTH = mystockDetail.title
                myStock.detailTH = mystockDetail.detail
                myStock.titleEN = mystockDetail.titleEN
                myStock.detailEN = mystockDetail.detailEN

                // Only the ids, names, location id and pet flag come from the detail. The
                // remaining Project and Location arguments are filled with empty strings, "0", 0
                // or empty lists, so reading other fields of these objects gives empty or zero
                // values, not listing data.
                myStock.projectSelected = Project(mystockDetail.projectId,mystockDetail.projectName,
                    mystockDetail.projectNameEN,"",mystockDetail.locationId,"",0,"",
                    mystockDetail.isAllowPet,"","")

                myStock.locationSelected = Location(mystockDetail.locationId,mystockDetail.locationname,"",mystockDetail.locationnameEN,
                    ArrayList<String>(),"0","0","0",ArrayList<IStockFollowPropertyType>(),0,"","")
                myStock.photoFoler = mystockDetail.photoFolder
                myStock.imageURLList = mystockDetail.imageURLString
                myStock.photoList = mystockDetail.imageURLListWithCaption

                myStock.rentPriceOneMonth = mystockDetail.rentPriceOneMonth
                myStock.rentPriceThreeMonth = mystockDetail.rentPriceThreeMonth
                myStock.rentPriceSixMonth = mystockDetail.rentPriceSixMonth
                myStock.rentReadyDate = mystockDetail.rentReadyStartDate

                // A stored "0" becomes an empty string for area, floor, room, price and income
                // fields, so the request carries a blank instead of 0. Any other value is copied
                // unchanged.
                myStock.usageArea = if (mystockDetail.usageArea == "0") "" else mystockDetail.usageArea
                myStock.usefulSpace = if (mystockDetail.usefulSpace == "0") "" else mystockDetail.usefulSpace

                // Rai, ngan and wa are the exception: a "0" stays "0" and is not blanked, so these
                // three values are copied unchanged.
                myStock.usageAreaRai = if (mystockDetail.usageAreaRai == "0") "0" else mystockDetail.usageAreaRai
                myStock.usageAreaNgan = if (mystockDetail.usageAreaNgan == "0") "0" else mystockDetail.usageAreaNgan
                myStock.usageAreaWa = if (mystockDetail.usageAreaWa == "0") "0" else mystockDetail.usageAreaWa

                myStock.floor = if (mystockDetail.floor == "0") "" else mystockDetail.floor
                myStock.bathRoom = if (mystockDetail.bathRoom == "0") "" else mystockDetail.bathRoom
                myStock.bedRoom = if (mystockDetail.bedRoom == "0") "" else mystockDetail.bedRoom
                // Thousands separators are removed from price and income, so "1,250,000" becomes
                // "1250000". A value of exactly "0" becomes "" and is never stripped.
                myStock.price = if (mystockDetail.price == "0") "" else mystockDetail.price.replace(",","")
                myStock.incomePerYear = if (mystockDetail.incomePerYear == "0") "" else mystockDetail.incomePerYear.replace(",","")

                myStock.status = mystockDetail.status
                myStock.isAvailable = mystockDetail.isAvailable

                myStock.isAcceptAgent = mystockDetail.isAcceptAgent
                myStock.transit = Transit(mystockDetail.isNearTransit,mystockDetail.transitName,"","")
                myStock.university = University(mystockDetail.isNearUniversity,mystockDetail.universityName)
                myStock.isAllowPet = mystockDetail.isAllowPet
                myStock.isAllowForeignQuota = mystockDetail.isAllowForeignQuota
                myStock.commissionInclude = mystockDetail.commissionInclude

                // Commission fields are copied only when the listing accepts agents.
                // AGENT_NOT_ACCEPT blanks both fields. Any other isAcceptAgent value leaves the
                // request's existing commission and commissionUnit untouched.
                if (mystockDetail.isAcceptAgent == Stock.AGENT_ACCEPT){
                    myStock.commission = mystockDetail.commission
                    myStock.commissionUnit = CommissionUnit(mystockDetail.commissionUnitId,mystockDetail.commissionUnitName)
                }else if(mystockDetail.isAcceptAgent == Stock.AGENT_NOT_ACCEPT){
                    myStock.commission = ""
                    myStock.commissionUnit = CommissionUnit("","")
                }

                myStock.latitude = mystockDetail.latitude
                myStock.longitude = mystockDetail.longitude
                // The three nullable link fields default to empty strings, so the request never
                // carries null for them.
                myStock.youtubeURL = mystockDetail.youtubeURL ?: ""
                myStock.tiktokURL = mystockDetail.tiktokURL ?: ""
                myStock.matterportURL = mystockDetail.matterportURL ?: ""
                // fullPrice follows the same rule as price, with the comparison written the other
                // way round: "0" becomes "", and anything else loses its commas.
                myStock.fullPrice = if (mystockDetail.fullPrice != "0") mystockDetail.fullPrice.replace(",","") else ""
                myStock.isAllowDuplex = mystockDetail.isDuplex
                myStock.isAllowPentHouse = mystockDetail.isPenthouse
                myStock.isDiscount = mystockDetail.isDiscount
                // When the response has no isShowMap value, the map defaults to shown.
                myStock.isShowMap = mystockDetail.isShowMap ?: true

            }

            return myStock

        }

        /**
         * Picks the tag background by post type: green for sell, downsell and any unknown type,
         * blue for rent and orange for long lease.
         */
        fun getMyStockBackgroundDrawable(typeId: String, isAvailable: String):Int{

            if (typeId == Stock.TYPE_SELL){
                return R.drawable.bg_tag_green
            }else if (typeId == Stock.TYPE_RENT){
                return R.drawable.bg_tag_blue
            }else if (typeId == Stock.TYPE_DOWNSELL){
                return R.drawable.bg_tag_green
            }else if (typeId == Stock.TYPE_LONGLEASE){
                return R.drawable.bg_tag_orange
            }

            return R.drawable.bg_tag_green
        }

        /**
         * Returns the same id as getMyStockBackgroundDrawable for every typeId, including the
         * green fallback.
         */
        fun getTopicTypeBackground(typeId: String, isAvailable: String):Int{

            if (typeId == Stock.TYPE_SELL){
                return R.drawable.bg_tag_green
            }else if (typeId == Stock.TYPE_RENT){
                return R.drawable.bg_tag_blue
            }else if (typeId == Stock.TYPE_DOWNSELL){
                return R.drawable.bg_tag_green
            }else if (typeId == Stock.TYPE_LONGLEASE){
                return R.drawable.bg_tag_orange
            }

            return R.drawable.bg_tag_green
        }

        /**
         * Returns a colour id per property type. Unknown codes fall back to the condo colour, so a
         * missing type looks the same as a condo.
         */
        fun getBuildingTypeColor(buildingType : String):Int{

            when(buildingType){

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.color.stock_condo
                }

                Stock.PROPERTYTYPE_HOME -> {
                    return  R.color.stock_home
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.color.stock_land
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.color.stock_commercial
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.color.stock_office
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.color.stock_townhome
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.color.stock_homeoffice
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.color.stock_retail
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.color.stock_showroom
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.color.stock_hotel
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.color.stock_factory
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.color.stock_warehouse
                }

            }

            return R.color.stock_condo
        }

        /**
         * Returns a tag drawable per property type. Unknown codes fall back to the condo tag.
         */
        fun getBuildingTypeBackground(buildingType: String):Int{

            when(buildingType){

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.drawable.bg_tag_condo
                }

                Stock.PROPERTYTYPE_HOME -> {
                    return R.drawable.bg_tag_home
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.drawable.bg_tag_land
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.drawable.bg_tag_commercialbuilding
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.drawable.bg_tag_office
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.drawable.bg_tag_townhome
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.drawable.bg_tag_homeoffice
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.drawable.bg_tag_retail
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.drawable.bg_tag_showroom
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.drawable.bg_tag_hotel
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.drawable.bg_tag_factory
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.drawable.bg_tag_warehouse
                }
            }

            return R.drawable.bg_tag_condo
        }

        /**
         * Returns the singular display name per property type. Unknown codes show the condo name.
         */
        fun getBuildingTypeName(buildingType : String):Int{

            when(buildingType){

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.string.topic_all_property_condo
                }

                Stock.PROPERTYTYPE_HOME -> {
                    return R.string.topic_all_property_home
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.string.topic_all_property_land
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.string.topic_all_property_commercial_building
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.string.topic_all_property_office
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.string.topic_all_property_townhome
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.string.topic_all_property_home_office
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.string.topic_all_property_retail
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.string.topic_all_property_showroom
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.string.topic_all_property_hotel
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.string.topic_all_property_factory
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.string.topic_all_property_warehouse
                }
            }

            return R.string.topic_all_property_condo
        }

        /**
         * Returns the *_all variant of each property type name. Unlike getBuildingTypeName, an
         * unmatched code gets the generic property_type_all label instead of the condo one.
         */
        fun getBuildingTypeNameAll(buildingType : String):Int{

            when(buildingType){

                Stock.PROPERTYTYPE_CONDO ->{
                    return R.string.topic_all_property_condo_all
                }

                Stock.PROPERTYTYPE_HOME -> {
                    return R.string.topic_all_property_home_all
                }

                Stock.PROPERTYTYPE_LAND->{
                    return R.string.topic_all_property_land_all
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING->{
                    return R.string.topic_all_property_commercial_building_all
                }

                Stock.PROPERTYTYPE_OFFICE->{
                    return R.string.topic_all_property_office_all
                }

                Stock.PROPERTYTYPE_TOWNHOME->{
                    return R.string.topic_all_property_townhome_all
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    return R.string.topic_all_property_home_office_all
                }

                Stock.PROPERTYTYPE_RETAIL->{
                    return R.string.topic_all_property_retail_all
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    return R.string.topic_all_property_showroom_all
                }

                Stock.PROPERTYTYPE_HOTEL->{
                    return R.string.topic_all_property_hotel_all
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    return R.string.topic_all_property_factory_all
                }

                Stock.PROPERTYTYPE_WAREHOUSE->{
                    return R.string.topic_all_property_warehouse_all
                }

            }

            return R.string.property_type_all
        }

        /**
         * Returns the row colour by post type: light green for sell, downsell and unknown types,
         * blue for rent and orange for long lease.
         */
        fun getMyStockTypeBackgroundColor(isAvailable: String, typeId: String):Int{

            if (typeId == Stock.TYPE_SELL){
                return R.color.status_green_light
            }else if (typeId == Stock.TYPE_RENT){
                return R.color.all_blue
            }else if (typeId == Stock.TYPE_DOWNSELL){
                return R.color.status_green_light
            }else if (typeId == Stock.TYPE_LONGLEASE){
                return R.color.all_orange
            }

            return R.color.status_green_light
        }

        /**
         * Picks the circle background by status. Unavailable gives red and reserved gives dark
         * grey, whatever the type. Available rent is blue, and every other available type, known
         * or not, is green. An unrecognised status returns 0.
         */
        fun getTopicTypeCircleBackground(typeId: String, isAvailable: String):Int{

            if (isAvailable == Stock.STATUS_AVAILABLE){

                if (typeId == Stock.TYPE_SELL){
                    return R.drawable.bg_all_circle_green
                }else if (typeId == Stock.TYPE_RENT){
                    return R.drawable.bg_all_circle_blue
                }else{
                    return R.drawable.bg_all_circle_green
                }

            }else if (isAvailable == Stock.STATUS_UNAVAILABLE){

                return R.drawable.bg_all_circle_red

            }else if (isAvailable == Stock.STATUS_RESERVED){

                return R.drawable.bg_all_circle_greydark

            }else{
                return 0
            }

        }

        /**
         * Returns five MessageAuto entries built from string templates. The set is chosen by
         * comparing typeId with property type codes: condo, home and land each have their own set,
         * and any other value uses the generic set. Every entry passes -1 and
         * Messages.AUTO_TYPE_MESSAGE as its second and third arguments. List order follows the
         * template number.
         */
        fun getAutoMessageList(context: Context, typeId: String) : ArrayList<MessageAuto>{

            val autoMessageList = java.util.ArrayList<MessageAuto>()

            if (typeId == Stock.PROPERTYTYPE_CONDO){

                val templateConDo1 = context.getString(R.string.istockdetail_messageauto_condo_1)
                val templateConDo2 = context.getString(R.string.istockdetail_messageauto_condo_2)
                val templateConDo3 = context.getString(R.string.istockdetail_messageauto_condo_3)
                val templateConDo4 = context.getString(R.string.istockdetail_messageauto_condo_4)
                val templateConDo5 = context.getString(R.string.istockdetail_messageauto_condo_5)

                autoMessageList.add(MessageAuto(templateConDo1, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateConDo2, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateConDo3, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateConDo4, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateConDo5, -1, Messages.AUTO_TYPE_MESSAGE))

            }else if(typeId == Stock.PROPERTYTYPE_HOME){

                val templateHome1 = context.getString(R.string.istockdetail_messageauto_home_1)
                val templateHome2 = context.getString(R.string.istockdetail_messageauto_home_2)
                val templateHome3 = context.getString(R.string.istockdetail_messageauto_home_3)
                val templateHome4 = context.getString(R.string.istockdetail_messageauto_home_4)
                val templateHome5 = context.getString(R.string.istockdetail_messageauto_home_5)

                autoMessageList.add(MessageAuto(templateHome1, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateHome2, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateHome3, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateHome4, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateHome5, -1, Messages.AUTO_TYPE_MESSAGE))

            }else if(typeId == Stock.PROPERTYTYPE_LAND){

                val templateLand1 = context.getString(R.string.istockdetail_messageauto_land_1)
                val templateLand2 = context.getString(R.string.istockdetail_messageauto_land_2)
                val templateLand3 = context.getString(R.string.istockdetail_messageauto_land_3)
                val templateLand4 = context.getString(R.string.istockdetail_messageauto_land_4)
                val templateLand5 = context.getString(R.string.istockdetail_messageauto_land_5)

                autoMessageList.add(MessageAuto(templateLand1, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateLand2, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateLand3, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateLand4, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(templateLand5, -1, Messages.AUTO_TYPE_MESSAGE))

            }else{

                //return all template
                val template1 = context.getString(R.string.istockdetail_messageauto_1)
                val template2 = context.getString(R.string.istockdetail_messageauto_2)
                val template3 = context.getString(R.string.istockdetail_messageauto_3)
                val template4 = context.getString(R.string.istockdetail_messageauto_4)
                val template5 = context.getString(R.string.istockdetail_messageauto_5)

                autoMessageList.add(MessageAuto(template1, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(template2, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(template3, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(template4, -1, Messages.AUTO_TYPE_MESSAGE))
                autoMessageList.add(MessageAuto(template5, -1, Messages.AUTO_TYPE_MESSAGE))

            }

            return autoMessageList

        }

        // The topic_na resource id doubles as the "not available" marker value
        fun getPricePerUsageArea(price: String, usagearea: String):String{

            // Commas are stripped from both inputs before parsing. The quotient is computed only
            // when price is non-empty and not "0", and the area is neither empty, "0.00"
            // (getUsageArea maps both to the sentinel) nor zero. Example: price "1,500,000" and
            // area "35" give 1500000.0 / 35.0 = 42857.142857..., whose toString goes to
            // DecimalUtils.getPriceDecimal. Otherwise the result is the text form of the topic_na
            // id, not the localized text. A price that does not parse as a Double throws
            // NumberFormatException.
            var priceSqwaer = if (price.isNotEmpty() && price != "0" && getUsageArea(usagearea.replace(",","")) != R.string.topic_na.toDouble() && getUsageArea(usagearea.replace(",","")) != 0.0){
                DecimalUtils.getPriceDecimal((price.replace(",","").toDouble()/usagearea.replace(",","").toDouble()).toString())
            }else{
                R.string.topic_na.toString()
            }

            return priceSqwaer
        }

        fun getUsageArea(context : Context, usagearea: String, propertyType: String):String{

            // Commas are stripped first, so "1,200" becomes 1200.0 and is passed as "1200.0" to
            // DecimalUtils.getPriceTwoDecimal. The unit for the property type is then appended
            // after a space. Empty or "0.00" input shows the localized topic_na text with no unit.
            val usageArieVal = getUsageArea(usagearea.replace(",",""))

            var usageArea = if (usageArieVal != R.string.topic_na.toDouble()){
                DecimalUtils.getPriceTwoDecimal(usageArieVal.toString())+" "+context.getString(getUsageAreaUnit(propertyType))
            }else{
                context.getString(R.string.topic_na)
            }

            return usageArea
        }

        fun getPricePerUsageAreaUnit(context: Context, propertyType: String):String{

            // Produces "<baht>/<area unit>". The unit is square metres for condo, retail and
            // showroom and square wah for everything else, as chosen by getUsageAreaUnit.
            val per = context.getString(R.string.all_baht)+"/"+context.getString(getUsageAreaUnit(propertyType))

            return per

        }

        //Mystock_list Util
        fun prepareMyStockList(context: Context, myStockList: java.util.ArrayList<MyStock>):java.util.ArrayList<MyStock>{

            // Mutates each MyStock in place and returns the same list instance. The type name is
            // read from postType here, whereas the IStock variants read typeId. Unknown codes show
            // the sell label (from getTypeName) or all_notfound (from the other mappers).
            myStockList.forEach {

                it.typeName = context.getString(getTypeName(it.postType))
                it.commissionUnitName = context.getString(getCommissionUnit(it.commissionUnitId))
                it.agentTypeName = context.getString(getAgentTypeName(it.postFrom))
                it.tagList = getTag(context,it)

            }

            return myStockList

        }

        //Pinned util
        fun prepareIStockPinnedSectionList(context : Context, istockList: java.util.ArrayList<IStock>):java.util.ArrayList<IStock>{

            // Fills labels and utility rows on each IStock and marks it pinned. The list is
            // changed in place and returned, and an empty list comes back unchanged.
            if (istockList.isNotEmpty()){
                istockList.forEach {
                    it.typeName = context.getString(getTypeName(it.typeId))
                    it.commissionUnitName = context.getString(getCommissionUnit(it.commissionUnitId))
                    it.agentTypeName = context.getString(getAgentTypeName(it.postFrom))
                    it.utilitiesList = getTopicUtilities(context, it)
                    it.isPinedPost = true
                }
            }

            return istockList

        }

        fun prepareIStockList(context : Context, istockList: java.util.ArrayList<IStock>):java.util.ArrayList<IStock>{

            // Performs the same filling as prepareIStockPinnedSectionList but sets isPinedPost to
            // false, so the flag is written explicitly in both paths.
            istockList.forEach {
                it.typeName = context.getString(getTypeName(it.typeId))
                it.commissionUnitName = context.getString(getCommissionUnit(it.commissionUnitId))
                it.agentTypeName = context.getString(getAgentTypeName(it.postFrom))
                it.utilitiesList = getTopicUtilities(context, it)
                it.isPinedPost = false
            }

            return istockList

        }

        //Istock topiclist
        fun prepareTopicDetailList(context : Context, topicDetailResponse: TopicDetailResponse?):TopicDetailResponse?{

            // A null input returns null. Otherwise the response is mutated and returned. Each
            // assignment reads only raw response fields, never the labels filled just before it,
            // so their order does not affect the result.
            if (topicDetailResponse != null){
                topicDetailResponse.isAvailableText = context.getString(getStatusName(topicDetailResponse.isAvailable, topicDetailResponse.typeId))
                topicDetailResponse.typeName = context.getString(getTypeName(topicDetailResponse.typeId))
                topicDetailResponse.commissionUnitName = context.getString(getCommissionUnit(topicDetailResponse.commissionUnitId))
                topicDetailResponse.agentTypeName = context.getString(getAgentTypeName(topicDetailResponse.postFrom))
                topicDetailResponse.utilitiesList = getTopicDetailUtilities(context,topicDetailResponse)
                topicDetailResponse.detailSpecialList = convertDetailSpecial(topicDetailResponse)
                return topicDetailResponse
            }

            return null

        }

        //Mystock Detail
        fun prepareMyStockDetail(context: Context, topicDetailResponse: TopicDetailResponse): TopicDetailResponse {
            // Performs the same assignments as prepareTopicDetailList but requires a non-null
            // response, and always returns it.
            topicDetailResponse.isAvailableText = context.getString(getStatusName(topicDetailResponse.isAvailable, topicDetailResponse.typeId))
            topicDetailResponse.typeName = context.getString(getTypeName(topicDetailResponse.typeId))
            topicDetailResponse.commissionUnitName = context.getString(getCommissionUnit(topicDetailResponse.commissionUnitId))
            topicDetailResponse.agentTypeName = context.getString(getAgentTypeName(topicDetailResponse.postFrom))
            topicDetailResponse.utilitiesList = getTopicDetailUtilities(context,topicDetailResponse)
            topicDetailResponse.detailSpecialList = convertDetailSpecial(topicDetailResponse)
            return topicDetailResponse
        }

        /**
         * Builds the info tags for a my-stock row. A draft gets at most one tag: the
         * draft-creation date, added only when lastestBoosted is non-empty, with -1 in the icon
         * argument where the other tags pass a drawable. A non-draft gets the boost tag when
         * lastestBoosted is non-empty, followed in every case by the view-count tag. So a
         * non-draft list holds one or two tags, with the boost tag first.
         */
        private fun getTag(context: Context, mystock: MyStock):ArrayList<Tag>{

            val tagList = ArrayList<Tag>()
            val lastestTitle = context.getString(R.string.all_lastest)

            if(mystock.status == Stock.STATUS_DRAFT){

                if (mystock.lastestBoosted.isNotEmpty()){
                    tagList.add(Tag(Stock.TAG_TRANSPARENT, context.getString(R.string.mystock_draftdate)+" : "+mystock.createDateConverted,-1))
                }

            }else{

                if (mystock.lastestBoosted.isNotEmpty()){
                    tagList.add(Tag(Stock.TAG_TRANSPARENT, lastestTitle+" : "+mystock.lastestBoosted,R.drawable.icon_mystocklist_boost_lastest))
                }

            }

            if (mystock.status != Stock.STATUS_DRAFT){
                tagList.add(Tag(Stock.TAG_TRANSPARENT,mystock.viewCountShow,R.drawable.icon_mystocklist_eye))
            }

            return tagList
        }

        /**
         * Chooses the summary rows for a listing by property type and returns them in the order
         * they are added here. Land gets one rai-ngan-wah row with a price average. Retail and
         * showroom get one useful-area row with an average. Hotel, factory and warehouse start
         * with a land-unit row without an average.
         */
        private fun getTopicUtilities(context: Context, istock: IStock):java.util.ArrayList<StockUtilities>{

            val utilities = ArrayList<StockUtilities>()

            when(istock.propertyTypeId){

                Stock.PROPERTYTYPE_CONDO ->{
                    utilities.add(getCondoArea(context, istock))
                    utilities.add(getLevel(context,istock))
                    utilities.add(getBedRoom(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_HOME ->{
                    utilities.add(getAreaSqwahWithoutAverage(context, istock))
                    utilities.add(getStoreys(context,istock))
                    utilities.add(getBedRoom(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_LAND ->{
                    utilities.add(getRaiNganWah(context,istock))
                }

                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING ->{
                    utilities.add(getAreaSqwahWithoutAverage(context, istock))
                    utilities.add(getUsefulAreaWithoutAverage(context, istock))
                    utilities.add(getStoreys(context,istock))
                    utilities.add(getRoom(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_OFFICE ->{
                    utilities.add(getUsefulAreaWithoutAverage(context, istock))
                    utilities.add(getLevel(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_TOWNHOME ->{
                    utilities.add(getAreaSqwahWithoutAverage(context, istock))
                    utilities.add(getStoreys(context,istock))
                    utilities.add(getBedRoom(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    utilities.add(getAreaSqmWithoutAverage(context, istock))
                    utilities.add(getUsefulAreaWithoutAverage(context, istock))
                    utilities.add(getStoreys(context,istock))
                    utilities.add(getBathRoom(context,istock))
                }

                Stock.PROPERTYTYPE_RETAIL ->{
                    utilities.add(getUsefulAreaSqm(context, istock))
                }

                Stock.PROPERTYTYPE_SHOWROOM ->{
                    utilities.add(getUsefulAreaSqm(context, istock))
                }

                Stock.PROPERTYTYPE_HOTEL ->{
                    utilities.add(getRaiNganWahWithoutAverage(context, istock))
                    utilities.add(getStoreys(context,istock))
                    utilities.add(getRoom(context,istock))
                }

                Stock.PROPERTYTYPE_FACTORY ->{
                    utilities.add(getRaiNganWahWithoutAverage(context, istock))
                    utilities.add(getUsefulAreaSqm(context, istock))
                }

                Stock.PROPERTYTYPE_WAREHOUSE ->{
                    utilities.add(getRaiNganWahWithoutAverage(context, istock))
                    utilities.add(getUsefulAreaSqm(context, istock))
                }

                else ->{
                    // An empty propertyTypeId returns an empty list. Any other unmatched code gets
                    // one square-wah area row with a price-per-area average.
                    if (istock.propertyTypeId != "")
                        utilities.add(getAreaSqwah(context, istock))
                }

            }

            return utilities
        }

        /**
         * Builds the floor row for condo and office. If MyStockUtils.checkFloorRange accepts the
         * raw floor, it is used verbatim. Otherwise getFloor turns empty or "0" into the topic_na
         * text and keeps other values. The floor label is prefixed unless the chosen string is
         * empty.
         */
        private fun getLevel(context: Context, istock: IStock): StockUtilities{

            val levelStr = if (MyStockUtils.checkFloorRange(istock.floor)){istock.floor}else{getFloor(istock.floor, context)}

            val level = if (levelStr != "") {
                context.getString(R.string.all_floor) + " " + levelStr
            } else {
                context.getString(R.string.topic_na)
            }

            val levelUtilities = StockUtilities(level, R.drawable.icon_level)

            return levelUtilities
        }

        /**
         * Builds the storeys row. An empty or "0" floor stays as the topic_na text with no unit.
         * For home, "11" shows as the greater-than-ten short text and other counts get the
         * house-floor unit, so "3" becomes "3 <house floor>". Other types append the unit to every
         * count, so "11" becomes "11 <house floor>".
         */
        private fun getStoreys(context: Context, istock: IStock): StockUtilities{

            var storeys = getStoreys(istock.floor, context)
            val topic_na = context.getString(R.string.topic_na)

            if (istock.propertyTypeId == Stock.PROPERTYTYPE_HOME){

                // The second condition skips a value that already equals the greater-than-ten
                // text, so that text is never given the floor unit.
                if (storeys != topic_na && storeys != context.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten_short)){
                    storeys = if (storeys == "11")
                        context.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten_short) else storeys+" "+context.getString(R.string.all_house_floor)
                }

            }else{

                if (storeys != topic_na && storeys != context.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten_short)){
                    storeys = storeys+" "+context.getString(R.string.all_house_floor)
                }
            }

            return StockUtilities(storeys,R.drawable.icon_floor)

        }

        /**
         * Builds a floor row from the raw istock.floor, with the floor label after the number. An
         * empty or "0" floor gives the topic_na text.
         */
        private fun getFloor(context: Context, istock: IStock) : StockUtilities{

            val floor = getFloor(istock.floor, context)
            val topic_na = context.getString(R.string.topic_na)
            val levelUtilities = StockUtilities(if (floor != topic_na){istock.floor+" "+context.getString(R.string.all_floor)}else{floor}, R.drawable.icon_floor)

            return levelUtilities

        }

        /**
         * Builds the room-count row for commercial building and hotel. getBedroom returns either a
         * count or a string id. The three special ids (topic_na, greater-than-ten, studio) are
         * resolved to their text, and any other value is treated as a count, so "4" gives "4 <room
         * unit>".
         */
        private fun getRoom(context: Context, istock: IStock):StockUtilities{

            val bedroom = getBedroom(istock.bedRoom)

            val room = if (bedroom != R.string.topic_na && bedroom != R.string.mystockcreatesecond_bedroom_greaterthan_ten_short && bedroom != R.string.mystockcreatesecond_bedroom_studio){
                bedroom.toString()+" "+context.getString(R.string.topic_unit_room)
            }else{
                context.getString(bedroom)
            }

            val roomUtilities = StockUtilities(room, R.drawable.icon_room)
            return roomUtilities
        }

        /**
         * Works like getRoom but uses the bedroom unit and icon. "" or "0" shows the topic_na
         * text, the ROOM_STUDIO code shows the studio text and the ROOM_MORE code shows the
         * greater-than-ten text.
         */
        private fun getBedRoom(context: Context, istock: IStock):StockUtilities{

            val bedroom = getBedroom(istock.bedRoom)

            val bedRoom = if (bedroom != R.string.topic_na && bedroom != R.string.mystockcreatesecond_bedroom_greaterthan_ten_short && bedroom != R.string.mystockcreatesecond_bedroom_studio){
                bedroom.toString()+" "+context.getString(R.string.topic_unit_bedroom)
            }else{
                context.getString(bedroom)
            }

            val bedRoomUtilities = StockUtilities(bedRoom, R.drawable.icon_bedroom)
            return bedRoomUtilities
        }

        /**
         * Builds the bathroom row. "6" maps to the greater-than-five text, and empty or "0" maps
         * to topic_na. Any other value must parse as an Int and gets the bathroom unit, so "2"
         * gives "2 <bathroom unit>". getBathroom is evaluated up to three times here with the same
         * input.
         */
        private fun getBathRoom(context: Context, istock: IStock):StockUtilities{

            val bathRoom = StockUtilities(
                if (getBathroom(istock.bathRoom) != R.string.topic_na && getBathroom(istock.bathRoom) != R.string.mystockcreatesecond_bathroom_greaterthan_five_short) {
                    getBathroom(istock.bathRoom).toString() + " " + context.getString(R.string.topic_unit_bathroom)
                } else {
                    context.getString(getBathroom(istock.bathRoom))
                },
                R.drawable.icon_bathroom
            )

            return bathRoom
        }

        /**
         * Builds the condo area row in square metres. getUsageArea returns a Double, so "35" shows
         * as "35.0 <sqm>". The topic_na sentinel is turned back into its Int id to load the
         * localized text. The raw value is parsed without removing commas.
         */
        private fun getCondoArea(context: Context, istock: IStock) : StockUtilities{

            val usageArea = getUsageArea(istock.usageArea)

            val usageAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqm)
            }else{context.getString(usageArea.toInt())}

            val usageAreaUtilities = StockUtilities(usageAreaStr, R.drawable.icon_usefularea)
            return usageAreaUtilities

        }

        /**
         * Builds the area row for home office, in the same way as getCondoArea but with the
         * all_unit_sqwah unit and the usage-area icon, and with no price average.
         */
        private fun getAreaSqmWithoutAverage(context: Context, istock: IStock) : StockUtilities{
            val usageArea = getUsageArea(istock.usageArea)

            val usageAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqwah)
            }else{context.getString(usageArea.toInt())}

            val usageAreaUtilities = StockUtilities(usageAreaStr, R.drawable.icon_usagearea)

            return usageAreaUtilities
        }

        /**
         * Builds an area row with a price average, used for unmatched property types. When the
         * area is the sentinel, the average text is empty.
         */
        private fun getAreaSqwah(context: Context, istock: IStock) : StockUtilities{

            val usageArea = getUsageArea(istock.usageArea)

            val usageAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqwah)
            }else{context.getString(usageArea.toInt())}

            // istock.price and istock.usageArea are parsed directly, so both must be plain numbers
            // without commas. Example: price "2000000" over area "50" gives 40000.0, passed as
            // text to DecimalUtils.getPriceDecimal and then into the all_unit_avg_sqwah template.
            val averageStr = if (usageArea != R.string.topic_na.toDouble()) context.getString(R.string.all_unit_avg_sqwah, DecimalUtils.getPriceDecimal((istock.price.toDouble()/istock.usageArea.toDouble()).toString())) else ""
            val avg = String.format(averageStr)

            val usageAreaUtilities = StockUtilities(usageAreaStr, R.drawable.icon_usagearea,avg)

            return usageAreaUtilities

        }

        /**
         * Builds the same row as getAreaSqwah without the average. Used for home, townhome and
         * commercial building.
         */
        private fun getAreaSqwahWithoutAverage(context: Context, istock: IStock) : StockUtilities{

            val usageArea = getUsageArea(istock.usageArea)

            val usageAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqwah)
            }else{context.getString(usageArea.toInt())}

            val usageAreaUtilities = StockUtilities(usageAreaStr, R.drawable.icon_usagearea)

            return usageAreaUtilities

        }

        /**
         * Builds the useful-area row in square metres from usagefulArea, not usageArea, and stores
         * the average in the third StockUtilities argument. getTopicUtilities calls it for retail,
         * showroom, factory and warehouse.
         */
        private fun getUsefulAreaSqm(context: Context, istock: IStock) : StockUtilities{

            val usageArea = getUsageArea(istock.usagefulArea)

            val usefulAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqm)
            }else{context.getString(usageArea.toInt())}

            // Land, factory and warehouse average the price over usageArea against the square-wah
            // template. Every other type averages over usagefulArea against the square-metre
            // template, or gets no average when usagefulArea is empty.
            val averageStr = if (istock.propertyTypeId == Stock.PROPERTYTYPE_LAND
                || istock.propertyTypeId == Stock.PROPERTYTYPE_FACTORY
                || istock.propertyTypeId == Stock.PROPERTYTYPE_WAREHOUSE){
                // For these three types the average can still appear when usagefulArea is missing,
                // because this branch checks usageArea, not the useful area.
                if (getUsageArea(istock.usageArea) != R.string.topic_na.toDouble()) context.getString(R.string.all_unit_avg_sqwah, DecimalUtils.getPriceDecimal((istock.price.toDouble()/istock.usageArea.toDouble()).toString())) else ""
            }else if (usageArea == R.string.topic_na.toDouble()){
                ""
            }else{
                if (istock.propertyTypeId == Stock.PROPERTYTYPE_RETAIL
                    || istock.propertyTypeId == Stock.PROPERTYTYPE_SHOWROOM){
                    context.getString(R.string.all_unit_avg_sqm, DecimalUtils.getPriceDecimal((istock.price.toDouble()/istock.usagefulArea.toDouble()).toString()))
                }else{
                    context.getString(R.string.all_unit_avg_sqm, DecimalUtils.getPriceDecimal((istock.price.toDouble()/istock.usagefulArea.toDouble()).toString()))
                }
            }

            val avg = String.format(averageStr)

            val usefulAreaUtilities = StockUtilities(usefulAreaStr, R.drawable.icon_usefularea,avg)
            return  usefulAreaUtilities
        }

        private fun getUsefulAreaWithoutAverage(context: Context, istock: IStock) : StockUtilities{

            val usageArea = getUsageArea(istock.usagefulArea)

            val usefulAreaStr = if (usageArea != R.string.topic_na.toDouble()){
                usageArea.toString()+" "+context.getString(R.string.all_unit_sqm)
            }else{context.getString(usageArea.toInt())}

            val usefulAreaUtilities = StockUtilities(usefulAreaStr, R.drawable.icon_usefularea)
            return  usefulAreaUtilities
        }

        /**
         * Builds the land row. Each of rai, ngan and wa is shown only when it is non-empty and not
         * "0", and the three parts are always joined with single spaces, so a blank part leaves
         * extra spaces.
         */
        private fun getRaiNganWah(context: Context,istock: IStock):StockUtilities{

            val rai = if (istock.usageAreaRai.isNotEmpty() && istock.usageAreaRai != "0") istock.usageAreaRai+" "+context.getString(R.string.all_unit_rai) else ""
            val ngan = if (istock.usageAreaNgan.isNotEmpty() && istock.usageAreaNgan != "0") istock.usageAreaNgan+" "+context.getString(R.string.all_unit_ngan) else ""
            val wah = if (istock.usageAreaWa.isNotEmpty() && istock.usageAreaWa != "0") istock.usageAreaWa+" "+context.getString(R.string.all_unit_wah) else ""
            // Example: rai "2", ngan "0", wah "50" gives "2 <rai>  50 <wah>", with two spaces in
            // the middle.
            val raiNganWahStr = "$rai $ngan $wah"

            // The average divides price by usageArea, not by the rai, ngan and wa units. Example:
            // "3000000" over "150" gives 20000.0 before getPriceDecimal.
            val averageStr = if (getUsageArea(istock.usageArea) != R.string.topic_na.toDouble()) context.getString(R.string.all_unit_avg_sqwah, DecimalUtils.getPriceDecimal((istock.price.toDouble()/istock.usageArea.toDouble()).toString())) else ""
            val avg = String.format(averageStr)

            val raiNganWah = StockUtilities(raiNganWahStr, R.drawable.icon_usagearea, avg)

            return raiNganWah

        }

        /**
         * Builds the same land text as getRaiNganWah without the average. Used for hotel, factory
         * and warehouse.
         */
        private fun getRaiNganWahWithoutAverage(context: Context,istock: IStock):StockUtilities{

            val rai = if (istock.usageAreaRai.isNotEmpty() && istock.usageAreaRai != "0") istock.usageAreaRai+" "+context.getString(R.string.all_unit_rai) else ""
            val ngan = if (istock.usageAreaNgan.isNotEmpty() && istock.usageAreaNgan != "0") istock.usageAreaNgan+" "+context.getString(R.string.all_unit_ngan) else ""
            val wah = if (istock.usageAreaWa.isNotEmpty() && istock.usageAreaWa != "0") istock.usageAreaWa+" "+context.getString(R.string.all_unit_wah) else ""
            val raiNganWahStr = "$rai $ngan $wah"

            val raiNganWah = StockUtilities(raiNganWahStr, R.drawable.icon_usagearea)

            return raiNganWah

        }

        /**
         * Formats income into the topic_incomeperyear template, or shows the topic_na text when
         * the value from getIncome equals "0.0".
         */
        private fun getIncomePerYear(context: Context, istock: IStock):StockUtilities{

            val income = getIncome(context, istock.incomePerYear)

            val incomeStr = if(income != "0.0"){
                String.format(context.getString(R.string.topic_incomeperyear,DecimalUtils.getPriceDecimal(income)))
            }else{
                context.getString(R.string.topic_na)
            }

            val incomePerYear = StockUtilities(incomeStr, R.drawable.icon_income)

            return incomePerYear
        }

        /**
         * Builds the detail-screen rows. A floor string is derived once, as in getLevel, and then
         * two when blocks append rows: first a floor or storeys row, then room and bathroom rows.
         * So office gets a level row and then a bathroom row, while land, retail, showroom,
         * factory and warehouse get at most a storeys row.
         */
        private fun getTopicDetailUtilities(context: Context, topicDetailResponse: TopicDetailResponse): java.util.ArrayList<StockUtilities>{

            val utilities = ArrayList<StockUtilities>()

            val levelStr = if (MyStockUtils.checkFloorRange(topicDetailResponse.floor)){topicDetailResponse.floor}else{getFloor(topicDetailResponse.floor, context)}

            // Unlike getLevel, this compares against the localized topic_na text, so an empty or
            // "0" floor yields the plain topic_na text without the floor label.
            val level = if (levelStr != context.getString(R.string.topic_na)) {
                context.getString(R.string.all_floor) + " " + levelStr
            } else {
                context.getString(R.string.topic_na)
            }

            val levelUtilities = StockUtilities(level, R.drawable.icon_level)
            val topic_na = context.getString(R.string.topic_na)

            when(topicDetailResponse.propertyTypeId){

                // Condo and office take the labelled level row built above, including the topic_na
                // text when the floor is unknown.
                Stock.PROPERTYTYPE_CONDO , Stock.PROPERTYTYPE_OFFICE-> {
                    utilities.add(levelUtilities)
                }

                Stock.PROPERTYTYPE_HOME -> {

                    if (levelStr != "2131953677"){
                        // Home mirrors getStoreys: the topic_na text passes through unchanged,
                        // "11" becomes the greater-than-ten text and other values get the
                        // house-floor unit.
                        val storey = if (levelStr != topic_na){
                            if (levelStr == "11") context.getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten_short) else levelStr+" "+context.getString(R.string.all_house_floor)
                        }else{ levelStr }
                        utilities.add(StockUtilities(storey,R.drawable.icon_floor))
                    }

                }

                else -> {

                    // Other types add a storeys row only when a floor is known. Its text uses the
                    // raw floor field, not levelStr.
                    if (levelStr != topic_na){
                        val storeyStr = if(levelStr != topic_na) { topicDetailResponse.floor+" "+context.getString(R.string.all_house_floor) }else { levelStr }
                        val storey = (storeyStr)
                        utilities.add(StockUtilities(storey,R.drawable.icon_floor))
                    }

                }

            }

            when(topicDetailResponse.propertyTypeId){
                // Residential types get a bedroom row and then a bathroom row, with the same
                // special-value handling as getBedRoom and getBathRoom.
                Stock.PROPERTYTYPE_CONDO,Stock.PROPERTYTYPE_HOME,Stock.PROPERTYTYPE_TOWNHOME -> {
                    val bedRoom = getBedroom(topicDetailResponse.bedRoom)

                    val bedRoomStr = if (bedRoom != R.string.topic_na && bedRoom != R.string.mystockcreatesecond_bedroom_greaterthan_ten_short && bedRoom != R.string.mystockcreatesecond_bedroom_studio){
                        bedRoom.toString()+" "+context.getString(R.string.topic_unit_bedroom)
                    }else{
                        context.getString(bedRoom)
                    }

                    utilities.add(StockUtilities(bedRoomStr, R.drawable.icon_bedroom))
                    val bathRoom = getBathroom(topicDetailResponse.bathRoom)
                    val bathRoomStr = if (bathRoom != R.string.topic_na && bathRoom != R.string.mystockcreatesecond_bathroom_greaterthan_five_short ){
                        bathRoom.toString()+" "+context.getString(R.string.topic_unit_bathroom)
                    }else{
                        context.getString(bathRoom)
                    }
                    utilities.add(StockUtilities(bathRoomStr, R.drawable.icon_bathroom))
                }

                // Commercial buildings show a room count read from the same bedRoom field,
                // followed by the bathroom row.
                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {

                    val room = getBedroom(topicDetailResponse.bedRoom)

                    val roomStr = if (room != R.string.topic_na && room != R.string.mystockcreatesecond_bedroom_greaterthan_ten_short && room != R.string.mystockcreatesecond_bedroom_studio){
                        room.toString()+" "+context.getString(R.string.topic_unit_room)
                    }else{
                        context.getString(room)
                    }

                    utilities.add(StockUtilities(roomStr, R.drawable.icon_room))

                    val bathRoom = getBathroom(topicDetailResponse.bathRoom)
                    val bathRoomStr = if (bathRoom != R.string.topic_na && bathRoom != R.string.mystockcreatesecond_bathroom_greaterthan_five_short){
                        bathRoom.toString()+" "+context.getString(R.string.topic_unit_bathroom)
                    }else{
                        context.getString(bathRoom)
                    }

                    utilities.add(StockUtilities(bathRoomStr, R.drawable.icon_bathroom))
                }

                // Hotels get only the room row, read from bedRoom.
                Stock.PROPERTYTYPE_HOTEL ->{

                    val room = getBedroom(topicDetailResponse.bedRoom)
                    val roomStr = if (room != R.string.topic_na && room != R.string.mystockcreatesecond_bedroom_greaterthan_ten_short && room != R.string.mystockcreatesecond_bedroom_studio){
                        room.toString()+" "+context.getString(R.string.topic_unit_room)
                    }else{
                        context.getString(room)
                    }

                    utilities.add(StockUtilities(roomStr, R.drawable.icon_room))
                }

                // Office and home office get a bathroom row. For office it comes after the level
                // row added in the first block.
                Stock.PROPERTYTYPE_OFFICE,Stock.PROPERTYTYPE_HOME_OFFICE ->{
                    val bathRoom = getBathroom(topicDetailResponse.bathRoom)
                    val bathRoomStr = if (bathRoom != R.string.topic_na && bathRoom != R.string.mystockcreatesecond_bathroom_greaterthan_five_short){
                        bathRoom.toString()+" "+context.getString(R.string.topic_unit_bathroom)
                    }else{
                        context.getString(bathRoom)
                    }

                    utilities.add(StockUtilities(bathRoomStr, R.drawable.icon_bathroom))
                }

            }

            return utilities
        }

        /**
         * Returns the type label. Sell, rent and selldown have their own text, and any other code
         * falls back to the sell label rather than all_notfound.
         */
        fun getTypeName(typeId: String):Int{

            if (typeId == Stock.TYPE_SELL){
                return R.string.topic_all_status_sell
            }else if(typeId == Stock.TYPE_RENT){
                return R.string.topic_all_status_rent
            }else if(typeId == Stock.TYPE_DOWNSELL){
                return R.string.topic_all_status_selldown
            }

            return R.string.topic_all_status_sell

        }

        /**
         * Returns the icon for a near-place category. Unmatched ids return 0.
         */
        fun getIconNearPlace(nearId: String):Int{
            when(nearId){
                TypeNearPlaceObj.TRANSIT ->{return R.drawable.icon_bts_mrt}
                TypeNearPlaceObj.SHOPPING_MALL ->{return R.drawable.icon_shopping_mall}
                TypeNearPlaceObj.UNIVERSITY ->{return R.drawable.icon_university_blue}
                TypeNearPlaceObj.HOSPITAL ->{return R.drawable.icon_hospital}
                TypeNearPlaceObj.AIRPORT ->{return R.drawable.icon_air_port}
            }

            return 0
        }

        /**
         * Returns the map-pin versions of the getIconNearPlace icons, for the same categories and
         * with the same 0 fallback.
         */
        fun getIconNearPlacePin(nearId: String):Int{
            when(nearId){
                TypeNearPlaceObj.TRANSIT ->{return R.drawable.icon_bts_mrt_pin}
                TypeNearPlaceObj.SHOPPING_MALL ->{return R.drawable.icon_shopping_mall_pin}
                TypeNearPlaceObj.UNIVERSITY ->{return R.drawable.icon_university_pin}
                TypeNearPlaceObj.HOSPITAL ->{return R.drawable.icon_hospital_pin}
                TypeNearPlaceObj.AIRPORT ->{return R.drawable.icon_air_port_pin}
            }

            return 0
        }

        /**
         * Returns a green map marker per property type. Unknown codes get the generic green
         * marker, so every input gets a drawable id.
         */
        fun getIconPropertyLocation(propertyType: String):Int{
            when(propertyType){

                Stock.PROPERTYTYPE_CONDO -> {return R.drawable.icon_location_markercondo_green}
                Stock.PROPERTYTYPE_HOME -> {return R.drawable.icon_location_markerhome_green}
                Stock.PROPERTYTYPE_LAND -> {return R.drawable.icon_location_markerland_green}
                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {return R.drawable.icon_location_markercommercial_green}
                Stock.PROPERTYTYPE_OFFICE -> {return R.drawable.icon_location_markeroffice_green}
                Stock.PROPERTYTYPE_TOWNHOME -> {return R.drawable.icon_location_markertownhome_green}
                Stock.PROPERTYTYPE_HOME_OFFICE -> {return R.drawable.icon_location_markerhomeoffice_green}
                Stock.PROPERTYTYPE_RETAIL -> {return R.drawable.icon_location_markerretail_green}
                Stock.PROPERTYTYPE_SHOWROOM -> {return R.drawable.icon_location_markershowroom_green}
                Stock.PROPERTYTYPE_HOTEL -> {return R.drawable.icon_location_markerhotel_green}
                Stock.PROPERTYTYPE_FACTORY -> {return R.drawable.icon_location_markerfactory_green}
                Stock.PROPERTYTYPE_WAREHOUSE -> {return R.drawable.icon_location_markerwarehouse_green}

            }

            return R.drawable.icon_location_marker_green
        }

        /**
         * Returns the commission unit label: percent sign, baht or month. Anything else shows
         * all_notfound.
         */
        private fun getCommissionUnit(commissionUnitId: String):Int{
            when(commissionUnitId){
                Stock.COMMISSION_UNIT_PERCENT -> {return R.string.all_percent_sign}
                Stock.COMMISSION_UNIT_BAHT -> {return R.string.all_baht}
                Stock.COMMISSION_UNIT_MONTH -> {return R.string.all_month}
            }

            return R.string.all_notfound
        }

        /**
         * Returns the agent label for postFrom. COMMISSION_AGENT maps to all_agent here, whereas
         * getAcceptAgentType maps the same code to all_acceptagent.
         */
        private fun getAgentTypeName(postFrom: String):Int{
            when(postFrom){
                Stock.COMMISSION_CO_AGENT -> {return R.string.all_coagent}
                Stock.COMMISSION_AGENT -> {return R.string.all_agent}
            }

            return R.string.all_notfound
        }

        /**
         * Returns the include/exclude abbreviation used in getCommissionDisplayString. Unknown
         * codes give all_notfound.
         */
        private fun getCommissionIncludeExclude(includeCommission : String):Int{
            when(includeCommission){
                Stock.COMMISSION_INCLUDE -> {return R.string.topic_include_short}
                Stock.COMMISSION_EXCLUDE -> {return R.string.topic_exclude_short}
            }

            return R.string.all_notfound
        }

        private fun getAcceptAgentType(agentType: String):Int{

            when(agentType){
                Stock.COMMISSION_AGENT -> {return R.string.all_acceptagent}
                Stock.COMMISSION_CO_AGENT -> {return R.string.all_coagent}
            }

            return R.string.all_notfound
        }

        // Returns either the parsed count or a string resource id for the special values
        private fun getBedroom(bedroomCount: String): Int{

            // "" and "0" give the topic_na id. The ROOM_MORE and ROOM_STUDIO codes, compared as
            // strings, give their text ids. Anything else is parsed with toInt, so a non-integer
            // string throws NumberFormatException. Callers tell ids from counts by comparing the
            // result with these three ids.
            return if (bedroomCount.isNotEmpty() && bedroomCount != "0"){
                if (bedroomCount == Stock.ROOM_MORE.toString()){
                    R.string.mystockcreatesecond_bedroom_greaterthan_ten_short
                }else if(bedroomCount == Stock.ROOM_STUDIO.toString()){
                    R.string.mystockcreatesecond_bedroom_studio
                }else{
                    bedroomCount.toInt()
                }
            }else{
                R.string.topic_na
            }
        }

        private fun getBathroom(bathroomCount: String): Int {
            // Follows the same scheme as getBedroom, with "6" as the only special count.
            return if (bathroomCount.isNotEmpty() && bathroomCount != "0") {
                if (bathroomCount == "6") {
                    R.string.mystockcreatesecond_bathroom_greaterthan_five_short
                } else {
                    bathroomCount.toInt()
                }
            } else {
                R.string.topic_na
            }
        }

        /**
         * Empty or "0" becomes the topic_na text. Any other value, including "11", is returned
         * unchanged for the caller to label.
         */
        private fun getStoreys(floor: String,context: Context):String{
            return if (floor.isEmpty() || floor == "0"){context.getString(R.string.topic_na)}else{floor}
        }

        /**
         * Applies the same rule as getStoreys(String, Context). Used for the floor rows.
         */
        private fun getFloor(floor: String,context: Context):String{
            return if (floor.isEmpty() || floor == "0") { context.getString(R.string.topic_na) } else { floor }
        }

        private fun getUsageArea(usagearea: String):Double{
            return if (usagearea.isNotEmpty() && usagearea != "0.00"){usagearea.toDouble()}else{R.string.topic_na.toDouble()}
        }

        private fun getUsageAreaUnit(propertyType: String):Int{
            // Condo, retail and showroom are measured in square metres. Every other code, unknown
            // ones included, uses square wah.
            return if (propertyType == Stock.PROPERTYTYPE_CONDO
                || propertyType == Stock.PROPERTYTYPE_RETAIL
                || propertyType == Stock.PROPERTYTYPE_SHOWROOM){R.string.topic_unit_squaremeter}else{R.string.topic_unit_squarewah}
        }

        private fun getIncome(context: Context,income: String): String{
            // Non-empty income other than "0.00" goes to DecimalUtils.getPriceDecimal. Empty or
            // "0.00" yields the topic_na text.
            return if (income.isNotEmpty() && income != "0.00"){
                DecimalUtils.getPriceDecimal(income)
            }else{
                context.getString(R.string.topic_na)
            }
        }

        /**
         * Collects the special-feature badges in a fixed order: pet, foreign quota, penthouse,
         * duplex. Each is added only when its flag equals the matching allow constant, so a
         * listing with none of them yields an empty list.
         */
        private fun convertDetailSpecial(topicDetailResponse: TopicDetailResponse):ArrayList<StockDetailSpecial>{

            val detailSpecials = ArrayList<StockDetailSpecial>()

            if (topicDetailResponse.isAllowPet == Stock.PET_ALLOW){
                detailSpecials.add(StockDetailSpecial(Stock.DETAIL_SPECIAL_PET,R.drawable.icon_pet_primary,R.string.mystockcreatesecond_allowpet_title))
            }

            if (topicDetailResponse.isAllowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW){
                detailSpecials.add(StockDetailSpecial(Stock.DETAIL_SPECIAL_FOREIGN_QUOTA,R.drawable.icon_publish,R.string.mystockcreatesecond_allowforeignquota_title))
            }

            if (topicDetailResponse.isPenthouse == Stock.PENTHOUSE_ALLOW){
                detailSpecials.add(StockDetailSpecial(Stock.DETAIL_SPECIAL_PENTHOUSE,R.drawable.icon_penthouses_short,R.string.mystockcreatesecond_allowpenthouse_short_title))
            }

            if (topicDetailResponse.isDuplex == Stock.DUPLEX_ALLOW){
                detailSpecials.add(StockDetailSpecial(Stock.DETAIL_SPECIAL_DUPLEX,R.drawable.icon_duplex_short,R.string.mystockcreatesecond_allowduplex_short_title))
            }

            return detailSpecials

        }

        fun isFilterActive(stockFilter: StockFilter):Boolean{
            // Returns true as soon as any single field differs from its listed default constant.
            // The priceType default is the literal "0", and roomType is compared with ROOM_ALL
            // converted to a string.
            return stockFilter.postType != Stock.TYPE_ALL
                    || stockFilter.propertyType != Stock.PROPERTYTYPE_ALL
                    || stockFilter.priceType != "0"
                    || stockFilter.roomType != Stock.ROOM_ALL.toString()
                    || stockFilter.isPetAllow != Stock.PET_NOTALLOW
                    || stockFilter.isFQAllow != Stock.FOREIGN_QUOTA_NOTALLLOW
                    || stockFilter.isShortTermRent != Stock.ALL_TERM_RENTAL
                    || stockFilter.isReadyToLive != Stock.NOT_SPECIFY_READY_TO_LIVE
                    || stockFilter.isPentHouse != Stock.PENTHOUSE_NOTALLLOW
                    || stockFilter.isDuplex != Stock.DUPLEX_NOTALLLOW
                    || stockFilter.isExpiring != Stock.NOT_EXPIRING
        }

        fun isFilterActiveCondoNearMe(stockFilter: StockFilter):Boolean{
            // Performs the same check as isFilterActive without propertyType, so a property type
            // choice alone does not make this variant report an active filter.
            return stockFilter.postType != Stock.TYPE_ALL
                    || stockFilter.priceType != "0"
                    || stockFilter.roomType != Stock.ROOM_ALL.toString()
                    || stockFilter.isPetAllow != Stock.PET_NOTALLOW
                    || stockFilter.isFQAllow != Stock.FOREIGN_QUOTA_NOTALLLOW
                    || stockFilter.isShortTermRent != Stock.ALL_TERM_RENTAL
                    || stockFilter.isReadyToLive != Stock.NOT_SPECIFY_READY_TO_LIVE
                    || stockFilter.isPentHouse != Stock.PENTHOUSE_NOTALLLOW
                    || stockFilter.isDuplex != Stock.DUPLEX_NOTALLLOW
                    || stockFilter.isExpiring != Stock.NOT_EXPIRING
        }
    }

}
