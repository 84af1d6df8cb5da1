/*
 * Keeps application-setting flags, counters and the agreement version in SharedPreferences as the
 * local side of ApplicationSettingDatasource. Every write goes through one Editor created at
 * construction and is committed synchronously before the method returns. The update and review
 * prompts each use an open counter capped at two. Each should-show call raises the counter until
 * it reaches the cap, while the matching update methods jump it straight to the cap. Agreement
 * state is a plain boolean flag plus a saved version string, each read back by its own getter.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ApplicationAgreementResponse
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.ApplicationSettingDatasource
import com.rennelin.constant.SharedPreferences as PreferenceKeys

import io.reactivex.Observable

import retrofit2.Response

class ApplicationSettingLocalDatasource(private val sharedPreferences: SharedPreferences) : ApplicationSettingDatasource {
    /**
     * One Editor is reused for every write. Each write method puts a value and then calls commit,
     * so the change is on disk when the method returns; the boolean result of commit is ignored.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        // Both caps bound how many times the matching should-show method can return true before it
        // returns false for good.
        private const val MAX_SHOW_REVIEW = 2
        private const val MAX_SHOW_UPDATE = 2
    }

    override fun saveCurrentActivityName(activityName: String) {
        editor.putString(PreferenceKeys.APP_CURRENT_ACTIVITY_NAME, activityName)
        editor.commit()
    }

    override fun getCurrentActivityName(): String {
        // Returns an empty string when no activity name has been saved yet.
        return sharedPreferences.getString(PreferenceKeys.APP_CURRENT_ACTIVITY_NAME, "") ?: ""
    }

    override fun checkAppVersion(deviceType: String, appVersion: String): Observable<Response<ApplicationVersionResponse>> {
        TODO("not implemented")
    }

    override fun getApplicationAgreement(): Observable<Response<ApplicationAgreementResponse>> {
        TODO("not implemented")
    }

    override fun checkAcceptAgreement(userProfile: UserProfile): Observable<Response<ApplicationAgreementUpdateResponse>> {
        TODO("not implemented")
    }

    override fun shouldShowSuggestUpdateeApplication(): Boolean {
        // Missing key counts as 0. Trace: stored 0 returns true and stores 1, stored 1 returns
        // true and stores 2, and stored 2 returns false without writing, so true comes back at
        // most twice.
        val appOpenNumber = sharedPreferences.getInt(PreferenceKeys.APP_SHOW_UPDATE, 0)
        return if (appOpenNumber < MAX_SHOW_UPDATE) {
            editor.putInt(PreferenceKeys.APP_SHOW_UPDATE, appOpenNumber + 1)
            editor.commit()
            true
        } else {
            false
        }
    }

    override fun updateShowUpdateApplication(isClickUpdate: Boolean) {
        if (isClickUpdate) {
            // Setting the counter to the cap makes every later shouldShowSuggestUpdateeApplication
            // call return false; a false argument leaves the counter as it was.
            editor.putInt(PreferenceKeys.APP_SHOW_UPDATE, MAX_SHOW_UPDATE)
            editor.commit()
        }
    }

    override fun updateShowAgreementApplication(isCheckAgreement: Boolean) {
        // Stores the argument as given, whether true or false; shouldShowAgreement reads it back
        // with a default of false.
        editor.putBoolean(PreferenceKeys.APP_SHOW_AGREEMENT, isCheckAgreement)
        editor.commit()
    }

    override fun saveVersionAgreementApplication(currentVersion: String) {
        editor.putString(PreferenceKeys.CURRENT_VERSION_AGREEMENT, currentVersion)
        editor.commit()
    }

    override fun getVersionAgreementApplication(): String {
        // Empty string when no agreement version has been saved.
        return sharedPreferences.getString(PreferenceKeys.CURRENT_VERSION_AGREEMENT, "") ?: ""
    }

    override fun shouldShowAgreement(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.APP_SHOW_AGREEMENT, false)
    }

    override fun updateReviewApplication(isReviewed: Boolean) {
        if (isReviewed) {
            // Jumps the counter to the cap so shouldShowSuggestReviewApplication returns false
            // from then on; a false argument writes nothing.
            editor.putInt(PreferenceKeys.APP_SHOW_REVIEW, MAX_SHOW_REVIEW)
            editor.commit()
        }
    }

    override fun shouldShowSuggestReviewApplication(): Boolean {
        // Same counting as the update prompt: 0 and 1 each return true and advance the count, and
        // 2 or more returns false without writing.
        val appOpenNumberSurvey = sharedPreferences.getInt(PreferenceKeys.APP_SHOW_REVIEW, 0)
        return if (appOpenNumberSurvey < MAX_SHOW_REVIEW) {
            editor.putInt(PreferenceKeys.APP_SHOW_REVIEW, appOpenNumberSurvey + 1)
            editor.commit()
            true
        } else {
            false
        }
    }

    override fun acceptAgreement(userProfile: UserProfile, isAccept: String, currentVersion: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getApplicationAgreementWithLanguagePicker(language: String): Observable<Response<ApplicationAgreementResponse>> {
        TODO("Not yet implemented")
    }
}
