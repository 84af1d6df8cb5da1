/*
 * Implements TopicLocationDatasource by forwarding each call unchanged to the remote datasource.
 * The returned Observable comes straight from that source, so this repository adds no threading,
 * caching or error mapping. Callers see whatever scheduling and errors the remote source produces.
 */
package com.rennelin.data.location.source

import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.project.ProjectListModel
import com.rennelin.data.location.remote.TopicLocationLocalDatasource
import com.rennelin.data.location.remote.TopicLocationRemoteDatasource
import com.rennelin.data.location.zone.ZoneListModel

import io.reactivex.Observable

class TopicLocationRepository(
    private val topicLocationRemoteDatasource: TopicLocationRemoteDatasource,
    private val topicLocationLocalDatasource: TopicLocationLocalDatasource
) : TopicLocationDatasource {
    override fun getProjectList(
        currentPage: Int,
        searchword: String,
        projectListMode: Int,
        zoneID: Int,
        buildingType: Int
    ): Observable<ResultDataSource<ProjectListModel>> {
        // Arguments keep the interface order. projectListMode, zoneID and buildingType are all
        // Int, so swapping two of them still compiles but sends the wrong filter.
        return topicLocationRemoteDatasource.getProjectList(currentPage,searchword,projectListMode,zoneID,buildingType)
    }

    override fun getZoneList(
        searchword: String,
        zoneListMode: Int
    ): Observable<ResultDataSource<ZoneListModel>> {
        // Same pass-through as getProjectList, with no paging argument, so the page comes back in
        // the model itself.
        return topicLocationRemoteDatasource.getZoneList(searchword,zoneListMode)
    }
}
