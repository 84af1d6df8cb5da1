/*
 * Sends an OTP confirmation request through the repository and publishes the outcome on three
 * LiveData streams for the UI to observe. The request runs on the IO scheduler and results come
 * back on the main thread, so each value assignment happens there. Success payloads go to
 * activateConfirmResponseObservable, server-reported errors go to resultErrorObservable, and
 * stream failures go to throwableObservable.
 */
package com.rennelin.ui.verify.confirmotp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.verify.ProfileVerifyRepository
import com.rennelin.data.verify.MemberActivateAddResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ConfirmOTPViewModel(private val repository: ProfileVerifyRepository) : ViewModel() {

    val activateConfirmResponseObservable = MutableLiveData<MemberActivateAddResponse>()
    val resultErrorObservable = MutableLiveData<String>()
    val throwableObservable = MutableLiveData<Throwable>()

    /**
     * Each call issues a fresh request, so two calls can post two results in turn to the same
     * observables.
     */
    fun activateConfirm(pinCode: String) {
        repository.memberActivateConfirm(pinCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                when (it) {
                    is ResultDataSource.Success -> {
                        // A Success with null data posts nothing, so observers get no update in
                        // that case.
                        it.data?.let { response ->
                            activateConfirmResponseObservable.value = response

                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = it.errorDescription
                    }
                }

            }, {
                // Every failure, including timeouts and unknown-host failures, reaches
                // throwableObservable.
                when (it) {
                    is SocketTimeoutException -> {
                        throwableObservable.value = it
                    }
                    is UnknownHostException -> {
                        throwableObservable.value = it
                    }
                    else -> {
                        throwableObservable.value = it
                    }
                }
            })
    }
}
