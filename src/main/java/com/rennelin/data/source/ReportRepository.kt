/*
 * Implements the report contract by passing each call straight to the remote datasource and
 * returning its Observable of a Retrofit Response without change. Nothing is cached or validated
 * here, so an empty reason or id reaches the remote side exactly as given. getReportReason and
 * sendReportReason are independent calls, and nothing in this class ties the fetched reasons to
 * the one that is sent.
 */
package com.rennelin.data.source

import com.rennelin.data.Reason
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.remote.ReportRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class ReportRepository(private val reportRemoteDatasource: ReportRemoteDatasource) : ReportDatasource {

    override fun reportTopic(topicId: String, reason: String, userProfile: UserProfile) : Observable<Response<CommonResponse>>{
        return reportRemoteDatasource.reportTopic(topicId, reason, userProfile)
    }

    override fun reportTopicComment(
        commentId: String,
        reason: String,
        userProfile: UserProfile
    ): Observable<Response<CommonResponse>> {
        return reportRemoteDatasource.reportTopicComment(commentId, reason, userProfile)
    }

    override fun reportTalk(
        topicId: String,
        reason: String,
        userProfile: UserProfile
    ): Observable<Response<CommonResponse>> {
        return reportRemoteDatasource.reportTalk(topicId, reason, userProfile)
    }

    override fun reportTalkComment(
        commentId: String,
        reason: String,
        userProfile: UserProfile
    ): Observable<Response<CommonResponse>> {
        return reportRemoteDatasource.reportTalkComment(commentId, reason, userProfile)
    }

    /**
     * categoryId comes first and is forwarded in that position, ahead of commentId. Swapping these
     * two strings would still compile but would send the wrong ids.
     */
    override fun reportArticleComment(categoryId: String,commentId: String, reason: String, userProfile: UserProfile): Observable<Response<CommonResponse>> {
        return reportRemoteDatasource.reportArticleComment(categoryId,commentId,reason,userProfile)
    }

    override fun getReportReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return reportRemoteDatasource.getReportReason(userProfile)
    }

    /**
     * Takes a Reason object rather than the plain string used by the report methods, and puts
     * userProfile first.
     */
    override fun sendReportReason(userProfile: UserProfile, topicId: String, reason: Reason) : Observable<Response<CommonResponse>>{
        return reportRemoteDatasource.sendReportReason(userProfile,topicId,reason)
    }
}
