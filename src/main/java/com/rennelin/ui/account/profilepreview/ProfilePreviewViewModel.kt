/*
 * Loads a user's info and the verify-check result through UserRepository on an IO thread, then
 * posts the outcomes to LiveData on the main thread for the screen to observe. getUserInfoProfile
 * and saveUserProfile both start from the profile stored in the repository: the first does nothing
 * when no profile is stored, and the second copies contact fields onto that profile before saving
 * it. Success data, error headers and thrown errors each go to their own LiveData. userVerifyCheck
 * instead packs its response or its message into a single Pair.
 */
package com.rennelin.ui.account.profilepreview

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.data.profilev2.UserInfoObjectConverter
import com.rennelin.data.source.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Pair

class ProfilePreviewViewModel(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Holds the latest UserInfo from a Success with non-null data, and the getter below returns
     * this same object.
     */
    private val userInfoMutableLiveData = MutableLiveData<UserInfo>()
    val userInfoLiveData get() = userInfoMutableLiveData

    /**
     * Receives the errorHeader of an Error result from getUserInfoProfile.
     */
    private val errorMessageObservable = MutableLiveData<String>()
    val errorMessageLiveData get() = errorMessageObservable

    /**
     * Receives any Throwable that ends the getUserInfoProfile stream, whatever its type.
     */
    private val throwableObservable = MutableLiveData<Throwable>()
    val throwableLiveData get() = throwableObservable

    // An empty id loads the signed-in user's info and also refreshes the stored profile.
    @SuppressLint("CheckResult")
    fun getUserInfoProfile(userMemId: String = "") {
        // With no stored profile the call returns at once and no LiveData changes; otherwise the
        // stored userId is the id used for an empty userMemId.
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // Both branches build the same chain and differ only in the id sent.
            val observer = if (userMemId == "") {
                userRepository.getUserInfo(userProfile.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                userRepository.getUserInfo(userMemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            // Because of observeOn this map runs on the main thread, which is why LiveData.value
            // can be assigned directly instead of posted.
            observer.map { response ->
                when (response) {
                    is ResultDataSource.Success -> {
                        val userInfoResponse = response.data
                        // A Success whose data is null changes nothing.
                        userInfoResponse?.let {
                            if (userMemId == "") {
                                // Only the own-profile request merges the fresh userInfo into the
                                // stored profile, so viewing another member leaves the stored
                                // profile untouched.
                                val updateUserProfile = UserInfoObjectConverter().convertUserProfileData(
                                    userProfile,
                                    userInfoResponse.userInfo
                                )
                                // The save happens before observers get the new value, so anything
                                // reading the repository on that update sees the merged profile.
                                userRepository.saveUserProfile(updateUserProfile)
                            }
                            userInfoMutableLiveData.value = userInfoResponse.userInfo
                        }
                    }
                    is ResultDataSource.Error -> {
                        errorMessageObservable.value = response.errorHeader
                    }
                }
            }.subscribe(
                {

                },
                { throwable ->
                    when (throwable) {
                        is UnknownHostException, is SocketTimeoutException -> {
                            // Network failures reach throwableObservable.
                            throwableObservable.value = throwable
                        }
                        else -> {
                            throwableObservable.value = throwable
                        }
                    }
                }
            )
        }
    }

    /**
     * Copies only name, email, tel and lineId onto the stored profile, keeps all its other fields,
     * and saves nothing when no profile is stored.
     */
    fun saveUserProfile(userProfileInfo: UserProfile) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { userData ->
            userData.name = userProfileInfo.name
            userData.email = userProfileInfo.email
            userData.tel = userProfileInfo.tel
            userData.lineId = userProfileInfo.lineId
            userRepository.saveUserProfile(userData)
        }
    }

    /**
     * On success first holds the response and second is null; on failure first is null and second
     * carries a message, which can itself be null.
     */
    val checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()

    @SuppressLint("CheckResult")
    fun userVerifyCheck() {
        userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userVerifyData ->
                    when (userVerifyData) {
                        is ResultDataSource.Success -> {
                            val userVerifyCheckValue = userVerifyData.data
                            // A Success with null data posts nothing, so observers keep the
                            // previous Pair.
                            userVerifyCheckValue?.let { responseSuccess ->
                                checkVerifyObservable.value = Pair(responseSuccess, null)
                            }
                        }
                        is ResultDataSource.Error -> {
                            // An Error whose errorDescription is null posts a Pair of two nulls.
                            checkVerifyObservable.value = Pair(null, userVerifyData.errorDescription)
                        }
                    }
                }, { throwable ->
                    when (throwable) {
                        is UnknownHostException, is SocketTimeoutException -> {
                            // Both branches post the exception's message, which may be null for
                            // some exceptions.
                            checkVerifyObservable.value = Pair(null, throwable.message)
                        }
                        else -> {
                            checkVerifyObservable.value = Pair(null, throwable.message)
                        }
                    }
                }
            )
    }
}
