/*
 * Fetches topic filter info over HTTP with Retrofit and turns each reply into a ResultDataSource.
 * The private API interface declares one GET endpoint, whose three query parameters carry the post
 * type, the building type and the filter mode. getTopicFilterInfo creates that interface from the
 * injected Retrofit and maps every Response, successful or not, to Success or Error. The two list
 * methods belong to the shared interface; the repository gets those lists from the local source
 * instead.
 */
package com.rennelin.data.source.filter.remote

import android.content.Context

import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterResponse
import com.rennelin.data.source.filter.TopicFilterDatasource

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class TopicFilterRemoteDatasource(private val retrofit: Retrofit): TopicFilterDatasource {

    private interface API {
        @GET("api/topic/v2/topic_filter_info")
        fun getTopicFilter(
            @Query("topic_post_type_id") topicPostType: Int,
            @Query("topic_building_type_id") topicBuildingType: Int,
            @Query("topic_filter_mode") topicFilterMode: Int
        ): Observable<Response<TopicFilterResponse>>
    }

    override fun getTopicFilterInfo(topicPostType: Int, topicBuildingType: Int, filterMode: Int
    ): Observable<ResultDataSource<TopicFilterResponse>> {
        // The API proxy is created from retrofit on every call. Transport failures, such as a lost
        // connection, are not caught here and reach subscribers as onError, while HTTP replies of
        // any status arrive as a Response.
        return retrofit.create(API::class.java).getTopicFilter(topicPostType, topicBuildingType, filterMode)
            .flatMap { response ->
            if (response.isSuccessful) {

                val topicFilterResponse = response.body()
                topicFilterResponse?.let {
                    // A 2xx body counts as success only when resultCode is 0; for example,
                    // resultCode 3 yields an Error carrying resultMsg.
                    if(it.resultCode == 0)
                    {
                        return@flatMap Observable.just(ResultDataSource.Success(topicFilterResponse))
                    }
                    else
                    {
                        return@flatMap Observable.just(ResultDataSource.Error(it.resultMsg))
                    }
                } ?:
                run {
                    // A 2xx reply with no body yields an Error without a message.
                    return@flatMap Observable.just(ResultDataSource.Error())
                }

            }
            else {
                // A non-2xx status, such as 404 or 500, also yields an Error without a message,
                // and the error body is not read.
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun getTopicPostList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        TODO("Not yet implemented")
    }

    override fun getTopicBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        TODO("Not yet implemented")
    }
}
