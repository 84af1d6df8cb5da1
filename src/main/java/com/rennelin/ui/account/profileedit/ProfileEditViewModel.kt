/*
 * Runs three user repository requests on the io scheduler and handles their results on the main
 * thread. Results go into private MutableLiveData fields, and the getters below expose them to
 * observers. getUserInfoProfile and editHomeProfile first read the stored user profile and make no
 * request when it is null. All subscriptions share one CompositeDisposable, which onCleared
 * clears. For the two ResultDataSource calls, an Error result posts its errorHeader, a timeout or
 * unknown-host exception is posted as a Throwable, and any other error is dropped.
 */
package com.rennelin.ui.account.profileedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.ResultDataSource
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.data.profilev2.UserInfoObjectConverter
import com.rennelin.data.response.EditProfileResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProfileEditViewModel(
    application: Application, private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Set only when a getUserInfoProfile success carries non-null data.
     */
    private val userInfoMutableLiveData = MutableLiveData<UserInfo>()

    /**
     * Holds the resultMessage of a successful updateUserInfoProfile.
     */
    private val updateUserInfoMutableLiveData = MutableLiveData<String>()

    /**
     * Shared by getUserInfoProfile and updateUserInfoProfile, so an observer cannot tell which
     * request failed.
     */
    private val errorMessageMutableLiveData = MutableLiveData<String>()

    /**
     * Receives only SocketTimeoutException and UnknownHostException from the two ResultDataSource
     * calls.
     */
    private val throwableMutableLiveData = MutableLiveData<Throwable>()

    private val editProfileResponseMutableLiveData = MutableLiveData<EditProfileResponse>()

    private val disposables = CompositeDisposable()

    /**
     * The stored profile supplies the userId for the request, and it is also merged with the
     * fetched info into the profile that gets saved.
     */
    fun getUserInfoProfile() {
        userRepository.getUserProfile()?.let { userProfile ->
            disposables.add(userRepository.getUserInfo(userProfile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { result ->
                    when (result) {
                        is ResultDataSource.Success -> {
                            // A Success whose data is null changes nothing.
                            result.data?.let { userInfoResponse ->
                                val userProfileAccount = UserInfoObjectConverter()
                                    .convertUserProfileData(userProfile, userInfoResponse.userInfo)
                                // The merged profile is saved before userInfoLiveData is updated.
                                userRepository.saveUserProfile(userProfileAccount)
                                userInfoMutableLiveData.value = userInfoResponse.userInfo
                            }
                        }
                        is ResultDataSource.Error -> {
                            // The map lambda's value is unused, and any exception thrown in it
                            // reaches the error consumer below.
                            errorMessageMutableLiveData.value = result.errorHeader
                        }
                    }
                }
                .subscribe({
                    // On Success response get from API.
                }, { error ->
                    when (error) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            // Exceptions other than these two types are ignored here.
                            throwableMutableLiveData.value = error
                        }
                    }
                }))
        }
    }

    /**
     * The repository call receives interPhoneCode before phoneNumber, the opposite of this
     * method's parameter order.
     */
    fun updateUserInfoProfile(
        avatarUrl: String,
        coverUrl: String,
        bio: String,
        phoneNumber: String,
        interPhoneCode: String,
        email: String,
        lineId: String,
        weChatId: String,
        whatsAppId: String,
        isHiddenPhone: Boolean
    ) {
        disposables.add(userRepository.updateUserInfo(
            avatarUrl, coverUrl, bio, interPhoneCode, phoneNumber, email,
            lineId, weChatId, whatsAppId, isHiddenPhone
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                when (result) {
                    is ResultDataSource.Success -> {
                        // Success with null data posts nothing.
                        result.data?.let { data ->
                            updateUserInfoMutableLiveData.value = data.resultMessage
                        }
                    }
                    is ResultDataSource.Error -> {
                        errorMessageMutableLiveData.value = result.errorHeader
                    }
                }
            }
            .subscribe({
                // On Success response get from API.
            }, { error ->
                when (error) {
                    is SocketTimeoutException, is UnknownHostException -> {
                        // As in getUserInfoProfile, only timeout and unknown-host errors are
                        // posted.
                        throwableMutableLiveData.value = error
                    }
                }
            }))
    }


    /**
     * userEmail has a default, but userTel after it does not, so callers can skip userEmail only
     * by using named arguments. Unlike the other requests, errors go to ErrorRequestHandler, not
     * to LiveData.
     */
    fun editHomeProfile(
        userEmail: String = "",
        userTel: String,
        isCompleteProfile: Boolean
    ) {
        // The stored profile supplies both userId and deviceID.
        userRepository.getUserProfile()?.let { userProfile ->
            disposables.add(userRepository.editHomeProfile(
                userProfile.userId,
                userEmail,
                userTel,
                isCompleteProfile,
                userProfile.deviceID
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.let { editProfileResponse ->
                        editProfileResponseMutableLiveData.value = editProfileResponse
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                }))
        }
    }

    /**
     * Get Error response get from server through API.
     */

    val errorMessageLiveData: MutableLiveData<String>
        get() = errorMessageMutableLiveData

    /**
     * Get Throwable exception get from handle error.
     */

    val throwableLiveData: MutableLiveData<Throwable>
        get() = throwableMutableLiveData

    /**
     * Exposed as MutableLiveData, so observers can also write to it. Only
     * editProfileResponseLiveData is read-only.
     */
    val userInfoLiveData: MutableLiveData<UserInfo>
        get() = userInfoMutableLiveData


    val updateUserInfoLiveData: MutableLiveData<String>
        get() = updateUserInfoMutableLiveData

    /**
     * Set only when the Retrofit response body is non-null.
     */
    val editProfileResponseLiveData: LiveData<EditProfileResponse>
        get() = editProfileResponseMutableLiveData

    /**
     * Clearing disposes any in-flight requests, so their callbacks no longer update LiveData after
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
