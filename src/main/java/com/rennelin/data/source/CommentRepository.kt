/*
 * Implements CommentDatasource as a pass-through to CommentRemoteDatasource: each override returns
 * the remote call's Observable unchanged, adding no validation, caching or error mapping. Talk
 * posts travel as a UserProfile plus TalkRequest, and MyStock and article posts as positional
 * String arguments, so the repository's only job is keeping those arguments in the remote method's
 * order.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.request.TalkRequest
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.response.AddTalkReplyResponse
import com.rennelin.data.source.remote.CommentRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class CommentRepository(private val commentRemoteDatasource: CommentRemoteDatasource) :
    CommentDatasource {


    /* Add Comment on Talk*/
    override fun addCommentTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddCommentResponse>> {

        return commentRemoteDatasource.addCommentTalk(userProfile, talkRequest)


    }

    override fun addReplyTalk(
        userProfile: UserProfile,
        talkRequest: TalkRequest
    ): Observable<Response<AddTalkReplyResponse>> {

        // Talk replies resolve to AddTalkReplyResponse, while every other comment or reply in this
        // class resolves to AddCommentResponse.
        return commentRemoteDatasource.addReplyTalk(userProfile, talkRequest)


    }

    /* Add Replies of MyStock Comment*/
    override fun addReplyMyStock(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {

        // commentId sits between type and comment; the seven Strings are forwarded positionally,
        // so reordering them would still compile but send the wrong values.
        return commentRemoteDatasource.addReplyMyStock(
            stockId,
            autherUsername,
            type,
            commentId,
            comment,
            deviceId,
            userId
        )


    }

    /* Add Comment on MyStock*/
    override fun addCommentMyStock(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {

        return commentRemoteDatasource.addCommentMyStock(
            stockId,
            authorUsername,
            type,
            comment,
            deviceId,
            userId
        )


    }


    /* Add Replies of Article Comment*/
    override fun addReplyArticle(
        stockId: String,
        autherUsername: String,
        type: String,
        commentId: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {

        // Article replies use the same seven-String shape as MyStock replies, including a first
        // argument named stockId, and forward the values in the same order.
        return commentRemoteDatasource.addReplyArticle(
            stockId,
            autherUsername,
            type,
            commentId,
            comment,
            deviceId,
            userId
        )


    }

    override fun addCommentArticle(
        stockId: String,
        authorUsername: String,
        type: String,
        comment: String,
        deviceId: String,
        userId: String
    ): Observable<Response<AddCommentResponse>> {

        // Six Strings are forwarded with no commentId, matching the top-level comment shape used
        // by addCommentMyStock.
        return commentRemoteDatasource.addCommentArticle(
            stockId,
            authorUsername,
            type,
            comment,
            deviceId,
            userId
        )


    }


}
