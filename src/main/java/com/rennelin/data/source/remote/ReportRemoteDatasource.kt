/*
 * Submits user reports on topics, talks and comments, and loads the list of report reasons, using
 * form-encoded POSTs and one GET built from the injected Retrofit instance. Each public method
 * only reorders its arguments into the matching API method, taking device_id and mem_id from the
 * UserProfile. Several calls share one endpoint. living_delete_inform.php receives topic reports,
 * topic-comment reports and reason-based reports, which differ only in which id and text fields
 * are present. talk_delete_inform.php does the same for talks and their comments.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.Reason
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.ReportDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class ReportRemoteDatasource(private val retrofit: Retrofit) : ReportDatasource {
    /**
     * The free-text reason is sent as inform_comment and the topic id as inform_web_id.
     */
    override fun reportTopic(topicId: String, reason: String,
                             userProfile: UserProfile): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).reportTopic(topicId, reason,
            userProfile.deviceID, userProfile.userId)

    /**
     * Uses the same endpoint as reportTopic. The only difference in the request is that the id
     * goes under inform_reply_id rather than inform_web_id.
     */
    override fun reportTopicComment(commentId: String, reason: String,
                                    userProfile: UserProfile): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).reportTopicComment(commentId, reason,
            userProfile.deviceID, userProfile.userId)

    override fun reportTalk(topicId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).reportTalk(topicId, reason,
            userProfile.deviceID, userProfile.userId)

    /**
     * Talk comments likewise put their id under inform_reply_id, but on the talk endpoint.
     */
    override fun reportTalkComment(commentId: String, reason: String,
                                   userProfile: UserProfile): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).reportTalkComment(commentId, reason,
            userProfile.deviceID, userProfile.userId)


    /**
     * Article comments use their own endpoint and also need categoryId, which is sent as
     * category_id.
     */
    override fun reportArticleComment(categoryId: String, commentId: String, reason: String, userProfile: UserProfile)
            : Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java)
            .reportArticleComment(categoryId, commentId, reason, userProfile.deviceID, userProfile.userId)

    override fun getReportReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> =
        retrofit.create(API::class.java).getReportReason(userProfile.userId, userProfile.deviceID)

    /**
     * Unlike reportTopic, this sends the chosen Reason's id as reason_id and its otherReason text
     * as comment, with the topic id under web_id rather than inform_web_id.
     */
    override fun sendReportReason(userProfile: UserProfile, topicId: String, reason: Reason):
            Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).sendReportReason(userProfile.userId, userProfile.deviceID,
            topicId, reason.id, reason.otherReason)

    private interface API {
        @FormUrlEncoded
        @POST("living_delete_inform.php")
        fun reportTopic(@Field("inform_web_id") topicId: String,
                        @Field("inform_comment") reason: String,
                        @Field("device_id") deviceId: String,
                        @Field("mem_id") userId: String): Observable<Response<CommonResponse>>

        // Talk reports match topic reports field for field but go to talk_delete_inform.php.
        @FormUrlEncoded
        @POST("talk_delete_inform.php")
        fun reportTalk(@Field("inform_web_id") talkId: String,
                       @Field("inform_comment") reason: String,
                       @Field("device_id") deviceId: String,
                       @Field("mem_id") userId: String): Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("living_delete_inform.php")
        fun reportTopicComment(@Field("inform_reply_id") commentId: String,
                               @Field("inform_comment") reason: String,
                               @Field("device_id") deviceId: String,
                               @Field("mem_id") userId: String): Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("talk_delete_inform.php")
        fun reportTalkComment(@Field("inform_reply_id") commentId: String,
                              @Field("inform_comment") reason: String,
                              @Field("device_id") deviceId: String,
                              @Field("mem_id") userId: String): Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("inside_delete_inform.php")
        fun reportArticleComment(@Field("category_id") categoryId: String,
                                 @Field("inform_reply_id") commentId: String,
                                 @Field("inform_comment") reason: String,
                                 @Field("device_id") deviceId: String,
                                 @Field("mem_id") userId: String): Observable<Response<CommonResponse>>

        @GET("living_delete_inform_reason.php")
        fun getReportReason(@Query("mem_id") userId: String,
                            @Query("device_id") deviceId: String): Observable<Response<ReasonResponse>>

        @FormUrlEncoded
        @POST("living_delete_inform.php")
        fun sendReportReason(@Field("mem_id") username: String,
                             @Field("device_id") deviceId: String,
                             @Field("web_id") topicId: String,
                             @Field("reason_id") reasonId: String,
                             @Field("comment") otherReason: String): Observable<Response<CommonResponse>>
    }
}
