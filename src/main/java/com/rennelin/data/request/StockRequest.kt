/*
 * Groups location, project, facility, current page, an IStockSearch and an offer id into one
 * immutable value.
 */
package com.rennelin.data.request

import com.rennelin.data.istock.IStockSearch

data class StockRequest(
        val locationId: String,
        val projectId: String,
        val facilityId: String,
        val currentPage: Int,
        val iStockSearch: IStockSearch,
        val offerWebId: String
)
