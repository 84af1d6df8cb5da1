/*
 * Serves home data from the remote source and keeps a popup flag in the local source. The flag
 * accessors are synchronous and are not part of HomeDatasource, so callers need a HomeRepository
 * reference, not the interface, to reach them.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.HomeResponse
import com.rennelin.data.source.local.HomeLocalDataSource
import com.rennelin.data.source.remote.HomeRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class HomeRepository(
    private val homeremotedatasource: HomeRemoteDatasource,
    private val homeLocalDataSource: HomeLocalDataSource
) : HomeDatasource {
    fun getShowKeyMinderPopup(): Boolean {
        return homeLocalDataSource.getShowKeyMinderPopup()
    }
    fun setShowKeyMinderPopup(isShow:Boolean){
        homeLocalDataSource.setShowKeyMinderPopup(isShow)
    }

    override fun getHomeData(userProfile: UserProfile): Observable<Response<HomeResponse>> {
        return homeremotedatasource.getHomeData(userProfile)

    }

}
