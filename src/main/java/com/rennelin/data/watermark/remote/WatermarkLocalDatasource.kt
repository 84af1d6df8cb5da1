/*
 * Implements the watermark data source contract on top of SharedPreferences, keeping one editor
 * opened at construction and a Gson instance alongside the injected preferences.
 */
package com.rennelin.data.watermark.remote

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.data.ResultDataSource
import com.rennelin.data.watermark.WatermarkCurrentResponse
import com.rennelin.data.watermark.WatermarkSaveResponse
import com.rennelin.data.watermark.source.WatermarkDatasource

import io.reactivex.Observable

class WatermarkLocalDatasource(
        private var sharedPreferences: SharedPreferences
) : WatermarkDatasource {

    /**
     * The editor is obtained once when the object is built, so every later use shares this single
     * editor tied to the constructor's preferences.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    var gson = Gson()

    override fun getWatermarkCurrent(): Observable<ResultDataSource<WatermarkCurrentResponse>> {
        TODO("Not yet implemented")
    }

    override fun saveWatermark(status: Boolean, text1: String, text2: String, position: String): Observable<ResultDataSource<WatermarkSaveResponse>> {
        TODO("Not yet implemented")
    }


}
