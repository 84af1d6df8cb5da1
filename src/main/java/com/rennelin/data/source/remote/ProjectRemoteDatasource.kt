/*
 * Fetches paged project lists from project_list.php with query-string GET requests built from the
 * injected Retrofit instance. Both methods call the same endpoint. They differ in which query key
 * carries the property type and in the fixed no_project value they send. The device and member ids
 * always come from the UserProfile.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ProjectResponse
import com.rennelin.data.source.ProjectDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class ProjectRemoteDatasource (private val retrofit: Retrofit) : ProjectDatasource{

    /**
     * Here the property type goes under building_type, alongside the search word, and no_project
     * is sent as an empty value.
     */
    override fun getProjectList(propertyTypeId: String,
                                keySearch: String,
                                pagelimit: String,
                                currentPage: String,
                                userProfile: UserProfile): Observable<Response<ProjectResponse>> =

        retrofit.create(API::class.java).getProjectList(propertyTypeId, keySearch, pagelimit,
            currentPage, "", userProfile.deviceID, userProfile.userId)
    /**
     * Sends no search word, puts the property type under type_id instead, and fixes no_project to
     * "1".
     */
    override fun getAllProjectList(
        propertyTypeId: String,
        pagelimit: String,
        currentPage: String,
        userProfile: UserProfile
    ): Observable<Response<ProjectResponse>> = retrofit.create(API::class.java)
        .getAllProjectList(propertyTypeId, pagelimit, currentPage, "1", userProfile.deviceID, userProfile.userId)

    /**
     * Page size and page number are passed as strings exactly as given, and no paging arithmetic
     * happens in this class.
     */
    private interface API {
        @GET("project_list.php")
        fun getProjectList(@Query("building_type") propertyTypeId: String,
                           @Query("searchword") keySearch: String,
                           @Query("pagelimit") pagelimit: String,
                           @Query("currentpage") currentPage: String,
                           @Query("no_project") noOtherProject : String,
                           @Query("device_id") deviceId: String,
                           @Query("mem_id") userId: String) : Observable<Response<ProjectResponse>>

        @GET("project_list.php")
        fun getAllProjectList(@Query("type_id") propertyTypeId: String,
                              @Query("pagelimit") pageLimit: String,
                              @Query("currentpage") currentPage: String,
                              @Query("no_project") noOtherProject : String,
                              @Query("device_id") deviceId: String,
                              @Query("mem_id") userId: String): Observable<Response<ProjectResponse>>
    }
}
