/*
 * Fetches the member's current watermark settings and saves new ones over HTTP through Retrofit,
 * turning each reply into a ResultDataSource. Both methods build the private API interface from
 * the injected Retrofit on every call, hit one GET endpoint, and flatMap the response through the
 * same checks: HTTP status, presence of a body, then the body's resultCode.
 */
package com.rennelin.data.watermark.remote

import com.rennelin.data.ResultDataSource
import com.rennelin.data.watermark.WatermarkCurrentResponse
import com.rennelin.data.watermark.WatermarkSaveResponse
import com.rennelin.data.watermark.source.WatermarkDatasource

import io.reactivex.Observable
import io.reactivex.Observable.just

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class WatermarkRemoteDatasource(
        private val retrofit: Retrofit
) : WatermarkDatasource {

    /**
     * Endpoint paths are relative, so they resolve against the base URL configured on the injected
     * Retrofit instance.
     */
    private interface API {
        @GET("member_watermark_current.php")
        fun getWatermarkCurrent(
        ): Observable<Response<WatermarkCurrentResponse>>

        /**
         * Saving also uses GET, so every setting travels as a query parameter; the empty-string
         * defaults are never used here because saveWatermark always passes all four values.
         */
        @GET("member_watermark.php")
        fun saveWatermark(
                @Query("mem_watermark_status") status: Int,
                @Query("mem_watermark_text1") text1: String = "",
                @Query("mem_watermark_text2") text2: String = "",
                @Query("mem_watermark_position") position: String = "",
        ): Observable<Response<WatermarkSaveResponse>>
    }

    override fun getWatermarkCurrent(): Observable<ResultDataSource<WatermarkCurrentResponse>> {
        return retrofit.create(API::class.java)
                .getWatermarkCurrent()
                .flatMap {
                    // resultCode 0 marks success; otherwise the server's title and message are reported
                    if (it.isSuccessful)
                        // A non-2xx reply or a null body gives a bare Error(). A body whose
                        // resultCode is nonzero, e.g. 3 with resultTitle null, gives an Error with
                        // header "" and the server's resultMsg as description.
                        it.body().let {body->
                            if (body != null)
                                if (body.resultCode == 0)
                                    just(ResultDataSource.Success(body))
                                else just(ResultDataSource.Error(errorHeader = body.resultTitle ?: "", errorDescription = body.resultMsg?: ""))
                            else
                                just(ResultDataSource.Error())
                        }
                    else just(ResultDataSource.Error())
                }
    }

    /**
     * The Boolean becomes 1 or 0 for mem_watermark_status, so true is sent as 1; the three strings
     * pass through unchanged, and the reply is mapped exactly as in getWatermarkCurrent.
     */
    override fun saveWatermark(status: Boolean, text1: String, text2: String, position: String): Observable<ResultDataSource<WatermarkSaveResponse>> {
        return retrofit.create(API::class.java)
                .saveWatermark(if (status) 1 else 0, text1, text2, position)
                .flatMap {
                    if (it.isSuccessful)
                        it.body().let {body->
                            if (body != null)
                                if (body.resultCode == 0)
                                    just(ResultDataSource.Success(body))
                                else just(ResultDataSource.Error(errorHeader = body.resultTitle ?: "", errorDescription = body.resultMsg?: ""))
                            else
                                just(ResultDataSource.Error())
                        }
                    else just(ResultDataSource.Error())
                }
    }

}
