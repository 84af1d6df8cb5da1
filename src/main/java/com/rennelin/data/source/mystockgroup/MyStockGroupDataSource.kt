/*
 * The contract for reading and changing a member's stock groups, implemented both by the
 * repository and by the remote data source. Each call takes a device ID and a member ID and
 * returns an RxJava Observable of a raw Retrofit Response, so callers must check the HTTP status
 * and a possibly null body themselves.
 */
package com.rennelin.data.source.mystockgroup

import com.rennelin.data.group.GroupCurrentResponse
import com.rennelin.data.group.GroupListResponse
import com.rennelin.data.request.GroupRequest
import com.rennelin.data.response.CommonResponse
import io.reactivex.Observable
import retrofit2.Response

interface MyStockGroupDataSource {
    fun getMyStockGroupList(deviceId: String, memberId: String): Observable<Response<GroupListResponse>>
    fun getMyStockGroupCurrent(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<GroupCurrentResponse>>

    fun getPostGroupCurrent(deviceId: String, memberId: String, webId: String): Observable<Response<GroupListResponse>>

    fun saveMyStockGroup(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<CommonResponse>>

    fun deleteGroup(deviceId: String, memberId: String, groupRequest: GroupRequest): Observable<Response<CommonResponse>>

    /**
     * The whole new group order travels as one string, so its format is set by the caller.
     */
    fun saveSortGroup(deviceId: String, memberId: String, groupIdSort: String): Observable<Response<CommonResponse>>

    fun savePostGroup(
        deviceId: String,
        memberId: String,
        webId: String,
        groupList: String
    ): Observable<Response<CommonResponse>>
}
