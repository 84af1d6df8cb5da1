/*
 * Sends user comments and replies for three kinds of content (talk threads, stock listings and
 * articles) to the server as form-encoded POSTs through Retrofit. Each override takes identifiers
 * from its arguments, or from a UserProfile and TalkRequest for talk threads. It then builds a
 * proxy of the nested API interface from the injected Retrofit instance. It returns the
 * raw-Response Observable without subscribing or choosing threads. A comment and a reply on the
 * same kind of content go to one endpoint and differ only in which id fields are sent.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.request.TalkRequest
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.response.AddTalkReplyResponse
import com.rennelin.data.source.CommentDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Holds no state beyond the Retrofit instance, and every call creates a new API proxy. That
 * instance's base URL and converters therefore decide where the relative paths resolve and how
 * bodies are parsed.
 */
class CommentRemoteDatasource(private val retrofit: Retrofit) :
    CommentDatasource {

    interface API {
        /**
         * A top-level talk comment sends reply_offer_web_id and no reply_id. That is the only
         * field difference from addReplyTalk, which posts to the same script.
         */
        @FormUrlEncoded
        @POST("talk_reply_add.php")
        fun addCommentTalk(
            @Field("mem_id") userId: String,
            @Field("device_id") deviceId: String,
            @Field("web_id") stockId: String,
            @Field("reply_comment") comment: String,
            @Field("reply_url") previewURL: String,
            @Field("reply_photo") imageURL: String,
            @Field("reply_offer_web_id") offerWebId: String
        ): Observable<Response<AddCommentResponse>>


        /**
         * Marked as a reply by the reply_id field and parsed into AddTalkReplyResponse instead of
         * AddCommentResponse.
         */
        @FormUrlEncoded
        @POST("talk_reply_add.php")
        fun addReplyTalk(@Field("mem_id")
            userId: String,
            @Field("device_id") deviceId: String,
            @Field("web_id") tallkId: String,
            @Field("reply_id") commentId: String,
            @Field("reply_comment") comment: String,
            @Field("reply_url") previewURL: String,
            @Field("reply_photo") imageURL: String
        ): Observable<Response<AddTalkReplyResponse>>


        /**
         * Differs from addCommentMyStock only by the extra reply_reply_id field naming the parent
         * comment.
         */
        @FormUrlEncoded
        @POST("living_reply_add.php")
        fun addReplyMyStock(@Field("web_id") stockId: String,
                            @Field("reply_type") type: String,
                            @Field("reply_reply_id") commentId: String,
                            @Field("reply_comment") comment: String,
                            @Field("device_id") deviceId: String,
                            @Field("mem_id") userId: String): Observable<Response<AddCommentResponse>>

        @FormUrlEncoded
        @POST("living_reply_add.php")
        fun addCommentMyStock(@Field("web_id") stockId: String,
                              @Field("reply_type") type: String,
                              @Field("reply_comment") comment: String,
                              @Field("device_id") deviceId: String,
                              @Field("mem_id") userId: String): Observable<Response<AddCommentResponse>>


        /**
         * Article counterpart of addReplyMyStock, posting the same field set to
         * inside_reply_add.php.
         */
        @FormUrlEncoded
        @POST("inside_reply_add.php")
        fun addReplyArticle(@Field("web_id") stockId: String,
                            @Field("reply_type") type: String,
                            @Field("reply_reply_id") commentId: String,
                            @Field("reply_comment") comment: String,
                            @Field("device_id") deviceId: String,
                            @Field("mem_id") userId: String): Observable<Response<AddCommentResponse>>

        @FormUrlEncoded
        @POST("inside_reply_add.php")
        fun addCommentArticle(@Field("web_id") stockId: String,
                              @Field("reply_type") type: String,
                              @Field("reply_comment") comment: String,
                              @Field("device_id") deviceId: String,
                              @Field("mem_id") userId: String): Observable<Response<AddCommentResponse>>
    }

    override fun addCommentTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddCommentResponse>> {
        // talkId goes out as web_id and the request's comment text as reply_comment. Every
        // argument is a plain String, so a swapped position would still compile but send the wrong
        // field.
        return retrofit.create(API::class.java)
            .addCommentTalk(
                userProfile.userId,
                userProfile.deviceID,
                talkRequest.talkId,
                talkRequest.comment,
                talkRequest.previewURL,
                talkRequest.imageURL,
                talkRequest.offerWebId
            )
    }

    override fun addReplyTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddTalkReplyResponse>> {
        // Unlike addCommentTalk, the text sent here is talkRequest.replyMessage, commentId goes
        // out as reply_id, and offerWebId is not sent.
        return retrofit.create(API::class.java)
            .addReplyTalk(
                userProfile.userId,
                userProfile.deviceID,
                talkRequest.talkId,
                talkRequest.commentId,
                talkRequest.replyMessage,
                talkRequest.previewURL,
                talkRequest.imageURL
            )
    }

    override fun addReplyMyStock(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {
        // Arguments pass through in the API's order: stockId, type, commentId, comment, deviceId,
        // userId.
        return retrofit.create(API::class.java).addReplyMyStock(stockId, type, commentId, comment, deviceId, userId)
    }

    override fun addCommentMyStock(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {
        return retrofit.create(API::class.java).addCommentMyStock(stockId, type, comment, deviceId, userId)
    }

    override fun addReplyArticle(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {
        // Same pass-through as addReplyMyStock, aimed at the article endpoint.
        return retrofit.create(API::class.java)
            .addReplyArticle(stockId, type, commentId, comment, deviceId, userId)
    }

    override fun addCommentArticle(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {
        return retrofit.create(API::class.java).addCommentArticle(stockId, type, comment, deviceId, userId)
    }
}
