/*
 * Forwards both project list queries to the remote datasource and returns its Observable
 * untouched. Arguments keep their order and their string form.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ProjectResponse
import com.rennelin.data.source.remote.ProjectRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class ProjectRepository(private val projectRemoteDatasource: ProjectRemoteDatasource) :  ProjectDatasource {
    override fun getProjectList(propertyTypeId:String,keySearch:String, pagelimit:String, currentPage:String, userProfile: UserProfile) : Observable<Response<ProjectResponse>>{
        return projectRemoteDatasource.getProjectList(propertyTypeId,keySearch,pagelimit, currentPage, userProfile)

    }

    /**
     * Works like getProjectList without keySearch. propertyTypeId and the paging strings are not
     * parsed, so a non-numeric page value is not caught at this layer.
     */
    override fun getAllProjectList(
        propertyTypeId: String,
        pagelimit: String,
        currentPage: String,
        userProfile: UserProfile
    ): Observable<Response<ProjectResponse>> {
        return projectRemoteDatasource.getAllProjectList(propertyTypeId,pagelimit, currentPage, userProfile)
    }

}
