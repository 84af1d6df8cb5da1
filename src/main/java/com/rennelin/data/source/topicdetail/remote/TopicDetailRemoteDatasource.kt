/*
 * Wraps the topic detail, report reason, report submission and favorite endpoints behind the
 * TopicDetailDatasource contract using Retrofit with RxJava Observables. Each public method builds
 * the private API interface from the injected Retrofit instance, makes one call and flatMaps the
 * raw Response into a ResultDataSource. The same three-way mapping runs in every method: a 2xx
 * response whose body has resultCode 0 becomes Success, a non-zero code becomes Error carrying the
 * server's message, and a non-2xx or bodyless response becomes a bare Error. Transport failures
 * are not converted; they reach the subscriber as onError.
 */
package com.rennelin.data.source.topicdetail.remote

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.FavoriteResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.topicdetail.TopicDetailDatasource
import com.rennelin.data.topicdetail.TopicDetailResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds no state besides the Retrofit instance, so its base URL, converter and RxJava call adapter
 * decide how every endpoint below is resolved and parsed.
 */
class TopicDetailRemoteDatasource(private val retrofit: Retrofit) : TopicDetailDatasource {

    override fun getTopicDetail(topicID: String): Observable<ResultDataSource<TopicDetailResponse>> {
        // flatMap only sees emitted Responses, so an IOException from the call skips this block
        // and arrives as onError instead of a ResultDataSource.Error.
        return retrofit.create(API::class.java).getTopicDetail(topicID).flatMap {
            if (it.isSuccessful) {
                it.body()?.run {
                    // resultCode 0 is the only success value; for example, a 200 reply with
                    // resultCode 3 still ends up as Error.
                    if (resultCode == 0) {
                        Observable.just(ResultDataSource.Success(this))
                    } else {
                        // Unlike the other methods, this one forwards both the title and the
                        // message so the caller can show a titled error.
                        Observable.just(ResultDataSource.Error(resultTitle, resultMsg))
                    }
                }
                    ?: Observable.just(ResultDataSource.Error())
            } else {
                // isSuccessful is false outside 200..299, so a 404 or 500 gives an Error with no
                // server message.
                Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun getReportReason(): Observable<ResultDataSource<ReasonResponse>> {
        return retrofit.create(API::class.java).getReportReason().flatMap {
            if (it.isSuccessful) {
                it.body()?.run {
                    if (resultCode == 0) {
                        Observable.just(ResultDataSource.Success(this))
                    } else {
                        // The reason list response has no title field used here, so only
                        // errorDescription is set and the title keeps its default.
                        Observable.just(ResultDataSource.Error(errorDescription = resultMessage))
                    }
                }
                    ?: Observable.just(ResultDataSource.Error())
            } else {
                Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun sendReportReason(
        topicId: String,
        reasonId: String,
        reasonText: String
    ): Observable<ResultDataSource<CommonResponse>> {
        return retrofit.create(API::class.java)
            .sendReportReason(topicId, reasonId, reasonText).flatMap {
                if (it.isSuccessful) {
                    it.body()?.run {
                        if (resultCode == 0) {
                            Observable.just(ResultDataSource.Success(this))
                        } else {
                            Observable.just(ResultDataSource.Error(errorDescription = resultMessage))
                        }
                    }
                        ?: Observable.just(ResultDataSource.Error())
                } else {
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    override fun addFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>> {
        return retrofit.create(API::class.java)
            .addFavorite(topicId).flatMap {
                if (it.isSuccessful) {
                    it.body()?.run {
                        if (resultCode == 0) {
                            Observable.just(ResultDataSource.Success(this))
                        } else {
                            Observable.just(ResultDataSource.Error(errorDescription = resultMessage))
                        }
                    }
                        ?: Observable.just(ResultDataSource.Error())
                } else {
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    override fun unFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>> {
        return retrofit.create(API::class.java)
            .unFavorite(topicId).flatMap {
                if (it.isSuccessful) {
                    it.body()?.run {
                        if (resultCode == 0) {
                            Observable.just(ResultDataSource.Success(this))
                        } else {
                            Observable.just(ResultDataSource.Error(errorDescription = resultMessage))
                        }
                    }
                        ?: Observable.just(ResultDataSource.Error())
                } else {
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Paths are relative to the Retrofit base URL; the topic detail uses a versioned api path
     * while the others hit .php scripts on the same host.
     */
    private interface API {
        @GET("api/topic/v2/topic_detail")
        fun getTopicDetail(@Query("topic_id") topicID: String): Observable<Response<TopicDetailResponse>>

        @GET("living_delete_inform_reason.php")
        fun getReportReason(): Observable<Response<ReasonResponse>>

        @FormUrlEncoded
        @POST("living_delete_inform.php")
        fun sendReportReason(
            @Field("web_id") topicId: String,
            @Field("reason_id") reasonId: String,
            @Field("comment") otherReason: String
        ): Observable<Response<CommonResponse>>

        /**
         * topicId goes out as web_id here and in the report and unfavorite calls, so all three
         * identify the topic by the same form field.
         */
        @FormUrlEncoded
        @POST("wishlist_add.php")
        fun addFavorite(
            @Field("web_id") topicId: String,
        ): Observable<Response<FavoriteResponse>>

        @FormUrlEncoded
        @POST("wishlist_delete.php")
        fun unFavorite(
            @Field("web_id") topicId: String,
        ): Observable<Response<FavoriteResponse>>
    }
}
