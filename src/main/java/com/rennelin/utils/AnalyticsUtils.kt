/*
 * Maps internal codes for property types, transports, article categories, filters, contact
 * channels, modes and price ranges to fixed English labels for analytics. Each function is a
 * stateless lookup. Those built on when return an empty string for an unmatched code.
 * getMemberName, getCreateTalkType and getModeName fall back to a default label, and
 * getFilterRangeBath falls back to the caller's name.
 */
package com.rennelin.utils

import com.rennelin.constant.ContactType
import com.rennelin.constant.Stock
import com.rennelin.constant.Talk

object AnalyticsUtils {

    /**
     * Labels differ from getBuildingTypeName for the same codes. For example, PROPERTYTYPE_HOME
     * gives "Home" here but "House" there, and PROPERTYTYPE_ALL is unmatched here, so it yields an
     * empty string.
     */
    fun getPropertyTypeName(propertyTypeId: String): String {
        return when (propertyTypeId) {
            Stock.PROPERTYTYPE_CONDO -> "Condo"
            Stock.PROPERTYTYPE_HOME -> "Home"
            Stock.PROPERTYTYPE_LAND -> "Land"
            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> "Commercial Building"
            Stock.PROPERTYTYPE_OFFICE -> "Office"
            Stock.PROPERTYTYPE_TOWNHOME -> "TownHome"
            Stock.PROPERTYTYPE_HOME_OFFICE -> "Homeoffice"
            Stock.PROPERTYTYPE_RETAIL -> "Retail"
            Stock.PROPERTYTYPE_SHOWROOM -> "Showroom"
            Stock.PROPERTYTYPE_HOTEL -> "Hotel"
            Stock.PROPERTYTYPE_FACTORY -> "Factory"
            Stock.PROPERTYTYPE_WAREHOUSE -> "Warehouse"
            else -> ""
        }
    }

    /**
     * Transport codes are compared as exact strings, so "1002" gives "MRT" while "01002" gives an
     * empty string.
     */
    fun getNearTransportName(transport: String): String {
        return when (transport) {
            "1001" -> "BTS"
            "1002" -> "MRT"
            "1003" -> "AirPort Link"
            "1004" -> "MRT Purple"
            else -> ""
        }
    }

    /**
     * Only the four listed category codes are named. "10" gives "PR", and a code such as "3" gives
     * an empty string.
     */
    fun getArticleCategoryName(category: String): String {
        return when (category) {
            "2" -> "Invest"
            "4" -> "Design&Idea"
            "11" -> "News"
            "10" -> "PR"
            else -> ""
        }
    }

    /**
     * location is compared with the STOCK_GROUP_TYPE constants, and any other group type gives an
     * empty string.
     */
    fun getLocationName(location: String): String {
        return when (location) {
            Stock.STOCK_GROUP_TYPE_LOCATION -> "Zone"
            Stock.STOCK_GROUP_TYPE_PROJECT -> "Project"
            Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT -> "Transport"
            Stock.STOCK_GROUP_TYPE_SCHOOL -> "College"
            else -> ""
        }
    }

    /**
     * Only id "1" is relabelled "Newest", and any other id returns name unchanged.
     */
    fun getFilterRangeBath(id:String, name:String) : String{
        return when(id) {
            "1" -> "Newest"
            else -> name
        }
    }

    fun getBuildingTypeName(buildType: String): String {
        return when (buildType) {
            Stock.PROPERTYTYPE_ALL -> "All"
            Stock.PROPERTYTYPE_CONDO -> "Condo"
            Stock.PROPERTYTYPE_HOME -> "House"
            Stock.PROPERTYTYPE_TOWNHOME -> "Townhouse"
            Stock.PROPERTYTYPE_LAND -> "Land"
            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> "Shophouse"
            Stock.PROPERTYTYPE_OFFICE -> "Office"
            Stock.PROPERTYTYPE_HOME_OFFICE -> "Home Office"
            Stock.PROPERTYTYPE_RETAIL -> "Retail"
            Stock.PROPERTYTYPE_SHOWROOM -> "Showroom"
            Stock.PROPERTYTYPE_HOTEL -> "Businesses for sale"
            Stock.PROPERTYTYPE_FACTORY -> "Factory"
            Stock.PROPERTYTYPE_WAREHOUSE -> "Warehouse"
            else -> ""
        }
    }

    /**
     * postType is compared with Stock's TYPE constants, and an unmatched type gives an empty
     * string.
     */
    fun getPostTypeName(postType: String): String {
        return when (postType) {
            Stock.TYPE_ALL -> "All"
            Stock.TYPE_SELL -> "For Sale"
            Stock.TYPE_RENT -> "For Rent"
            Stock.TYPE_DOWNSELL -> "Sale Down"
            Stock.TYPE_LONGLEASE -> "Leasehold"
            else -> ""
        }
    }

    /**
     * Every value other than AUTHERTYPE_OWNER, including unknown ones, is labelled "Agent".
     */
    fun getMemberName(member: String): String {
        return if (member == Stock.AUTHERTYPE_OWNER) "Owner" else "Agent"
    }

    /**
     * room is an Int compared with Stock's ROOM constants, and a value outside them gives an empty
     * string.
     */
    fun getRoomTypeName(room: Int): String {
        return when (room) {
            Stock.ROOM_ALL -> "All"
            Stock.ROOM_1 -> "1 room"
            Stock.ROOM_2 -> "2 room"
            Stock.ROOM_3 -> "3 room"
            Stock.ROOM_4 -> "4 room"
            Stock.ROOM_5 -> "5 room"
            Stock.ROOM_6 -> "6 room"
            Stock.ROOM_7 -> "7 room"
            Stock.ROOM_8 -> "8 room"
            Stock.ROOM_9 -> "9 room"
            Stock.ROOM_10 -> "10 room"
            Stock.ROOM_MORE -> "More than 10 room"
            Stock.ROOM_STUDIO -> "Studio"
            else -> ""
        }
    }

    fun getFilterOtherName(filterOther: String): String {
        return when (filterOther) {
            Stock.FILTER_FOREIGN_QUOTA -> "Foreigner Quota "
            Stock.FILTER_PET -> "Pet Allowed"
            Stock.FILTER_SHORTTERM_RENT -> "Short Term Rental"
            Stock.FILTER_EXPIRING -> "Expiring"
            Stock.FILTER_READY_TO_LIVE -> "Ready To Live"
            else -> ""
        }
    }

    /**
     * Any talk type other than TYPE_MENTION_MATCH counts as "Talk".
     */
    fun getCreateTalkType(talk: String): String {
        return if (talk == Talk.TYPE_MENTION_MATCH) "MentionMatch" else "Talk"
    }

    fun getContactName(contact: String): String {
        return when (contact) {
            ContactType.CHAT -> "Chat"
            ContactType.PHONE -> "Phone"
            ContactType.LINE -> "Line"
            ContactType.MAIL -> "Mail"
            ContactType.WEB -> "Web"
            ContactType.FACEBOOK -> "FaceBook"
            else -> ""
        }
    }

    /**
     * Any modeId other than MODE_EDIT, including unknown ones, is labelled "Create".
     */
    fun getModeName(modeId: Int): String {
        return if (modeId == Stock.MODE_EDIT) "Edit" else "Create"
    }

    /**
     * price is a code matched literally, not an amount. 4 gives "10000 - 20000", while an unlisted
     * code such as 3 gives an empty string.
     */
    fun getPriceRangeName(price: Int): String {
        return when (price) {
            0 -> "All"
            1 -> "Less than 5000"
            2 -> "5000 - 10000"
            4 -> "10000 - 20000"
            8 -> "20000 - 50000"
            10 -> "More than 10 m"
            15 -> "50000 - 1m"
            17 -> "1m - 2m"
            18 -> "2m - 3m"
            19 -> "3m - 5m"
            20 -> "5m - 10m"
            else -> ""
        }
    }
}
