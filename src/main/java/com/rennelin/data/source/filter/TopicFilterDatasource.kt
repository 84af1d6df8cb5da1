/*
 * Contract shared by the repository and its local and remote sources. It has one server query for
 * filter info, returned as an Observable of ResultDataSource, and two synchronous builders of
 * bottom-sheet menu items that read their labels through a Context.
 */
package com.rennelin.data.source.filter

import android.content.Context

import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterResponse

import io.reactivex.Observable

import java.util.ArrayList

interface TopicFilterDatasource {

    fun getTopicFilterInfo(topicPostType: Int, topicBuildingType: Int, filterMode: Int): Observable<ResultDataSource<TopicFilterResponse>>

    fun getTopicPostList(context: Context): ArrayList<TopicMenuBottomSheetItem>

    fun getTopicBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem>
}
