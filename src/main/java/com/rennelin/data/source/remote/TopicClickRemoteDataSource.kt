/*
 * Posts a topic-click statistic through an injected ServiceTopicClick, copying the fields of a
 * TopicClick holder into query parameters.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.TopicClickDataSource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

class TopicClickRemoteDataSource constructor(
    private val serviceTopicClick: ServiceTopicClick
) : TopicClickDataSource {

    /**
     * This class receives an already-built service, so the Retrofit setup happens wherever the
     * service is constructed.
     */
    interface ServiceTopicClick {
        @POST("living_topic_stats_click.php")
        fun updateTopicClick(
            @Query("action") action: String,
            @Query("to_mem_id") toMemId: String,
            @Query("web_id") webId: String
        ): Observable<Response<CommonResponse>>
    }

    /**
     * Only action is required. toMemId and webId default to empty strings, and those values are
     * still passed along as query parameters.
     */
    data class TopicClick(
        var action: String,
        var toMemId: String = "",
        var webId: String = ""
    )

    override fun updateTopicClick(topicClick: TopicClick): Observable<Response<CommonResponse>> {
        return serviceTopicClick.updateTopicClick(
            topicClick.action,
            topicClick.toMemId,
            topicClick.webId
        )
    }
}
