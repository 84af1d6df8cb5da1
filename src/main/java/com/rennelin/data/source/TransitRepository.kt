/*
 * Implements transit search by forwarding the user id, device id and search key, in that order, to
 * the remote datasource and returning its stream as is.
 */
package com.rennelin.data.source

import com.rennelin.data.response.TransitResponse
import com.rennelin.data.source.remote.TransitRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class TransitRepository(
    private val transitRemoteDatasource: TransitRemoteDatasource
) : TransitDatasource {

    override fun getTransit(userId: String, deviceId: String, keySearch: String): Observable<Response<TransitResponse>> {
        return transitRemoteDatasource.getTransit(userId, deviceId, keySearch)
    }
}
