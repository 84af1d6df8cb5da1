/*
 * Declares the reporting operations. Topics, talks and their comments are reported with a
 * free-text reason and the user's profile, and article comments also need a categoryId. A reason
 * list can be fetched, and a structured Reason can be sent for a topic. Every call returns an
 * Observable of a Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.Reason
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse

import io.reactivex.Observable

import retrofit2.Response

interface ReportDatasource {
    fun reportTopic(topicId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>>

    fun reportTopicComment(commentId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>>

    fun reportTalk(topicId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>>

    fun reportTalkComment(commentId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>>

    fun reportArticleComment(categoryId : String,commentId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>>

    fun getReportReason(userProfile: UserProfile) : Observable<Response<ReasonResponse>>

    fun sendReportReason(userProfile: UserProfile, topicId:String, reason: Reason): Observable<Response<CommonResponse>>
}
