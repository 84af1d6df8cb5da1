package com.rennelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * App-wide setting state shared by the screens: whether the signed-in member has accepted the
 * current agreement, and accepting it. A failed call leaves the state as it was.
 */
class ApplicationSettingViewModel(
    private val userRepository: UserRepository,
    private val applicationSettingRepository: ApplicationSettingRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val agreementUpdateLiveData = MutableLiveData<ApplicationAgreementUpdateResponse>()

    fun getAgreementUpdateObservable(): MutableLiveData<ApplicationAgreementUpdateResponse> = agreementUpdateLiveData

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
                    }, { })
            )
        }
    }

    /**
     * Sends the member's answer for the agreement version last seen ("1" accepts, "0" declines).
     * On result code 0 the local accept flag follows the answer.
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
                        }
                    }, { })
            )
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
