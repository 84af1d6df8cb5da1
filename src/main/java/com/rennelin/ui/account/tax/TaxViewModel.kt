/*
 * ViewModel behind the tax and profile screen. It reads the profile stored by UserRepository,
 * merges edits into it and saves it back, and sends tax edits and profile fetches to the server
 * with RxJava, publishing results or errors through LiveData that the UI observes. Every network
 * call needs a stored profile to supply userId and deviceID; without one, the call does nothing.
 * The constructor also prepares a two-entry photo source menu.
 */
package com.rennelin.ui.account.tax

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.ExpireCoin
import com.rennelin.data.UserProfile
import com.rennelin.data.response.EditProfileResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TaxViewModel(application: Application, private val userRepository: UserRepository) : AndroidViewModel(application) {

    private val userProfileMutableLiveData: MutableLiveData<UserProfile> = MutableLiveData()
    private val coinExpireMutableLiveData: MutableLiveData<ArrayList<ExpireCoin>> = MutableLiveData()
    private val errorResponseLiveData: MutableLiveData<Throwable> = MutableLiveData()
    private val editProfileResponseLiveData: MutableLiveData<EditProfileResponse> = MutableLiveData()
    private val addPhotoMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    val updateFieldSuccessLiveData: MutableLiveData<String> = MutableLiveData()
    val updateFieldFailLiveData: MutableLiveData<String> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    init {
        // The menu is built once at creation with a camera entry and a gallery entry, each
        // labelled from string resources, so observers get it at once.
        addPhotoMenuListObservable.value = ArrayList<BottomMenu>().apply {
            add(BottomMenu(
                    Menu.BOTTOMMENU_CAMERA_ID,
                    getApplication<Application>().getString(R.string.all_camera),
                    -1, -1))
            add(BottomMenu(
                    Menu.BOTTOMMENU_GALLERY_ID,
                    getApplication<Application>().getString(R.string.all_gallery),
                    -1, -1))
        }
    }

    fun getEditProfileResponseLiveData(): LiveData<EditProfileResponse> {
        return editProfileResponseLiveData
    }

    /**
     * Clearing the disposables stops subscriptions registered in compositeDisposable from posting
     * to LiveData after the ViewModel is gone; the subscription from getUserProfile is registered
     * there.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Only name, email, tel and lineId are copied onto the stored profile, so every other stored
     * field is kept; when no profile is stored, nothing is saved.
     */
    fun saveUserProfile(userProfileInfo: UserProfile) {

        val userProfile = userRepository.getUserProfile()

        if (userProfile != null) {

            userProfile.name = userProfileInfo.name
            userProfile.email = userProfileInfo.email
            userProfile.tel = userProfileInfo.tel
            userProfile.lineId = userProfileInfo.lineId
            userRepository.saveUserProfile(userProfile)

        }
    }

    fun saveUserTax(userProfileInfo: UserProfile) {

        val userProfile = userRepository.getUserProfile()

        // Each assignment goes through safe calls, so if the stored profile has no taxUser or
        // information the copy is skipped, yet the profile is still saved; if the source lacks
        // them, the stored fields become null.
        if (userProfile != null) {
            userProfile.taxUser?.information?.taxType = userProfileInfo.taxUser?.information?.taxType
            userProfile.taxUser?.information?.taxName = userProfileInfo.taxUser?.information?.taxName
            userProfile.taxUser?.information?.taxIndentification = userProfileInfo.taxUser?.information?.taxIndentification
            userProfile.taxUser?.information?.taxType = userProfileInfo.taxUser?.information?.taxType
            userProfile.taxUser?.information?.taxProvinceID = userProfileInfo.taxUser?.information?.taxProvinceID
            userProfile.taxUser?.information?.taxProvinceName = userProfileInfo.taxUser?.information?.taxProvinceName
            userProfile.taxUser?.information?.taxDistrictID = userProfileInfo.taxUser?.information?.taxDistrictID
            userProfile.taxUser?.information?.taxDistrictName = userProfileInfo.taxUser?.information?.taxDistrictName
            userProfile.taxUser?.information?.taxSubDistrictID = userProfileInfo.taxUser?.information?.taxSubDistrictID
            userProfile.taxUser?.information?.taxSubDistrictName = userProfileInfo.taxUser?.information?.taxSubDistrictName
            userProfile.taxUser?.information?.taxAddress = userProfileInfo.taxUser?.information?.taxAddress
            userProfile.taxUser?.information?.taxZipcode = userProfileInfo.taxUser?.information?.taxZipcode
            userProfile.taxUser?.information?.taxTel = userProfileInfo.taxUser?.information?.taxTel
            userProfile.taxUser?.information?.taxEmail = userProfileInfo.taxUser?.information?.taxEmail

            userRepository.saveUserProfile(userProfile)

        }
    }

    fun editTaxInfoWithoutAddress (
        taxType: String,
        taxId: String,
        taxName: String,
        taxAddress: String,
        taxSubDistrictId: String,
        taxDistrictId: String,
        taxProvinceId: String,
        taxZipcode: String,
        taxTel: String,
        taxEmail: String
    ) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            // userId and deviceID come from the stored profile; the request runs on the io
            // scheduler and its result is delivered on the main thread so LiveData can be set
            // directly.
            userRepository.editTaxInfoWithoutAddress(
                userProfile.userId,
                taxType,
                taxId,
                taxName,
                taxAddress,
                taxSubDistrictId,
                taxDistrictId,
                taxProvinceId,
                taxZipcode,
                taxTel,
                taxEmail,
                userProfile.deviceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        val editProfileResponse = response.body()
                        // A response with no body leaves editProfileResponseLiveData unchanged, so
                        // observers see no update for it.
                        if (editProfileResponse != null) {
                            editProfileResponseLiveData.value = editProfileResponse
                        }
                    }) { ErrorRequestHandler(getApplication<Application>() as Context, it) }
        }
    }

    fun getUserProfileMutableLiveData(): MutableLiveData<UserProfile> {
        return userProfileMutableLiveData
    }

    fun getErrorResponseLiveData(): MutableLiveData<Throwable> {
        return errorResponseLiveData
    }

    /**
     * Posts the stored profile synchronously; with no stored profile the LiveData keeps its
     * earlier value.
     */
    fun getLocalUserProfile() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            this.userProfileMutableLiveData.value = userProfile
        }
    }

    /**
     * profileID selects which profile to fetch, while the stored profile supplies the caller's
     * userId and deviceID.
     */
    fun getUserProfile(profileID: String) {

        val userProfile = userRepository.getUserProfile()

        if(userProfile != null) {
            val single = userRepository.getCurrentUserProfile(
                userProfile.userId,
                userProfile.deviceID, profileID)
            // The repository may return null, in which case the whole chain is skipped and nothing
            // is registered for disposal.
            single?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
                ?.retryWhen {
                    it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT)
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                            throw SocketTimeoutException()
                        }
                }
                ?.subscribe({
                    val loginResponse = it.body()
                    if(loginResponse != null) {
                        // resultCode 0 is handled as success; 1 and every other code post
                        // resultMsg wrapped in a Throwable.
                        when(loginResponse.resultCode) {
                            0 -> {
                                val newUserProfile = loginResponse.profile
                                if (newUserProfile != null) {
                                    // The fetched profile is persisted only when it belongs to the
                                    // same user as the stored one, so viewing another profile does
                                    // not overwrite local data; it is still published either way.
                                    if(userProfile.userId == newUserProfile.userId) {
                                        userRepository.saveUserProfile(newUserProfile)
                                    }
                                    this.userProfileMutableLiveData.value = newUserProfile
                                }

                                // The expiring coin list is published even when the response
                                // carries no profile.
                                val coinExpireList = loginResponse.expireCoin
                                this.coinExpireMutableLiveData.value = coinExpireList

                            }
                            1 -> {
                                this.errorResponseLiveData.value = Throwable(loginResponse.resultMsg)
                            }
                            else -> {
                                this.errorResponseLiveData.value = Throwable(loginResponse.resultMsg)
                            }
                        }
                    }
                }){
                    // The error is both posted for observers and passed to ErrorRequestHandler,
                    // which is given the application context.
                    this.errorResponseLiveData.value = it
                    ErrorRequestHandler(getApplication<Application>() as Context, it)
                }?.let { compositeDisposable.add(it) }

        }

    }

}
