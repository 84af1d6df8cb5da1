/*
 * Fetches project and zone lists from the backend through Retrofit and turns each HTTP reply into
 * a ResultDataSource. Both methods create the LocationService proxy from the injected Retrofit,
 * call its endpoint, then flatMap the single Response into Success, carrying the model built by
 * TopicLocationObjectConverter, or into Error. Success needs an HTTP 2xx status, a non-null body
 * and resultCode 0. A nonzero code yields Error with the server's resultMsg, and any other outcome
 * yields Error with no message. Transport failures are not converted here and reach subscribers as
 * Observable errors.
 */
package com.rennelin.data.location.remote

import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.converter.TopicLocationObjectConverter
import com.rennelin.data.location.project.ProjectListModel
import com.rennelin.data.location.project.ProjectListResponse
import com.rennelin.data.location.source.TopicLocationDatasource
import com.rennelin.data.location.zone.ZoneListModel
import com.rennelin.data.location.zone.ZoneListResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class TopicLocationRemoteDatasource(private val retrofit: Retrofit) : TopicLocationDatasource {

    private interface LocationService {
        @GET("mystock/v2/project_list.php")
        fun getProjectList(
            @Query("currentpage") currentpage: Int,
            @Query("searchword") searchword: String,
            @Query("project_list_mode") mode: Int,
            @Query("zone_id") zoneId: String,
            @Query("building_type") buildingType: String
        ): Observable<Response<ProjectListResponse>>

        @GET("mystock/v2/zone_list.php")
        fun getZoneList(
            @Query("searchword") searchword: String,
            @Query("zone_list_mode") mode: Int
        ): Observable<Response<ZoneListResponse>>
    }

    override fun getProjectList(
        currentPage: Int,
        searchword: String,
        projectListMode: Int,
        zoneID: Int,
        buildingType: Int
    ): Observable<ResultDataSource<ProjectListModel>> {
        // A new service proxy is created on each call. zoneID and buildingType are sent as decimal
        // strings to match the String query types, so 7 becomes "7".
        return retrofit.create(LocationService::class.java).getProjectList(
            currentPage,
            searchword,
            projectListMode,
            zoneID.toString(),
            buildingType.toString()
        ).flatMap {
            if (it.isSuccessful) {
                val response = it.body()
                if (response != null) {
                    // A 200 reply with result_code 0 becomes Success, while result_code 3 becomes
                    // Error carrying result_msg.
                    if (response.resultCode == 0) {
                        return@flatMap Observable.just(
                            ResultDataSource.Success(
                                TopicLocationObjectConverter().createProjectList(
                                    response
                                )
                            )
                        )
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error(response.resultMsg))
                    }
                }
                // Reached when the status is 2xx but the body is null.
                return@flatMap Observable.just(ResultDataSource.Error())
            } else {
                // Non-2xx statuses such as 404 or 500 give an Error without a server message.
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun getZoneList(
        searchword: String,
        zoneListMode: Int
    ): Observable<ResultDataSource<ZoneListModel>> {
        // Follows the same status, body and resultCode checks as getProjectList, with no paging,
        // zone or building parameters.
        return retrofit.create(LocationService::class.java).getZoneList(searchword, zoneListMode)
            .flatMap {
                if (it.isSuccessful) {
                    val response = it.body()
                    if (response != null) {
                        if (response.resultCode == 0) {
                            return@flatMap Observable.just(
                                ResultDataSource.Success(
                                    TopicLocationObjectConverter().createZoneList(
                                        response
                                    )
                                )
                            )
                        } else {
                            return@flatMap Observable.just(ResultDataSource.Error(response.resultMsg))
                        }
                    }
                    return@flatMap Observable.just(ResultDataSource.Error())
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            }
    }
}
