/*
 * Declares two project list queries, each returning an Observable of a Retrofit Response. Paging
 * values are passed as strings, and only getProjectList takes a keySearch term.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ProjectResponse

import io.reactivex.Observable

import retrofit2.Response

interface ProjectDatasource {

    fun getProjectList(propertyTypeId:String, keySearch:String, pagelimit:String, currentPage:String, userProfile: UserProfile) : Observable<Response<ProjectResponse>>

    fun getAllProjectList(propertyTypeId:String,  pagelimit:String, currentPage:String, userProfile: UserProfile) : Observable<Response<ProjectResponse>>

}
