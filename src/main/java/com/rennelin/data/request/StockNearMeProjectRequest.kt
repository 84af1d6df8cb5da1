/*
 * Bundles a stock distance, address and filter; all three are required, with no defaults.
 */
package com.rennelin.data.request

import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter

data class StockNearMeProjectRequest(
    var stockDistance: StockDistance,
    var stockAddress: StockAddress,
    var stockFilter: StockFilter
)
