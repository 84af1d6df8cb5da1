/*
 * Turns the stock group contract into calls on the Retrofit MyStockGroupService, taking
 * GroupRequest objects apart into the separate query values the service expects. No response is
 * inspected here; each Observable<Response> comes straight back from the service.
 * MyStockGroupRepository sits in front of this class and forwards to it.
 */
package com.rennelin.data.source.mystockgroup.remote

import com.rennelin.data.group.GroupCurrentResponse
import com.rennelin.data.group.GroupListResponse
import com.rennelin.data.request.GroupRequest
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.mystockgroup.MyStockGroupDataSource
import com.rennelin.data.source.mystockgroup.MyStockGroupService
import io.reactivex.Observable
import retrofit2.Response

class MyStockRemoteDataSource(private val groupService: MyStockGroupService) : MyStockGroupDataSource {
    override fun getMyStockGroupList(deviceId: String, memberId: String): Observable<Response<GroupListResponse>> {
        return groupService.getGroupList(deviceId, memberId)
    }

    override fun getMyStockGroupCurrent(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<GroupCurrentResponse>> {
        // Only the ID is read from the request; its name, color and web list are ignored for this
        // lookup.
        return groupService.getGroupCurrent(deviceId, memberId, groupRequest.id)
    }

    override fun getPostGroupCurrent(
        deviceId: String,
        memberId: String,
        webId: String
    ): Observable<Response<GroupListResponse>> {
        return groupService.getPostGroupCurrent(deviceId, memberId, webId)
    }

    override fun saveMyStockGroup(
        deviceId: String,
        memberId: String,
        groupRequest: GroupRequest
    ): Observable<Response<CommonResponse>> {
        // The fields are passed by position, in the order id, name, color, webList, which must
        // match saveGroup's group_id, group_name, group_color and group_web_list.
        return groupService.saveGroup(deviceId, memberId, groupRequest.id, groupRequest.name, groupRequest.color, groupRequest.webList)
    }

    override fun deleteGroup(deviceId: String, memberId: String, groupRequest: GroupRequest): Observable<Response<CommonResponse>> {
        // As in the lookup above, only the request's ID reaches the server.
        return groupService.deleteGroup(deviceId, memberId, groupRequest.id)
    }

    override fun saveSortGroup(
        deviceId: String,
        memberId: String,
        groupIdSort: String
    ): Observable<Response<CommonResponse>> {
        // Passed through unchanged as the group_id_sort query value.
        return groupService.saveSortGroup(deviceId, memberId, groupIdSort)
    }

    override fun savePostGroup(
        deviceId: String,
        memberId: String,
        webId: String,
        groupList: String
    ): Observable<Response<CommonResponse>> {
        // The groupList string becomes the group_list_id query value for the given web_id.
        return groupService.savePostGroup(deviceId, memberId, webId, groupList)
    }
}
