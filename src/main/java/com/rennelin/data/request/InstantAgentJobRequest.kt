/*
 * Holds the values of one instant agent job request in a single mutable record: text fields,
 * optional project, location, commission unit and stock objects, and two photo-with-caption lists.
 */
package com.rennelin.data.request

import com.rennelin.constant.Stock
import com.rennelin.data.CommissionUnit
import com.rennelin.data.Location
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Project
import com.rennelin.data.stock.StockObject

/**
 * Every property is a var with a default: empty strings, null references, fresh empty lists, mode
 * Stock.MODE_CREATE and isPostponeMode false. So an instance can be built empty and filled in
 * later. As a data class, its equals, hashCode and copy cover all these properties. Copy is
 * shallow, so a copy shares the same photoList and updatePhotoCaption lists and referenced objects
 * with the original.
 */
data class InstantAgentJobRequest(
    var mode: Int = Stock.MODE_CREATE,
    var isPostponeMode: Boolean = false,
    var jobID: String = "",
    var title: String = "",
    var keyPlace: String = "",
    var postFrom: String = "",
    var postURL: String = "",
    var jobType: String = "",
    var propertyType: String = "",
    var projectSelected: Project? = null,
    var locationSelected: Location? = null,
    var appointmentDate: String = "",
    var appointmentTimeStart: String = "",
    var appointmentTimeEnd: String = "",
    var customerInformation: String = "",
    var customerName: String = "",
    var customerTel: String = "",
    var customerLocation: String = "",
    var keyPickupLocation: String = "",
    var keyHolderContact: String = "",
    var price: String = "",
    var commission: String = "",
    var commissionUnit: CommissionUnit? = null,
    var benefitPrice: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var deletedPhoto: String = "",
    var photoFoler: String = "",
    var photoList: ArrayList<PhotoWithCaption> = arrayListOf(),
    var updatePhotoCaption: ArrayList<PhotoWithCaption> = arrayListOf(),
    var imageURLList: String = "",
    var mapAddress: String = "",
    var stock: StockObject? = null,
    var propertyDetail: String = "",
    var stockId: String = "",


    )
