/*
 * Adds a required sorting value and a projectId, empty by default, to a stock distance, address
 * and filter.
 */
package com.rennelin.data.request

import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter

data class StockNearMeRequest(
    var stockDistance: StockDistance,
    var stockAddress: StockAddress,
    var stockFilter: StockFilter,
    var projectId: String = "",
    var sorting: String
)
