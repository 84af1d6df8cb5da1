/*
 * Declares a university search keyed by user id, device id and search text, which returns a
 * Retrofit response stream.
 */
package com.rennelin.data.source

import com.rennelin.data.response.UniversityResponse

import io.reactivex.Observable

import retrofit2.Response

interface UniversityDatasource {
    fun getUniversity(userId: String, deviceId: String, keySearch: String): Observable<Response<UniversityResponse>>
}
