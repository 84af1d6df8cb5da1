/*
 * Implements university search by passing the three arguments to the remote datasource unchanged
 * and in the same order. It returns that Observable without adding caching or threading.
 */
package com.rennelin.data.source

import com.rennelin.data.response.UniversityResponse
import com.rennelin.data.source.remote.UniversityRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class UniversityRepository(private val universityRemoteDatasource: UniversityRemoteDatasource) : UniversityDatasource {

    override fun getUniversity(userId: String, deviceId: String, keySearch: String): Observable<Response<UniversityResponse>> {
        return universityRemoteDatasource.getUniversity(userId, deviceId, keySearch)
    }
}
