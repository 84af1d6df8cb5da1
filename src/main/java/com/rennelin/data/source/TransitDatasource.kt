/*
 * Declares the transit search contract, which returns an RxJava stream of Retrofit-wrapped
 * responses.
 */
package com.rennelin.data.source

import com.rennelin.data.response.TransitResponse

import io.reactivex.Observable

import retrofit2.Response

interface TransitDatasource {

    fun getTransit(userId: String, deviceId: String, keySearch: String): Observable<Response<TransitResponse>>

}
