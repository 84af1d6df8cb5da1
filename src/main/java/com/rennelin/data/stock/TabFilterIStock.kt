package com.rennelin.data.stock

/**
 * A tab of the location/project filter; id is Stock.TABFILTER_LOCATION or TABFILTER_PROJECT.
 */
data class TabFilterIStock(
    var id: String,
    var name: String
)
