/*
 * Declares saving, and reading back, the recent stock search results as one whole list.
 */
package com.rennelin.data.source.local

import com.rennelin.data.response.SearchResultsObject

interface StockSearchLocalDataSource {
    fun saveRecentSearch(searchResults : ArrayList<SearchResultsObject>)
    fun getRecentSearch(): ArrayList<SearchResultsObject>
}
