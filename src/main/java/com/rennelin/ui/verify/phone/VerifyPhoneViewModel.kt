/*
 * Loads the list of countries and dial codes, submits a phone number with its dial code for
 * activation, and reads the stored user's phone number, publishing each outcome on LiveData for
 * VerifyPhoneFragment. Requests run on the io scheduler and deliver on the main thread, so values
 * are set directly. Errors reported by the server go to resultErrorObservable, keyed by request
 * name, and thrown exceptions go to throwableObservable. The country-list subscription is held in
 * compositeDisposable, which onCleared empties.
 */
package com.rennelin.ui.verify.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.verify.ProfileVerifyRepository
import com.rennelin.data.verify.CountryList
import com.rennelin.data.verify.MemberActivateAddResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

import kotlin.Pair

class VerifyPhoneViewModel(
    private val userRepository: UserRepository,
    private val repository: ProfileVerifyRepository
) : ViewModel() {

    /**
     * Set only when the response and its countryList are both non-null.
     */
    val interCallingCodeObservable = MutableLiveData<ArrayList<CountryList>>()
    val memberActivateAddResponseObservable = MutableLiveData<MemberActivateAddResponse>()
    val userPhoneNumberObservable = MutableLiveData<String>()
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val throwableObservable = MutableLiveData<Throwable>()
    /**
     * Holds the country-list subscription so onCleared can stop it.
     */
    private val compositeDisposable = CompositeDisposable()


    fun getListInterCalling() {
        compositeDisposable.add(repository.getInterCallingCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            // A missing response or a missing list emits nothing, so no observer
                            // is notified.
                            it.data?.let {
                                it.countryList?.let {
                                    interCallingCodeObservable.setValue(it)
                                }
                            }
                        }

                        is ResultDataSource.Error -> {
                            // INTER_CALLING tells the fragment that the list failed, which closes
                            // the screen after the dialog.
                            resultErrorObservable.setValue(
                                Pair(
                                    "INTER_CALLING",
                                    it.errorDescription
                                )
                            )
                        }
                    }
                },
                {
                    // Timeouts, unknown hosts and all other errors are forwarded to observers.
                    when (it) {
                        is java.net.SocketTimeoutException, is UnknownHostException -> {
                            throwableObservable.setValue(it)
                        }
                        else -> throwableObservable.setValue(it)
                    }
                }
            ))
    }

    fun memberActivateAdd(memTel: String, memTelDialCode: String) {
        // memTel is passed as it was typed, without the comma stripping the fragment applies when
        // it checks length.
        repository.memberActivateAdd(memTel = memTel, memTelDialCode = memTelDialCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            it.data?.let {
                                memberActivateAddResponseObservable.value = it
                            }
                        }
                        is ResultDataSource.Error -> {
                            // MEMBER_ACTIVATE_ADD lets the fragment clear the field after the
                            // dialog instead of closing.
                            resultErrorObservable.value =
                                Pair("MEMBER_ACTIVATE_ADD", it.errorDescription)
                        }
                    }
                },
                {
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            throwableObservable.value = it
                        }
                        else -> throwableObservable.value = it
                    }
                }
            )
    }

    fun getPhoneNumber() {
        // Nothing is emitted when no profile is stored.
        userRepository.getUserProfile()?.let {
            userPhoneNumberObservable.value = it.tel
        }
    }

    /**
     * Public because Dagger builds this view model without a ViewModelProvider, so each fragment
     * it is injected into calls it when it is destroyed.
     */
    public override fun onCleared() {
        // clear disposes the held subscriptions but leaves the container usable, so a later
        // getListInterCalling can still be added.
        compositeDisposable.clear()
        super.onCleared()
    }


}
