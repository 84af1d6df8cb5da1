/*
 * Runs the splash screen's startup checks: it reads the stored profile, first-open flag and
 * language, and asks the server for the app version, the user's saved setting and the unread
 * state, posting each outcome to LiveData for the screen to observe. Network calls run on the io
 * scheduler and deliver on the main thread, so results are set with value rather than posted. The
 * language and version checks share one reading of replies: HTTP 200 with resultCode 0 is success,
 * 2 opens maintenance mode 0 with the server message, and an HTTP code other than 200 or 401 opens
 * mode 1.
 */
package com.rennelin.ui.splash

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Language
import com.rennelin.data.UserProfile
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.servermaintenance.ServerMainTenance
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlin.Pair

class SplashViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val tutorialInfoRepository: TutorialRepository,
    private val applicationSettingRepository: ApplicationSettingRepository,
    private val settingRepository: SettingRepository
) : AndroidViewModel(application) {

    private val userProfileMutableLiveData = MutableLiveData<UserProfile>()
    val appOpenedStatusLiveData = MutableLiveData<Boolean>()
    val appLanguageLiveData = MutableLiveData<String>()

    private val appVersionMutableLiveData = MutableLiveData<ApplicationVersionResponse>()
    private val errorResponseLiveData = MutableLiveData<String>()
    private val loginAlreadyLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Filled only by the version check on HTTP 401, as a pair of dialog title and message.
     */
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    /**
     * Title and description are read from string resources in init and serve as fallback dialog
     * text.
     */
    private var title: String = ""
    private var description: String = ""
    /**
     * Kept so a repeated version check cancels the previous one and onCleared can stop it; the
     * other requests keep no handle.
     */
    private var appVersionDisposable: Disposable? = null

    init {
        title = application.getString(R.string.all_sorry)
        description =
            application.getString(R.string.reuse_dialog_something_went_wrong)
    }

    fun getUserProfileLiveData(): LiveData<UserProfile> = userProfileMutableLiveData

    fun getAppVersionLiveData(): LiveData<ApplicationVersionResponse> = appVersionMutableLiveData

    fun geterrorResponseLiveData(): MutableLiveData<String> = errorResponseLiveData

    fun getCurrentLanguage(activity: Activity) {
        // With a stored profile the language comes from the server, so the value arrives later on
        // the main thread.
        userRepository.getUserProfile()?.let {
            settingRepository.getCurrentSetting(it.userId, it.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> response.body()?.let { setting ->
                            when (setting.resultCode) {
                                // A null setting or a null language field both fall back to
                                // Language.DEFAULT.
                                0 -> appLanguageLiveData.value =
                                    setting.setting?.memAppLanguage
                                        ?: Language.DEFAULT
                                1 -> appLanguageLiveData.value =
                                    Language.DEFAULT
                                2 -> {
                                    // Any resultCode other than 0, 1 or 2, or a null body, posts
                                    // nothing and the observer keeps waiting.
                                    ServerMainTenance.openActivityMainTenance(
                                        activity,
                                        0,
                                        setting.resultMsg
                                    )
                                }
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // an unauthorized session is left as it is here
                        }
                        else -> ServerMainTenance.openActivityMainTenance(
                            activity,
                            1,
                            ""
                        )
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication<Application>(), error)
                })
        } ?: run {
            // With no stored profile, no request is made and the language chosen on this phone
            // (else the default) is posted synchronously.
            appLanguageLiveData.value = settingRepository.getCurrentAppLanguage()
        }
    }

    fun setCurrentLanguage(lang: String) {
        settingRepository.saveCurrentAppLanguage(lang)
    }

    fun getUserProfile() {
        // Posts null when no profile is stored, so observers must handle a null value.
        userProfileMutableLiveData.value = userRepository.getUserProfile()
    }

    fun getAppOpenedStatus() {
        appOpenedStatusLiveData.value = tutorialInfoRepository.getIsFirstTimeOpen()
    }

    fun checkApplicationVersion(activity: Activity) {
        // Disposing first stops an older in-flight check from also posting to the same LiveData.
        appVersionDisposable?.dispose()
        // observeOn comes before subscribeOn here, but the request still runs on io and results
        // still arrive on the main thread.
        appVersionDisposable = applicationSettingRepository.checkAppVersion(
            com.rennelin.constant.Application.DEVICE_ANDROID,
            "2.9.2",
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .retryWhen { errors ->
                errors.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                    .take(Api.RETRY_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { throw SocketTimeoutException() }
            }
            .subscribe({ response ->
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> response.body()?.let {
                        when (it.resultCode) {
                            0 -> appVersionMutableLiveData.value = it
                            // resultCode 1 carries a server message that is shown as an error
                            // instead of a version result.
                            1 -> errorResponseLiveData.value =
                                it.resultMessage
                            2 -> ServerMainTenance.openActivityMainTenance(
                                activity,
                                0,
                                it.resultMessage
                            )
                        }
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // This local shadows the response parameter; on 401 the body may still
                        // carry a server message.
                        val response = response.body()
                        if (response != null) {
                            // A body with a null message yields an empty message, whereas a
                            // missing body yields the default description.
                            resultErrorObservable.value =
                                Pair(title, response.resultMessage ?: "")
                        } else
                            resultErrorObservable.value = Pair(title, description)
                    }
                    else -> ServerMainTenance.openActivityMainTenance(
                        activity,
                        1,
                        ""
                    )
                }

            }, {
                // The throwable's message may be null, so observers can receive a null string
                // here.
                errorResponseLiveData.value = it.message
                ErrorRequestHandler(getApplication<Application>(), it)
            })
    }

    /**
     * Returns the LiveData at once; with a stored profile its value is set later by the unread
     * request, and without one it is set to false before returning.
     */
    fun getLoginAlready(): MutableLiveData<Boolean> {
        userRepository.getUserProfile()?.let {
            userRepository.getUserUnread(it.userId, it.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // A 401 means the stored session was rejected: true is posted and the
                        // profile is cleared, so later getUserProfile calls yield null.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            loginAlreadyLiveData.value = true
                            userRepository.clearUserProfile()
                        }
                        else -> {
                            // Every other HTTP code, including failures such as 500, counts as
                            // false; a thrown error posts nothing.
                            loginAlreadyLiveData.value = false
                        }
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication<Application>(), error)
                })
        } ?: run {
            loginAlreadyLiveData.value = false
        }
        return loginAlreadyLiveData
    }

    public override fun onCleared() {
        // Only the version check is disposed; the other subscriptions can still finish and set
        // LiveData after clearing.
        appVersionDisposable?.dispose()
        super.onCleared()
    }

}
