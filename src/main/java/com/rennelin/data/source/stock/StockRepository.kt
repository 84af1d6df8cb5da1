/*
 * Combines remote stock searches with a locally stored recent-search list. Location, keyword and
 * delete requests go to StockRemoteDatasource, while reading and saving the recent list go to
 * StockSearchLocalDataSource. The two stores are not linked here, so deleteRecentSearch on the
 * server leaves the local list as it was.
 */
package com.rennelin.data.source.stock

import com.rennelin.data.response.SearchResultsObject
import com.rennelin.data.source.local.StockSearchLocalDataSource
import com.rennelin.data.source.stock.remote.StockRemoteDatasource
import com.rennelin.data.stock.StockKeywordSearchResponse
import com.rennelin.data.stock.StockSearchResponse
import io.reactivex.Observable
import retrofit2.Response

class StockRepository(
        private val stockSearchRemoteDatasource: StockRemoteDatasource,
        private val local: StockSearchLocalDataSource
) {

    /**
     * Named getGroupLocation but forwards to getSearchLocation, which the remote source maps to
     * search_living.php.
     */
    fun getGroupLocation(
            memID: String,
            deviceId: String,
            searchWord: String
    ): Observable<Response<StockSearchResponse>> {
        return stockSearchRemoteDatasource.getSearchLocation(memID, deviceId, searchWord)
    }

    fun searchKeyword(
            memID: String,
            deviceId: String,
            search: String
    ): Observable<Response<StockKeywordSearchResponse>> {
        return stockSearchRemoteDatasource.searchKeyword(memID, deviceId, search)
    }

    /**
     * Reads synchronously from local storage, unlike the Observable-based remote calls.
     */
    fun getRecentSearch(): ArrayList<SearchResultsObject> = local.getRecentSearch()

    /**
     * Passes the whole list through unchanged. Whether it replaces or merges with stored entries
     * is decided by the local data source.
     */
    fun saveRecentSearch(recentSearch: ArrayList<SearchResultsObject>) {
        local.saveRecentSearch(recentSearch)
    }

    fun deleteRecentSearch(memID: String, deviceId: String): Observable<Response<StockKeywordSearchResponse>> {
        return stockSearchRemoteDatasource.deleteRecentSearch(memID, deviceId)
    }

}
