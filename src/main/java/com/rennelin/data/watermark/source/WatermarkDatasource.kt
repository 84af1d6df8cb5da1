/*
 * Declares the contract shared by the remote, local and repository watermark sources: one read of
 * the current settings and one save, each emitting a ResultDataSource through an RxJava
 * Observable.
 */
package com.rennelin.data.watermark.source

import com.rennelin.data.ResultDataSource
import com.rennelin.data.watermark.WatermarkCurrentResponse
import com.rennelin.data.watermark.WatermarkSaveResponse

import io.reactivex.Observable

interface WatermarkDatasource {

    fun getWatermarkCurrent(
    ): Observable<ResultDataSource<WatermarkCurrentResponse>>

    fun saveWatermark(
            status: Boolean,
            text1: String,
            text2: String,
            position: String,
    ): Observable<ResultDataSource<WatermarkSaveResponse>>
}
