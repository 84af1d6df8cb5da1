/*
 * Caches each member's recommended IStock list in the Room database, keyed by member ID. Saves
 * wrap the list in one RecommendEntity and insert it on the IO scheduler without waiting, and
 * reads query the DAO synchronously on the caller's thread.
 */
package com.rennelin.data.source.local

import com.rennelin.data.istock.IStock
import com.rennelin.data.response.RecommendResponse
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.RecommendEntity
import com.rennelin.data.source.RecommendDatasource

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class RecommendLocalDatasource(
    private val appDatabase: AppDatabase
) : RecommendDatasource {

    override fun getRecommendList(memID: String, deviceId: String, currentPage: Int): Observable<Response<RecommendResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getTopicDetail(memID: String, deviceId: String, topicID: String): Observable<Response<TopicDetailResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * The nullable return lets callers handle a member who has no cached recommendations.
     */
    fun getRecommendListFromDB(memID: String): RecommendEntity? {

        return appDatabase.recommendDao().getRecommendEntity(memID)
    }

    /**
     * The whole list is stored in one entity under memID, which getRecommendListFromDB then uses
     * as its key.
     */
    fun saveRecommendListToDB(memID: String, recommendList: ArrayList<IStock>) {

        val recommendEntity = RecommendEntity()
        recommendEntity.userID = memID
        recommendEntity.recommendList = recommendList

        // Fire-and-forget insert on the IO scheduler; result and errors are ignored
        Flowable.fromCallable {
            appDatabase.recommendDao().insertRecommendList(recommendEntity)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> run { result } },
                        { error -> run { error } })

    }
}
