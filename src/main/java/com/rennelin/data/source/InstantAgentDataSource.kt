/*
 * Declares the calls behind a job-posting flow. A user adds, edits, renews or cancels a job and
 * fetches reason lists and creation steps. The user then lists, views, selects, ignores, blocks,
 * reports or reviews the agents tied to a topic. Every call takes the caller's UserProfile and
 * returns an RxJava Observable of a Retrofit Response, so the status and body arrive together and
 * the caller must check the status before using the body.
 */
package com.rennelin.data.source

import com.rennelin.data.Reason
import com.rennelin.data.UserProfile
import com.rennelin.data.request.InstantAgentJobRequest
import com.rennelin.data.response.AgentInterestedListResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.InstantAgentCreateStepResponse
import com.rennelin.data.response.InstantAgentJobDetailResponse
import com.rennelin.data.response.InstantAgentJobListResponse
import com.rennelin.data.response.InstantAgentPostUrlResponse
import com.rennelin.data.response.InstantAgentProfileResponse
import com.rennelin.data.response.ReasonResponse

import io.reactivex.Observable

import retrofit2.Response

interface InstantAgentDataSource {

    /**
     * Add, edit and renew share one request type and one result type, so only the method chosen
     * tells the implementation which action to perform.
     */
    fun addAgentJob(
        userProfile: UserProfile, instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>>

    fun editAgentJob(
        userProfile: UserProfile, instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>>

    fun renewAgentJob(
        userProfile: UserProfile, instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>>

    fun getCancelReason(userProfile: UserProfile): Observable<Response<ReasonResponse>>

    fun getReportReason(userProfile: UserProfile): Observable<Response<ReasonResponse>>

    fun getCreateStep(userProfile: UserProfile): Observable<Response<InstantAgentCreateStepResponse>>

    fun cancelJob(
        userProfile: UserProfile, jobID: String, reason: Reason
    ): Observable<Response<CommonResponse>>

    fun reportAgent(
        userProfile: UserProfile, jobID: String, agentID: String, reason: Reason
    ): Observable<Response<CommonResponse>>

    /**
     * currentPage is an Int here, while the location source takes its paging values as Strings.
     */
    fun getAgentJobList(
        userProfile: UserProfile, postStatus: String,
        currentPage: Int, webId: String
    ): Observable<Response<InstantAgentJobListResponse>>

    fun getJobDetail(
        userProfile: UserProfile, jobID: String, isEditMode: Boolean
    ): Observable<Response<InstantAgentJobDetailResponse>>

    fun getJobPostURL(
        userProfile: UserProfile, postURL: String
    ): Observable<Response<InstantAgentPostUrlResponse>>

    fun getAgentInterestedList(
        userProfile: UserProfile, topicID: String
    ): Observable<Response<AgentInterestedListResponse>>

    /**
     * The parameter order here is agentID then topicID, the reverse of selectAgent, ignoreAgent,
     * blockAgent and reviewAgent. All of them are Strings, so a swapped call still compiles.
     */
    fun getAgentProfile(
        userProfile: UserProfile, agentID: String, topicID: String
    ): Observable<Response<InstantAgentProfileResponse>>

    fun selectAgent(
        userProfile: UserProfile, topicID: String, agentID: String
    ): Observable<Response<CommonResponse>>

    fun ignoreAgent(
        userProfile: UserProfile, topicID: String, agentID: String
    ): Observable<Response<CommonResponse>>

    fun blockAgent(
        userProfile: UserProfile, topicID: String, agentID: String
    ): Observable<Response<CommonResponse>>

    fun reviewAgent(
        userProfile: UserProfile, topicID: String, agentID: String,
        ratingPoint: String, ratingCommended: String, ratingTag: String
    ): Observable<Response<CommonResponse>>

}
