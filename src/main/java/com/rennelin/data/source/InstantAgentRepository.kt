/*
 * Implements the instant-agent data source by handing each interface call, with its arguments in
 * the same order, to the remote data source. It returns that Observable untouched, adding no
 * caching, retry, threading or mapping. Beyond the interface, it exposes two Boolean flags that it
 * reads and writes synchronously through the local data source. The two injected sources are its
 * only state, and code that needs the flags must hold this class rather than the interface type.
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
import com.rennelin.data.source.local.InstantAgentLocalDataSource
import com.rennelin.data.source.remote.InstantAgentRemoteDataSource

import io.reactivex.Observable

import retrofit2.Response

/**
 * The remote source serves every interface method, and the local source is used only by the four
 * flag methods at the end.
 */
class InstantAgentRepository(
    private val instantAgentRemoteDatasource: InstantAgentRemoteDataSource,
    private val instantAgentLocalDataSource: InstantAgentLocalDataSource
) : InstantAgentDataSource {

    override fun addAgentJob(
        userProfile: UserProfile,
        instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>> {
        // Nothing subscribes here, so subscription, scheduling and error handling of the returned
        // Observable all belong to the caller.
        return instantAgentRemoteDatasource.addAgentJob(userProfile, instantAgentJobRequest)
    }

    override fun editAgentJob(
        userProfile: UserProfile,
        instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.editAgentJob(userProfile, instantAgentJobRequest)
    }

    override fun renewAgentJob(
        userProfile: UserProfile,
        instantAgentJobRequest: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.renewAgentJob(userProfile, instantAgentJobRequest)
    }

    override fun getCancelReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return instantAgentRemoteDatasource.getCancelReason(userProfile)
    }

    override fun getReportReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return instantAgentRemoteDatasource.getReportReason(userProfile)
    }

    override fun getCreateStep(userProfile: UserProfile): Observable<Response<InstantAgentCreateStepResponse>> {
        return instantAgentRemoteDatasource.getCreateStep(userProfile)
    }

    override fun cancelJob(
        userProfile: UserProfile,
        jobID: String,
        reason: Reason
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.cancelJob(userProfile, jobID, reason)
    }

    override fun reportAgent(
        userProfile: UserProfile,
        jobID: String,
        agentID: String,
        reason: Reason
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.reportAgent(userProfile, jobID, agentID, reason)
    }

    override fun getAgentJobList(
        userProfile: UserProfile, postStatus: String,
        currentPage: Int, webId: String
    ): Observable<Response<InstantAgentJobListResponse>> {
        // currentPage passes through as an Int with no adjustment, so any page-numbering rule
        // lives in the remote source.
        return instantAgentRemoteDatasource.getAgentJobList(
            userProfile,
            postStatus,
            currentPage,
            webId
        )
    }

    override fun getJobDetail(
        userProfile: UserProfile,
        jobID: String,
        isEditMode: Boolean
    ): Observable<Response<InstantAgentJobDetailResponse>> {
        return instantAgentRemoteDatasource.getJobDetail(userProfile, jobID, isEditMode)
    }

    override fun getJobPostURL(
        userProfile: UserProfile,
        postURL: String
    ): Observable<Response<InstantAgentPostUrlResponse>> {
        return instantAgentRemoteDatasource.getJobPostURL(userProfile, postURL)
    }

    override fun getAgentInterestedList(
        userProfile: UserProfile,
        topicID: String
    ): Observable<Response<AgentInterestedListResponse>> {
        return instantAgentRemoteDatasource.getAgentInterestedList(userProfile, topicID)
    }

    override fun getAgentProfile(
        userProfile: UserProfile,
        agentID: String,
        topicID: String
    ): Observable<Response<InstantAgentProfileResponse>> {
        // agentID goes before topicID here, unlike selectAgent, ignoreAgent, blockAgent and
        // reviewAgent below, which pass topicID first. Mixing up the two orders would not be
        // caught by the compiler.
        return instantAgentRemoteDatasource.getAgentProfile(userProfile, agentID, topicID)
    }

    override fun selectAgent(
        userProfile: UserProfile,
        topicID: String,
        agentID: String
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.selectAgent(userProfile, topicID, agentID)
    }

    override fun ignoreAgent(
        userProfile: UserProfile,
        topicID: String,
        agentID: String
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.ignoreAgent(userProfile, topicID, agentID)
    }

    override fun blockAgent(
        userProfile: UserProfile,
        topicID: String,
        agentID: String
    ): Observable<Response<CommonResponse>> {
        return instantAgentRemoteDatasource.blockAgent(userProfile, topicID, agentID)
    }

    override fun reviewAgent(
        userProfile: UserProfile,
        topicID: String,
        agentID: String,
        ratingPoint: String,
        ratingCommended: String,
        ratingTag: String
    ): Observable<Response<CommonResponse>> {
        // The three rating values are forwarded as Strings with no parsing or range check, so any
        // validation of points or tags must happen before this call or in the remote source.
        return instantAgentRemoteDatasource.reviewAgent(
            userProfile,
            topicID,
            agentID,
            ratingPoint,
            ratingCommended,
            ratingTag
        )
    }


    /**
     * Unlike the network methods, this returns a plain Boolean at once rather than an Observable,
     * reading whatever the local source currently holds.
     */
    fun getShowInstantAgentCondition(): Boolean {
        return instantAgentLocalDataSource.getShowInstantAgentCondition()
    }

    /**
     * Counterpart of getShowInstantAgentCondition. Both go to the same local source, and this
     * class keeps no copy of the value.
     */
    fun setShowInstantAgentCondition(isShow: Boolean) {
        instantAgentLocalDataSource.setShowInstantAgentCondition(isShow)
    }

    fun getShowInstantAgentIntroTitleJob(): Boolean {
        return instantAgentLocalDataSource.getShowInstantAgentIntroTitleJob()
    }

    /**
     * Pairs with getShowInstantAgentIntroTitleJob in the same way, and nothing here ties the two
     * flags to each other.
     */
    fun setShowInstantAgentIntroTitleJob(isShow: Boolean) {
        instantAgentLocalDataSource.setShowInstantAgentIntroTitleJob(isShow)
    }

}
