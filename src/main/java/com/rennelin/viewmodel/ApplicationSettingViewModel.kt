package com.rennelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.constant.Application
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * App-wide setting state shared by the screens: whether the signed-in member has accepted the
 * current agreement (and accepting it), the agreement version last seen, and the app version check
 * with its limited suggest-update prompt.
 */
class ApplicationSettingViewModel(
    private val userRepository: UserRepository,
    private val applicationSettingRepository: ApplicationSettingRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val agreementUpdateLiveData = MutableLiveData<ApplicationAgreementUpdateResponse>()
    private val acceptAgreementLiveData = MutableLiveData<CommonResponse>()
    private val appVersionLiveData = MutableLiveData<ApplicationVersionResponse>()
    private val throwableLiveData = MutableLiveData<Throwable>()

    fun getAgreementUpdateObservable(): MutableLiveData<ApplicationAgreementUpdateResponse> = agreementUpdateLiveData
    fun getAcceptAgreementObservable(): MutableLiveData<CommonResponse> = acceptAgreementLiveData
    fun getAppVersionObservable(): MutableLiveData<ApplicationVersionResponse> = appVersionLiveData
    fun getThrowableObservable(): MutableLiveData<Throwable> = throwableLiveData

    fun getVersionAgreement(): String = applicationSettingRepository.getVersionAgreementApplication()

    fun saveVersionAgreement(currentVersion: String) {
        applicationSettingRepository.saveVersionAgreementApplication(currentVersion)
    }

    /**
     * Asks whether the signed-in member has accepted the agreement in force. Result code 0
     * publishes the answer (current_accept, has_new_version); with no stored profile nothing is
     * asked.
     */
    fun checkAcceptAgreement() {
        userRepository.getUserProfile()?.let { userProfile ->
            compositeDisposable.add(
                applicationSettingRepository.checkAcceptAgreement(userProfile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let {
                            if (it.resultCode == 0) agreementUpdateLiveData.value = it
                        }
                    }, { throwableLiveData.value = it })
            )
        }
    }

    /**
     * Sends the member's answer for the agreement version last seen ("1" accepts, "0" declines).
     * On result code 0 the local accept flag follows the answer; every answer with a body is
     * published, so a caller can show the server's message for another code.
     */
    fun acceptAgreement(isAccept: Boolean) {
        userRepository.getUserProfile()?.let { userProfile ->
            compositeDisposable.add(
                applicationSettingRepository.acceptAgreement(
                    userProfile,
                    if (isAccept) "1" else "0",
                    applicationSettingRepository.getVersionAgreementApplication()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let {
                            if (it.resultCode == 0) {
                                applicationSettingRepository.updateShowAgreementApplication(isAccept)
                            }
                            acceptAgreementLiveData.value = it
                        }
                    }, { throwableLiveData.value = it })
            )
        }
    }

    /**
     * Checks this app version against the server. A forced update is always published; a
     * suggested one only while the suggest prompt has shown fewer than its limit of times (each
     * published suggestion counts one).
     */
    fun checkAppVersion(appVersion: String) {
        compositeDisposable.add(
            applicationSettingRepository.checkAppVersion(Application.DEVICE_ANDROID, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.let {
                        if (it.resultCode == 0 && (it.isForceUpdate ||
                                    (it.isSuggestUpdate && applicationSettingRepository.shouldShowSuggestUpdateeApplication()))
                        ) {
                            appVersionLiveData.value = it
                        }
                    }
                }, { throwableLiveData.value = it })
        )
    }

    /**
     * Called when the member taps update: the suggest prompt is not shown again.
     */
    fun updateShowUpdateApplication(isClickUpdate: Boolean) {
        applicationSettingRepository.updateShowUpdateApplication(isClickUpdate)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
