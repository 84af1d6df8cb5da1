/*
 * Declares the Retrofit endpoints for stock search: deleting recent searches, a location search
 * against search_living.php, and a keyword search against stock_search.php. Every endpoint is a
 * GET keyed by member and device id, and each returns an Observable of the raw Response.
 */
package com.rennelin.data.source.stock

import com.rennelin.data.stock.StockKeywordSearchResponse
import com.rennelin.data.stock.StockSearchResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {

    /**
     * Deletion is issued as a GET with no search word, so mem_id and device_id are the only
     * parameters sent.
     */
    @GET("stock_search_delete_recent.php")
    fun deleteRecentSearch(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String
    ): Observable<Response<StockKeywordSearchResponse>>

    @GET("search_living.php")
    fun getStockSearch(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("searchword") keysearch: String
    ): Observable<Response<StockSearchResponse>>

    @GET("stock_search.php")
    fun searchKeyword(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("searchword") search: String
    ): Observable<Response<StockKeywordSearchResponse>>
}
