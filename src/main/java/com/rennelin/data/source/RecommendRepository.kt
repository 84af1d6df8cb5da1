/*
 * Combines a local and a remote recommend datasource behind one class. The paged list and topic
 * detail come from the remote side as Observables. The save and load methods write and read a
 * per-user list through the local side. The local methods are not part of RecommendDatasource, so
 * callers need the concrete RecommendRepository type to use them.
 */
package com.rennelin.data.source

import com.rennelin.data.istock.IStock
import com.rennelin.data.response.RecommendResponse
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.room.Entity.RecommendEntity
import com.rennelin.data.source.local.RecommendLocalDatasource
import com.rennelin.data.source.remote.RecommendRemoteDatasource

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response

class RecommendRepository(private val recommendLocalDatasource: RecommendLocalDatasource,
                          private val recommendRemoteDatasource: RecommendRemoteDatasource)
    : RecommendDatasource {

    /**
     * Stores the list of IStock items under userID through the local datasource.
     */
    fun saveRecommendListToDB(userID:String, recommendList:ArrayList<IStock>){

        recommendLocalDatasource.saveRecommendListToDB(userID, recommendList )
    }

    /**
     * Returns null when nothing was saved for userID.
     */
    fun loadLocalRecommendList(userID: String) : RecommendEntity? {
        return recommendLocalDatasource.getRecommendListFromDB(userID)
    }

    override fun getTopicDetail(
        memID: String, deviceId: String, topicID: String): Observable<Response<TopicDetailResponse>> {
        return recommendRemoteDatasource.getTopicDetail(memID, deviceId, topicID)
    }

    override fun getRecommendList(memID:String, deviceId:String, currentPage:Int) : Observable<Response<RecommendResponse>> {
        return recommendRemoteDatasource.getRecommendList(memID, deviceId, currentPage)
    }
}
