/*
 * Implements the location source by passing each call straight to the remote location source and
 * returning its Observable unchanged.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.LocationResponse
import com.rennelin.data.source.remote.LocationRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class LocationRepository(
    private val locationRemoteDatasource: LocationRemoteDatasource
) : LocationDatasource {

    override fun getAllLocationList(
        pageLimit: String,
        currentPage: String,
        userProfile: UserProfile
    ): Observable<Response<LocationResponse>> {
        // The arguments keep the interface order, with userProfile last, unlike the other sources,
        // which take it first.
        return locationRemoteDatasource.getAllLocationList(
            pageLimit, currentPage, userProfile
        )
    }

    override fun getLocationList(userProfile: UserProfile): Observable<Response<LocationResponse>> {
        return locationRemoteDatasource.getLocationList(userProfile)
    }

}
