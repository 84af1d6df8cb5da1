/*
 * Parcelable set of stock search criteria with every field held as a String. Defaults come from
 * Stock constants, except priceType, which starts at "0".
 */
package com.rennelin.data.stock

import android.os.Parcelable
import com.rennelin.constant.Stock
import kotlinx.parcelize.Parcelize

/**
 * roomType holds Stock.ROOM_ALL converted with toString(), so it is compared as text.
 */
@Parcelize
data class StockFilter (
    var postType: String = Stock.TYPE_ALL,
    var propertyType: String = Stock.PROPERTYTYPE_ALL,
    var priceType: String = "0",
    var roomType: String = Stock.ROOM_ALL.toString(),
    var isPetAllow: String = Stock.PET_NOTALLOW,
    var isFQAllow: String = Stock.FOREIGN_QUOTA_NOTALLLOW,
    var isShortTermRent: String = Stock.ALL_TERM_RENTAL,
    var isReadyToLive: String = Stock.NOT_SPECIFY_READY_TO_LIVE,
    var isExpiring: String = Stock.NOT_EXPIRING,
    var isPentHouse: String = Stock.PENTHOUSE_NOTALLLOW,
    var isDuplex: String = Stock.DUPLEX_NOTALLLOW
)
    : Parcelable
