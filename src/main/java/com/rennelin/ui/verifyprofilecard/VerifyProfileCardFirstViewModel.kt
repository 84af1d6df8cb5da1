/*
 * Sends a card number to the profile verification repository and publishes the outcome through
 * three LiveData holders. The request runs on an IO thread and its result is handled on the main
 * thread, where LiveData values may be set. A Success reports true, an Error reports false plus
 * its header text, and a stream failure reports false.
 */
package com.rennelin.ui.verifyprofilecard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.verify.ProfileVerifyRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class VerifyProfileCardFirstViewModel(
    application: Application,
    private val profileVerifyRepository: ProfileVerifyRepository
) : AndroidViewModel(application) {

    private val throwableObservable = MutableLiveData<Throwable>()
    private val errorMessageObservable = MutableLiveData<String>()
    private val verifyProfileResultLiveData = MutableLiveData<Boolean>()

    fun getVerifyProfileResultLiveData(): MutableLiveData<Boolean> {
        return verifyProfileResultLiveData
    }

    val throwableLiveData: MutableLiveData<Throwable> get() = throwableObservable
    val errorMessageLiveData: MutableLiveData<String> get() = errorMessageObservable

    fun verifyProfileWithCard(
        verifyCardNumber: String,
        checkAvailableID: Boolean = false
    ) {
        // observeOn must come before map, because map writes the LiveData values directly and
        // setting a value off the main thread throws.
        profileVerifyRepository.verifyProfileCardWithValidate(verifyCardNumber, checkAvailableID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                when (result) {
                    is ResultDataSource.Success -> {
                        // A Success whose data is null sets nothing, so observers see no result
                        // for that call.
                        result.data?.let {
                            verifyProfileResultLiveData.value = true
                        }
                    }
                    is ResultDataSource.Error -> {
                        verifyProfileResultLiveData.value = false
                        errorMessageObservable.value = result.errorHeader
                    }
                }
            }.subscribe({

            }, {
                // Errors other than a timeout or an unknown host only report false, with no
                // throwable.
                verifyProfileResultLiveData.value = false
                // Only network failures are forwarded to the UI
                if (it is SocketTimeoutException || it is UnknownHostException)
                    throwableObservable.value = it
            })
    }

}
