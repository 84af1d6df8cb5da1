/*
 * Holds the tab's mutable screen state. stockCount stays -1 and totalPage stays 0 until the first
 * page has loaded.
 */
package com.rennelin.ui.saleatcost.tab

import com.rennelin.data.istock.IStock

data class SaleAtCostTabViewState(
    var isLoading: Boolean = true,
    var stockCount: Int = -1,
    var currentPage: Int = 1,
    var totalPage: Int = 0,
    var stockList: ArrayList<IStock> = ArrayList(),
    var hasFavorite: Boolean = false,
    var stockSorting: String? = null
)
