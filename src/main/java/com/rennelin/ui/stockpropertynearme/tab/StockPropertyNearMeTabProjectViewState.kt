/*
 * Holds the tab's mutable paging, loading and search state. The defaults mean loading, no count
 * yet (-1), page 1 of 0, a default filter, and no address or distance.
 */
package com.rennelin.ui.stockpropertynearme.tab

import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockProject

data class StockPropertyNearMeTabProjectViewState(
    var isLoading: Boolean = true,
    var projectCount: Int = -1,
    var currentPage: Int = 1,
    var totalPage: Int = 0,
    var projectList: ArrayList<StockProject> = ArrayList(),
    var stockAddress : StockAddress? =  null,
    var stockDistance: StockDistance? =  null,
    var stockFilter: StockFilter? =  StockFilter()
)
