/*
 * Named address with latitude and longitude, each defaulting to -1.0 when not given.
 */
package com.rennelin.data.stock

data class StockAddress (
    var name: String = "",
    var latitude: Double = -1.0,
    var logitude: Double = -1.0
)
