/*
 * Declares the contract for fetching project and zone lists, each delivered as an RxJava
 * Observable of ResultDataSource wrapping a list model.
 */
package com.rennelin.data.location.source

import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.project.ProjectListModel
import com.rennelin.data.location.zone.ZoneListModel

import io.reactivex.Observable

interface TopicLocationDatasource {
    /**
     * Paged query: currentPage selects the page, and the remaining values filter the result.
     */
    fun getProjectList(
        currentPage: Int,
        searchword: String,
        projectListMode: Int,
        zoneID: Int,
        buildingType: Int
    ): Observable<ResultDataSource<ProjectListModel>>

    fun getZoneList(
        searchword: String,
        zoneListMode: Int
    ): Observable<ResultDataSource<ZoneListModel>>
}
