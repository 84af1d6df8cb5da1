/*
 * Retrofit description of the stock group endpoints; Retrofit generates its implementation, and
 * MyStockRemoteDataSource calls it. All parameters, including those of the POST calls, are sent as
 * URL query parameters, because no method uses a body or form fields. Every call returns a cold
 * Observable wrapping the raw Response, so non-2xx replies arrive as Responses rather than stream
 * errors.
 */
package com.rennelin.data.source.mystockgroup

import com.rennelin.data.group.GroupCurrentResponse
import com.rennelin.data.group.GroupListResponse
import com.rennelin.data.response.CommonResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyStockGroupService {
    @GET("living_group_list.php")
    fun getGroupList(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String
    ): Observable<Response<GroupListResponse>>

    /**
     * A POST with no body; the group to delete is named only by the group_id query parameter.
     */
    @POST("living_group_delete.php")
    fun deleteGroup(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("group_id") groupId: String
    ): Observable<Response<CommonResponse>>

    @GET("living_group_current.php")
    fun getGroupCurrent(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("group_id") groupId: String
    ): Observable<Response<GroupCurrentResponse>>

    /**
     * All six values, including the web list, are put into the URL query string, so a long web
     * list makes the URL long.
     */
    @POST("living_group_save.php")
    fun saveGroup(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("group_id") groupId: String,
        @Query("group_name") groupName: String,
        @Query("group_color") groupColor: String,
        @Query("group_web_list") webList: String
    ): Observable<Response<CommonResponse>>

    /**
     * The new order is sent as a single group_id_sort value, not as repeated parameters.
     */
    @POST("living_group_sort.php")
    fun saveSortGroup(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("group_id_sort") groupIdSort: String
    ): Observable<Response<CommonResponse>>

    /**
     * Reuses GroupListResponse, so the reply is parsed like the full group list but is scoped to
     * one web_id.
     */
    @GET("living_group_post_current.php")
    fun getPostGroupCurrent(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("web_id") webId: String
    ): Observable<Response<GroupListResponse>>

    /**
     * The group list string is sent under the group_list_id key, next to the web_id it applies to.
     */
    @POST("living_group_post_save.php")
    fun savePostGroup(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("web_id") webId: String,
        @Query("group_list_id") groupList: String
    ): Observable<Response<CommonResponse>>
}
