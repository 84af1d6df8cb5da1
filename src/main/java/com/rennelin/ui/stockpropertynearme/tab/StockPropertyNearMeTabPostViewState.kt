/*
 * Holds mutable view state for a paged list of stock items: loading flag, counts, page position,
 * loaded items, favorite flag, optional address, distance, filter and sorting criteria, and a
 * project id.
 */
package com.rennelin.ui.stockpropertynearme.tab

import com.rennelin.data.istock.IStock
import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter

/**
 * A fresh instance starts loading on page 1 of 0, with an empty list and no criteria set.
 */
data class StockPropertyNearMeTabPostViewState(
    var isLoading: Boolean = true,
    var stockCount: Int = -1,
    var currentPage: Int = 1,
    var totalPage: Int = 0,
    var stockList: ArrayList<IStock> = arrayListOf(),
    var hasFavorite: Boolean = false,
    var stockAddress: StockAddress? = null,
    var stockDistance: StockDistance? = null,
    var stockFilter: StockFilter? = null,
    var stockSorting: String? = null,
    var projectId: String = ""
)
