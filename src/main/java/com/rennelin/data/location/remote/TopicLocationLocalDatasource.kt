/*
 * Implements TopicLocationDatasource on top of an injected SharedPreferences store. It prepares a
 * preferences editor and a Gson instance when it is constructed. It exposes the same project-list
 * and zone-list calls as the remote source, returning the same Observable of ResultDataSource
 * types.
 */
package com.rennelin.data.location.remote

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.project.ProjectListModel
import com.rennelin.data.location.source.TopicLocationDatasource
import com.rennelin.data.location.zone.ZoneListModel

import io.reactivex.Observable

class TopicLocationLocalDatasource(private var sharedPreferences: SharedPreferences) :
    TopicLocationDatasource {
    /**
     * The editor is created once, when the object is built, and is reused for its whole life;
     * changes made through it persist only after apply or commit.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()
    /**
     * Public and mutable, so callers can swap in a differently configured Gson.
     */
    var gson: Gson = Gson()
    override fun getProjectList(
        currentPage: Int,
        searchword: String,
        projectListMode: Int,
        zoneID: Int,
        buildingType: Int
    ): Observable<ResultDataSource<ProjectListModel>> {
        TODO("Not yet implemented")
    }

    override fun getZoneList(
        searchword: String,
        zoneListMode: Int
    ): Observable<ResultDataSource<ZoneListModel>> {
        TODO("Not yet implemented")
    }


}
