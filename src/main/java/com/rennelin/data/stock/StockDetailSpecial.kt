/*
 * Pairs a string id with integer image and title values.
 */
package com.rennelin.data.stock

data class StockDetailSpecial(
    var id: String,
    var image: Int,
    var title: Int
)
