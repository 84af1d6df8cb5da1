/*
 * Contract for stock search data: deleting recent searches, location search and keyword search,
 * each keyed by member id and device id. StockRemoteDatasource implements it over APIService.
 */
package com.rennelin.data.source.stock

import com.rennelin.data.stock.StockKeywordSearchResponse
import com.rennelin.data.stock.StockSearchResponse
import io.reactivex.Observable
import retrofit2.Response

interface StockDatasource {
    fun deleteRecentSearch(
            memID: String,
            deviceId: String
    ): Observable<Response<StockKeywordSearchResponse>>

    /**
     * This is the only method returning StockSearchResponse. The delete and keyword calls share
     * StockKeywordSearchResponse.
     */
    fun getSearchLocation(
            memID: String,
            deviceId: String,
            searchWord: String
    ): Observable<Response<StockSearchResponse>>

    fun searchKeyword(
            memID: String,
            deviceId: String,
            search: String
    ): Observable<Response<StockKeywordSearchResponse>>
}
