/*
 * Implements StockDatasource by delegating each method to one APIService endpoint, renaming
 * parameters only. memID becomes the mem_id query value, and searchWord or search becomes
 * searchword.
 */
package com.rennelin.data.source.stock.remote

import com.rennelin.data.source.stock.APIService
import com.rennelin.data.source.stock.StockDatasource
import com.rennelin.data.stock.StockKeywordSearchResponse
import com.rennelin.data.stock.StockSearchResponse
import io.reactivex.Observable
import retrofit2.Response

class StockRemoteDatasource(private val apiService: APIService) : StockDatasource {
    /**
     * getSearchLocation maps to getStockSearch, so a location search calls search_living.php
     * rather than stock_search.php.
     */
    override fun getSearchLocation(
            memID: String,
            deviceId: String,
            searchWord: String
    ): Observable<Response<StockSearchResponse>> = apiService.getStockSearch(memID, deviceId, searchWord)


    /**
     * Forwards to stock_search.php. Its result type matches deleteRecentSearch.
     */
    override fun searchKeyword(
            memID: String,
            deviceId: String,
            search: String
    ): Observable<Response<StockKeywordSearchResponse>> = apiService.searchKeyword(memID, deviceId, search)

    /**
     * No local state is touched, so the caller must update any cached recent list itself.
     */
    override fun deleteRecentSearch(memID: String, deviceId: String): Observable<Response<StockKeywordSearchResponse>> =
            apiService.deleteRecentSearch(memID, deviceId)

}
