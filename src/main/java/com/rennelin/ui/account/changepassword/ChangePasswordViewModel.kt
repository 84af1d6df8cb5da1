/*
 * Makes the two server calls of the change-password screen and reports each outcome through
 * LiveData. Both calls use userRepository.editPassword with the stored profile's userId and
 * deviceID and the SHA-1 hash of the old password. The check sends an empty new password, and the
 * change sends the real one. Responses are handled on the main thread: resultCode 0 posts to the
 * matching success LiveData, any other code posts a step code with resultMsg to
 * resultErrorObservable, and a failure posts the throwable. Subscriptions stay in disposables
 * until onCleared.
 */
package com.rennelin.ui.account.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.response.EditProfileResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.HashUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ChangePasswordViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    val checkOldPasswordResponseObservable = MutableLiveData<EditProfileResponse>()
    val changePasswordResponseObservable = MutableLiveData<EditProfileResponse>()

    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val throwableObservable = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()

    fun checkOldPassword(oldPassword:String) {

        // With no stored profile, no request is made and nothing is posted, so the loading view
        // the fragment showed stays visible.
        userRepository.getUserProfile()?.apply {
            disposables.add(userRepository.editPassword(userId, deviceID, HashUtils.encodeSHA1(oldPassword), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.apply {
                        if (resultCode == 0) {
                            checkOldPasswordResponseObservable.value = this
                        }else{
                            // Step code "1" makes the fragment mark the current-password field. A
                            // null body posts nothing at all.
                            resultErrorObservable.value = Pair("1", resultMsg)
                        }
                    }
                }, {
                    // Network failures and all other failures post to throwableObservable alike.
                    when(it){
                        is SocketTimeoutException,
                        is UnknownHostException ->{
                            throwableObservable.value = it
                        }
                        else -> throwableObservable.value = it
                    }
                }))
        }
    }

    fun changePassword(oldPassword:String, newPassword:String){
        userRepository.getUserProfile()?.apply {
            disposables.add(userRepository.editPassword(userId, deviceID, HashUtils.encodeSHA1(oldPassword), newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.apply {
                        if (resultCode == 0) {
                            changePasswordResponseObservable.value = this
                        }else{
                            // Step code "2" makes the fragment mark the new and confirm fields.
                            resultErrorObservable.value = Pair("2", resultMsg)
                        }
                    }
                }, {
                    when(it){
                        is SocketTimeoutException,
                        is UnknownHostException ->{
                            throwableObservable.value = it
                        }
                        else -> throwableObservable.value = it
                    }
                }))
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
