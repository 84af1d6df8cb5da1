/*
 * Sends a card-based profile verification request through the repository and publishes its outcome
 * to three LiveData fields that the screen observes. The request is subscribed on the io scheduler
 * and observed on the main thread, so the handlers can assign LiveData values directly. A Success
 * with data goes to verifyProfileResultLiveData, an Error's errorHeader goes to
 * errorMessageLiveData, and any exception from the stream goes to throwableLiveData.
 */
package com.rennelin.ui.verifyprofilecard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.source.verify.ProfileVerifyRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class VerifyProfileCardSecondViewModel(application: Application, private val profileVerifyRepository: ProfileVerifyRepository) :
    AndroidViewModel(application) {
    val throwableLiveData = MutableLiveData<Throwable>()
    val errorMessageLiveData = MutableLiveData<String>()
    val verifyProfileResultLiveData = MutableLiveData<VerifyProfileResponse>()

    fun verifyProfileWithCard(
        verifyType: String,
        verifyCardNumber: String,
        verifyPicture: String,
        verifyPictureFace: String
    ) {
        val ob = profileVerifyRepository.verifyProfileCard(verifyType, verifyCardNumber,
            verifyPicture, verifyPictureFace)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // map is used only for its side effects, since the empty onNext ignores its result. A
        // Success whose data is null updates nothing.
        ob.map{
            when (it) {
                is ResultDataSource.Success -> it.data?.let { resultData -> verifyProfileResultLiveData.value = resultData }
                is ResultDataSource.Error -> errorMessageLiveData.value = it.errorHeader
            }
        }.subscribe({},
            {
                // Network failures and other errors are reported to the UI
                when (it) {
                    is SocketTimeoutException,
                    is UnknownHostException -> throwableLiveData.value = it
                    else -> throwableLiveData.value = it
                }
            })
    }
}
