/*
 * Declares the contract for posting comments and replies on talks, MyStock entries and articles,
 * each answering with an Observable of a Retrofit Response. Talk methods take a UserProfile and a
 * TalkRequest, while the MyStock and article ones take loose String identifiers.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.request.TalkRequest
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.response.AddTalkReplyResponse

import io.reactivex.Observable

import retrofit2.Response

interface CommentDatasource {

    fun addCommentTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddCommentResponse>>


    fun addReplyTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddTalkReplyResponse>>

    fun addCommentMyStock(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>>

    /**
     * Reply variants differ from their comment counterparts only by a commentId inserted between
     * type and comment; since every parameter is a String, implementers and callers must keep this
     * order.
     */
    fun addReplyMyStock(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>>

    fun addCommentArticle(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>>

    fun addReplyArticle(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>>
}
