/*
 * Distinct integer codes for the four search row kinds, used as item type.
 */
package com.rennelin.ui.stocksearch.adapter

object StockKeywordSearchType {
    const val TYPE_TITLE = 1
    const val TYPE_CONDO_NEAR_ME = 2
    const val TYPE_SEARCH_PREDICTION = 3
    const val TYPE_SEARCH = 4
}
