/*
 * Implements the settings contract by delegating every call. Each flag, version and activity-name
 * method forwards to the local data source, and each agreement or version-check request forwards
 * to the remote one. Arguments pass on in the same order and results come back unchanged. Nothing
 * is cached or merged here, so empty results and failures reach callers exactly as the data
 * sources produce them.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ApplicationAgreementResponse
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

/**
 * Both sources are injected, so callers choose the concrete local and remote implementations.
 */
class ApplicationSettingRepository(private val remote: ApplicationSettingRemoteDatasource,
                                   private val local: ApplicationSettingLocalDatasource): ApplicationSettingDatasource {

    override fun shouldShowSuggestUpdateeApplication(): Boolean = local.shouldShowSuggestUpdateeApplication()

    /**
     * Named-argument calls made through the interface type must use its parameter name,
     * isClieckUpdate, rather than this one.
     */
    override fun updateShowUpdateApplication(isClickUpdate: Boolean) {
        local.updateShowUpdateApplication(isClickUpdate)
    }

    override fun updateShowAgreementApplication(isCheckAgreement: Boolean) {
        local.updateShowAgreementApplication(isCheckAgreement)
    }

    /**
     * The stored version is what getVersionAgreementApplication later returns.
     */
    override fun saveVersionAgreementApplication(currentVersion: String) {
        local.saveVersionAgreementApplication(currentVersion)
    }

    override fun getVersionAgreementApplication(): String = local.getVersionAgreementApplication()

    override fun shouldShowAgreement(): Boolean = local.shouldShowAgreement()

    override fun updateReviewApplication(isReviewed: Boolean) {
        local.updateReviewApplication(isReviewed)
    }

    override fun shouldShowSuggestReviewApplication(): Boolean = local.shouldShowSuggestReviewApplication()

    /**
     * Asks the server whether this user has accepted the current agreement; no local flag is
     * consulted or updated.
     */
    override fun checkAcceptAgreement(userProfile: UserProfile): Observable<Response<ApplicationAgreementUpdateResponse>> {
        return remote.checkAcceptAgreement(userProfile)
    }

    override fun acceptAgreement(
            userProfile: UserProfile,
            isAccept: String,
            currentVersion: String
    ): Observable<Response<CommonResponse>> {
        return remote.acceptAgreement(userProfile, isAccept, currentVersion)
    }

    override fun getApplicationAgreementWithLanguagePicker(language: String): Observable<Response<ApplicationAgreementResponse>> {
        return remote.getApplicationAgreementWithLanguagePicker(language)
    }

    /**
     * Fetches the agreement without a language argument, unlike
     * getApplicationAgreementWithLanguagePicker.
     */
    override fun getApplicationAgreement(): Observable<Response<ApplicationAgreementResponse>> {
        return remote.getApplicationAgreement()
    }

    override fun saveCurrentActivityName(activityName: String) {
        local.saveCurrentActivityName(activityName)
    }

    override fun getCurrentActivityName(): String = local.getCurrentActivityName()

    /**
     * Passes the device type and the app version straight to the remote version check.
     */
    override fun checkAppVersion(deviceType: String, appVersion: String): Observable<Response<ApplicationVersionResponse>> {
        return remote.checkAppVersion(deviceType, appVersion)
    }

}
