/*
 * Implements the stock group contract by handing each call, with its arguments unchanged, to a
 * MyStockRemoteDataSource. No caching, mapping, retrying or thread switching happens here, so the
 * Observable returned is the one the remote source built. Retrofit's RxJava adapter starts the
 * HTTP request only when that Observable is subscribed, so nothing goes over the network until the
 * caller subscribes. The caller also picks the schedulers. Since the remote source implements the
 * same interface, a local or cached source could later be placed in front of it here without
 * callers changing.
 */
package com.rennelin.data.source.mystockgroup

import com.rennelin.data.group.GroupCurrentResponse
import com.rennelin.data.group.GroupListResponse
import com.rennelin.data.request.GroupRequest
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.mystockgroup.remote.MyStockRemoteDataSource
import io.reactivex.Observable
import retrofit2.Response

/**
 * The only collaborator; every method reads this field, and nothing else is held as state.
 */
class MyStockGroupRepository(
    private val mystockGroupRemoteDataSource: MyStockRemoteDataSource
) : MyStockGroupDataSource {
    override fun getMyStockGroupList(deviceId: String, memberId: String): Observable<Response<GroupListResponse>> {
        return mystockGroupRemoteDataSource.getMyStockGroupList(deviceId, memberId)
    }

    override fun getMyStockGroupCurrent(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<GroupCurrentResponse>> {
        return mystockGroupRemoteDataSource.getMyStockGroupCurrent(deviceId, memberId, groupRequest)
    }

    override fun getPostGroupCurrent(
        deviceId: String,
        memberId: String,
        webId: String
    ): Observable<Response<GroupListResponse>> {
        return mystockGroupRemoteDataSource.getPostGroupCurrent(deviceId, memberId, webId)
    }

    override fun saveMyStockGroup(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<CommonResponse>> {
        return mystockGroupRemoteDataSource.saveMyStockGroup(deviceId, memberId, groupRequest)
    }

    /**
     * Deletion needs only the group ID, but the whole GroupRequest is passed so the remote source
     * can choose which field to send.
     */
    override fun deleteGroup(deviceId: String, memberId: String, groupRequest: GroupRequest): Observable<Response<CommonResponse>> {
        return mystockGroupRemoteDataSource.deleteGroup(deviceId, memberId, groupRequest)
    }

    override fun saveSortGroup(
        deviceId: String,
        memberId: String,
        groupIdSort: String
    ): Observable<Response<CommonResponse>> {
        // The sort string is passed through untouched; its format is whatever the caller built.
        return mystockGroupRemoteDataSource.saveSortGroup(deviceId, memberId, groupIdSort)
    }

    override fun savePostGroup(
        deviceId: String,
        memberId: String,
        webId: String,
        groupList: String
    ): Observable<Response<CommonResponse>> {
        return mystockGroupRemoteDataSource.savePostGroup(deviceId, memberId, webId, groupList)
    }
}
