/*
 * Backs an account settings screen: it reads and saves the app language, loads and updates the
 * talk-notification setting, deletes the account and signs out, and reports results and errors
 * through LiveData. Every request except deleteAccount starts from the locally stored user profile
 * and does nothing when none is saved. Requests run on the IO scheduler and deliver on the main
 * thread, so handlers set LiveData values directly. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared. A successful language update leads to a
 * profile refresh, and a successful account deletion leads to logout.
 */
package com.rennelin.ui.account.setting

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.facebook.login.LoginManager
import com.rennelin.constant.Api
import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.SettingResponse
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.account.setting.model.TopicSettingObject
import com.rennelin.utils.TextUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import retrofit2.Response

class TopicSettingViewModel(
        application: Application,
        val userRepository: UserRepository,
        private val settingRepository: SettingRepository
) : AndroidViewModel(application) {

    /**
     * Holds every subscription made here so that onCleared can dispose them all at once; without
     * it, responses arriving after the screen is gone would still write to the LiveData fields.
     */
    private val disposables = CompositeDisposable()

    private val currentLanguageMutableLiveData: MutableLiveData<String> = MutableLiveData()
    val currentLanguageLiveData: MutableLiveData<String>
        get() = currentLanguageMutableLiveData

    fun getCurrentLanguage() {
        // Reads the stored language synchronously, so observers receive it at once with no network
        // call.
        currentLanguageMutableLiveData.value = settingRepository.getCurrentAppLanguage()
    }

    val currentSettingLiveData = MutableLiveData<SettingResponse>()

    fun getCurrentSetting() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // A response with a null body is ignored. A resultCode that is null or anything other
            // than 0 publishes resultMsg as the error, or an empty string when resultMsg is
            // absent, and the setting is not published.
            settingRepository.getCurrentSetting(userProfile.userId, userProfile.deviceID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ settingResponse ->
                        settingResponse.body()?.let { settingResponse ->
                            if (settingResponse.resultCode == null || settingResponse.resultCode != 0) {
                                errorLivedata.value = settingResponse.resultMsg ?: ""
                            } else {
                                // The flag is cached before the response is published, so
                                // getCurrentNotificationTalk already matches what observers of
                                // currentSettingLiveData receive.
                                isNotificationTalkActive = TextUtils.toBool(settingResponse.setting?.memReceiveTalkNoti!!)
                                currentSettingLiveData.value = settingResponse
                            }
                        }
                    }, {
                        errorLivedata.value = it.message
                        // ErrorRequestHandler is built with the application context and the
                        // throwable; the instance is not kept.
                        ErrorRequestHandler(getApplication(), it)
                    }).let { disposables.add(it) }
        }
    }

    /**
     * Starts as true until a settings load or update returns the server value.
     */
    private var isNotificationTalkActive = true

    fun getCurrentNotificationTalk(): Boolean {
        return isNotificationTalkActive
    }

    fun saveCurrentLanguage(lang: String) {
        // The language is saved and published locally before the server call, so the UI switches
        // at once even if the remote update then fails.
        settingRepository.saveCurrentAppLanguage(lang)
        currentLanguageMutableLiveData.value = lang

        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            settingRepository.updateUserLanguage(userProfile.userId, userProfile.deviceID, lang)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The stored profile is fetched again only after the server accepts the
                        // new language.
                        updateUserProfile()
                    }, {
                        errorLivedata.value = it.message
                        ErrorRequestHandler(getApplication(), it)
                    }).let { disposables.add(it) }
        }
    }

    fun updateUserProfile() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // The user id is passed twice. If the repository returns null, the ?. chain skips the
            // request entirely.
            userRepository.getCurrentUserProfile(userProfile.userId, userProfile.deviceID, userProfile.userId)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeOn(Schedulers.io())
                    // Retries after a delay; once the retry limit is used up, fails with a timeout
                    ?.retryWhen { attempts ->
                        attempts.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT)
                                .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                                    // When take has used up the retry limit, its completion signal
                                    // is turned into an error here. Without this, exhausting the
                                    // retries would end the stream as a silent completion instead
                                    // of reaching the error handler with SocketTimeoutException.
                                    throw SocketTimeoutException()
                                }
                    }
                    ?.subscribe({
                        it.body()?.let { loginResponse ->
                            if (loginResponse.resultCode == 0) {
                                val userProfile = loginResponse.profile
                                userProfile?.let { profile ->
                                    userRepository.clearUserProfile()
                                    userRepository.saveUserProfile(profile)
                                }
                            }
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })?.let { disposables.add(it) }
        }
    }

    fun updateNotificationTalk(isTurnOn: Boolean) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // Sends the literal "1", isTurnOn converted by TextUtils.toInt, and the stored
            // language. On success, the cached flag takes the value the server returns, not
            // isTurnOn itself.
            settingRepository.updateSetting(userProfile.userId, userProfile.deviceID, "1", TextUtils.toInt(isTurnOn), settingRepository.getCurrentAppLanguage())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ settingResponse ->
                        settingResponse.body()?.let { settingResponse ->
                            if (settingResponse.resultCode == null || settingResponse.resultCode != 0) {
                                errorLivedata.value = settingResponse.resultMsg ?: ""
                            } else {
                                isNotificationTalkActive = TextUtils.toBool(settingResponse.setting?.memReceiveTalkNoti!!)
                            }
                        }
                    }, {
                        errorLivedata.value = it.message
                        ErrorRequestHandler(getApplication(), it)
                    }).let { disposables.add(it) }
        }
    }

    fun deleteAccount() {
        userRepository.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A Success with non-null data starts logout; a Success with null data does
                    // nothing.
                    when (it) {
                        is ResultDataSource.Success -> {
                            val response = it.data
                            if (response != null) {
                                logout()
                            }
                        }
                        is ResultDataSource.Error -> {
                            errorLivedata.value = it.errorDescription
                        }
                    }
                }, {
                    // Only timeouts and unknown hosts reach errorLivedata, as the throwable's
                    // toString; other failures are dropped and do not go to ErrorRequestHandler.
                    if (it is SocketTimeoutException || it is UnknownHostException) {
                        errorLivedata.value = it.toString()
                    }
                }).let { disposables.add(it) }
    }

    /**
     * Set only from logout's success handler. The raw Retrofit response is published, so observers
     * check its code and body themselves.
     */
    var logoutResponseLiveData = MutableLiveData<Response<CommonResponse>>()
        private set

    val errorLivedata = MutableLiveData<String>()
    private val settingListObservable = MutableLiveData<ArrayList<TopicSettingObject>>()

    /**
     * Forwards to the repository and returns its result unchanged.
     */
    fun getListSetting(context: Context, language: String?, toBool: String?) = settingRepository.getListSetting(context, language, toBool)

    fun logout() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // The Facebook session is cleared before the server sign-out is requested, so it is
            // gone even if that request fails.
            LoginManager.getInstance().logOut()

            userRepository.signout(userProfile.userId, userProfile.deviceID, com.rennelin.constant.Application.DEVICE_ANDROID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        logoutResponseLiveData.value = it
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    }).let { disposables.add(it) }
        }
    }

    override fun onCleared() {
        // clear disposes every pending subscription but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
