/*
 * Pairs a category id and title with an Int image value, all required.
 */
package com.rennelin.data.stock

data class StockSearchCategory(
    var id: String,
    var title: String,
    var imageDrawable: Int
)
