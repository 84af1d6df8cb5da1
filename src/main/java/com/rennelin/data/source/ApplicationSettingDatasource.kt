/*
 * Declares the application-settings contract. Agreement text, acceptance and app-version checks
 * are network calls that return Retrofit responses inside Observables. The plain getters and
 * setters cover flags and values that are kept on the device.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ApplicationAgreementResponse
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.response.CommonResponse

import io.reactivex.Observable

import retrofit2.Response

interface ApplicationSettingDatasource {
    fun getApplicationAgreement(): Observable<Response<ApplicationAgreementResponse>>
    fun getApplicationAgreementWithLanguagePicker(language: String): Observable<Response<ApplicationAgreementResponse>>
    /**
     * isAccept is passed as a String, together with the agreement version being accepted.
     */
    fun acceptAgreement(userProfile: UserProfile, isAccept: String, currentVersion: String): Observable<Response<CommonResponse>>
    fun checkAcceptAgreement(userProfile: UserProfile): Observable<Response<ApplicationAgreementUpdateResponse>>
    fun updateReviewApplication(isReviewed: Boolean)
    fun shouldShowSuggestReviewApplication(): Boolean
    fun shouldShowAgreement(): Boolean
    fun updateShowAgreementApplication(isCheckAgreement: Boolean)
    /**
     * Returns the agreement version last stored through saveVersionAgreementApplication.
     */
    fun getVersionAgreementApplication(): String
    fun saveVersionAgreementApplication(currentVersion: String)
    fun updateShowUpdateApplication(isClieckUpdate: Boolean)
    fun shouldShowSuggestUpdateeApplication(): Boolean
    /**
     * Pairs with getCurrentActivityName, which reads back the stored name.
     */
    fun saveCurrentActivityName(activityName: String)
    fun getCurrentActivityName(): String
    fun checkAppVersion(deviceType: String, appVersion: String): Observable<Response<ApplicationVersionResponse>>
}
