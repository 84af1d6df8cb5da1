/*
 * Serves topic filter data by sending each call to one of two sources. getTopicFilterInfo goes to
 * the remote source, which queries the server and returns an Observable. The post and building
 * menu lists come from the local source, which builds them synchronously from string resources.
 * Nothing is cached or merged, and each call passes its arguments straight through, so results and
 * errors are exactly those of the chosen source.
 */
package com.rennelin.data.source.filter

import android.content.Context

import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterResponse
import com.rennelin.data.source.filter.local.TopicFilterLocalDatasource
import com.rennelin.data.source.filter.remote.TopicFilterRemoteDatasource

import io.reactivex.Observable

import java.util.ArrayList

class TopicFilterRepository(
    private val topicFilterRemoteDatasource: TopicFilterRemoteDatasource,
    private val topicFilterLocalDatasource: TopicFilterLocalDatasource
) : TopicFilterDatasource {

    override fun getTopicFilterInfo(topicPostType: Int, topicBuildingType: Int, filterMode: Int
    ): Observable<ResultDataSource<TopicFilterResponse>> {
        return topicFilterRemoteDatasource.getTopicFilterInfo(topicPostType, topicBuildingType, filterMode)
    }

    override fun getTopicPostList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        return topicFilterLocalDatasource.getTopicPostList(context)
    }

    override fun getTopicBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        return topicFilterLocalDatasource.getTopicBuildingList(context)
    }

}
