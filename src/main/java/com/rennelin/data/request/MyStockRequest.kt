/*
 * Holds the editable state of one stock listing as a data class in which every property has a
 * default, so an instance can be built with no arguments and filled in field by field. Prices,
 * areas, counts and yes/no flags are mostly kept as strings, with defaults taken from Stock
 * constants or from literals such as "0" and "1". Only isLoss, isDiscount and isShowMap are
 * Booleans.
 */
package com.rennelin.data.request

import com.rennelin.constant.Stock
import com.rennelin.data.CommissionUnit
import com.rennelin.data.Location
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.Transit
import com.rennelin.data.University
import java.util.ArrayList

/**
 * Being a data class, equality and copy() cover every property. copy() is shallow, so a copy
 * shares the photoList and updatePhotoCaption lists and the Project, Location, Transit, University
 * and CommissionUnit references with its source, and changing a list through one changes both.
 * isLoss defaults to false but is nullable, so readers must handle null.
 */
data class MyStockRequest(
    var id: String = "",
    var stockType: String = "",
    var authorType: String = "",
    var propertyType: String = "",
    var titleTH: String = "",
    var detailTH: String = "",
    var titleEN: String = "",
    var detailEN: String = "",
    var youtubeURL: String = "",
    var tiktokURL: String = "",
    var matterportURL: String = "",
    var projectSelected: Project? = null,
    var locationSelected: Location? = null,
    var photoFoler: String = "",
    var photoList: ArrayList<PhotoWithCaption> = arrayListOf(),
    var updatePhotoCaption: ArrayList<PhotoWithCaption> = arrayListOf(),
    var imageURLList: String = "",
    var usefulSpace: String = "",
    var usageArea: String = "",
    var usageAreaRai: String = "",
    var usageAreaNgan: String = "",
    var usageAreaWa: String = "",
    var usageAreaUnitId: String = "",
    var usageAreaUnit: String = "",
    var floor: String = "",
    var bathRoom: String = "",
    var bedRoom: String = "",
    var incomePerYear: String = "",
    var price: String = "",
    var benefitPrice: String = "",
    var rentPriceOneMonth: String = "",
    var rentPriceThreeMonth: String = "",
    var rentPriceSixMonth: String = "",
    var rentReadyDate: String = "",
    var isLoss: Boolean? = false,
    var commission: String = "0",
    var commissionUnit: CommissionUnit? = null,
    var status: String = "",
    var isAvailable: String = Stock.STATUS_AVAILABLE,
    var isAcceptAgent: String = "1",
    var transit: Transit? = null,
    var university: University? = null,
    var isAllowPet: String = Stock.PET_NOTALLOW,
    var isAllowForeignQuota: String = Stock.FOREIGN_QUOTA_NOTALLLOW,
    var isAllowPentHouse: String = Stock.PENTHOUSE_NOTALLLOW,
    var isAllowDuplex: String = Stock.DUPLEX_NOTALLLOW,
    var commissionInclude: String = Stock.COMMISSION_EXCLUDE,
    var latitude: String = "",
    var longitude: String = "",
    var deletedPhoto: String = "",
    var isDiscount: Boolean = false,
    var fullPrice: String = "",
    var isShowMap: Boolean = true
)
