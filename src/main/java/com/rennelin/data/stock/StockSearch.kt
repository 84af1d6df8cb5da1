/*
 * Holds mutable filters for one stock search; text fields default to empty and flags to false, so
 * no arguments are needed.
 */
package com.rennelin.data.stock

data class StockSearch(
    var locationID: String = "",
    var locationName: String = "",
    var property: String = "",
    var postType: String = "",
    var locationType: String = "",
    var searchWord: String = "",
    var isFQ: Boolean = false,
    var isPet: Boolean = false,
    var isShortRent: Boolean = false,
    var isReady: Boolean = false
)
