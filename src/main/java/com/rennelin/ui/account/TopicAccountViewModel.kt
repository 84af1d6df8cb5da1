/*
 * Reads the signed-in user's stored profile from UserRepository and exposes parts of it through
 * LiveData for a screen to observe, along with a fresh server copy of the user info and the logout
 * result. getUserInfoProfile fetches user info on the io scheduler, merges it into the stored
 * profile, saves that, and publishes it on the main thread. logout signs out of the Facebook
 * LoginManager and then the server. Every Rx subscription goes into one CompositeDisposable, which
 * onCleared clears so no callback writes LiveData after the ViewModel is gone. The loaders and
 * logout do nothing when no profile is stored, and getUserId then returns an empty string.
 */
package com.rennelin.ui.account

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.facebook.login.LoginManager
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.data.profilev2.UserInfoObjectConverter
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

class TopicAccountViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {

    private val userInfoMutableLiveData = MutableLiveData<UserInfo>()
    private val errorMessageObservable = MutableLiveData<String>()
    private val throwableObservable = MutableLiveData<Throwable>()
    private val logoutResponseLiveData = MutableLiveData<Response<CommonResponse>>()
    private val userProfileWebSiteLiveData = MutableLiveData<String>()
    private val userProfileOwnWebLiveData = MutableLiveData<String>()
    private val disposables = CompositeDisposable()


    /**
     * Runs only when a profile is stored. observeOn(mainThread) is placed before map, so the map
     * body runs on the main thread, where setting LiveData.value is allowed.
     */
    fun getUserInfoProfile() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            with(userRepository.getUserInfo(it.userId)){
                disposables.add(subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { dataSource ->
                        when (dataSource) {
                            is ResultDataSource.Success -> {
                                // A Success with null data saves and publishes nothing. Otherwise
                                // the stored profile and the fetched userInfo.userInfo go through
                                // UserInfoObjectConverter, and the result replaces the stored
                                // profile before observers are told.
                                dataSource.data?.let { userInfo ->
                                    val converterProfile = UserInfoObjectConverter()
                                        .convertUserProfileData(userProfile, userInfo.userInfo)
                                    userRepository.saveUserProfile(converterProfile)
                                    userInfoMutableLiveData.value = userInfo.userInfo
                                }
                            }
                            is ResultDataSource.Error -> {
                                errorMessageObservable.value = dataSource.errorHeader
                            }
                        }
                    }.subscribe({},{ throwable ->
                        when(throwable){
                            is SocketTimeoutException,is UnknownHostException->{
                                // Only timeouts and unresolved hosts are published here; any other
                                // throwable reaches the empty else branch and publishes nothing.
                                throwableObservable.value = throwable
                            }
                            else->{}
                        }
                    }))
            }
        }
    }

    fun getUserInfoLiveData() = userInfoMutableLiveData
    fun getUserProfileWebSiteLiveData()= userProfileWebSiteLiveData
    fun getUserProfileOwnWebLiveData() = userProfileOwnWebLiveData

    fun getLocalUserProfile():UserProfile?{
        return userRepository.getUserProfile()
    }

    fun getLogoutResponseLiveData() = logoutResponseLiveData

    fun getUserWebSite() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            val userWeb = userProfile.memWebsite
            userProfileWebSiteLiveData.value = userWeb
        }
    }

    fun getUserOwnWeb() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            val userOwnWeb = userProfile.myOwnWeb
            userProfileOwnWebLiveData.value = userOwnWeb
        }
    }

    /**
     * Returns an empty string when no profile is stored or its userId is null, so "" stands for no
     * user.
     */
    fun getUserId(): String {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            val userId = userProfile.userId
            userId?.let {
                return userId
            }
        }
        return ""
    }

    /**
     * The Facebook session is logged out before the server request starts, whatever that request's
     * outcome.
     */
    fun logout(){
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            LoginManager.getInstance().logOut()
            // On success the edit flag in myStockRepository is set to false before the response is
            // published. On failure null is published first and the throwable then goes to
            // ErrorRequestHandler, so observers of getLogoutResponseLiveData must accept a null
            // value.
            disposables.add(userRepository.signout(userProfile.userId,
                userProfile.deviceID, com.rennelin.constant.Application.DEVICE_ANDROID).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({ data ->
                    myStockRepository.setEdit(false)
                    logoutResponseLiveData.value = data
                },{ throwable ->
                    logoutResponseLiveData.value = null
                    ErrorRequestHandler(getApplication(),throwable)
                }))
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
