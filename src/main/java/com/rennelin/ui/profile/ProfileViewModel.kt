/*
 * Backs the profile screen. It loads a user's profile and coin expiry list, pages through reviews
 * of a profile, posts new reviews, and keeps the photo-source menu and the chosen photo path. Each
 * network call reads the stored profile for the user and device ids, subscribes on the io
 * scheduler, and publishes results or errors to LiveData on the main thread. Review paging keeps
 * its state in currentPage, totalPage and isLoading, which clearReview resets.
 */
package com.rennelin.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.ExpireCoin
import com.rennelin.data.UserProfile
import com.rennelin.data.response.AddReviewResponse
import com.rennelin.data.response.ProfileReviewResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class ProfileViewModel(application: Application, private val userRepository: UserRepository) : AndroidViewModel(application) {

    /**
     * True while a review page request is in flight, so getProfileReview ignores repeat calls
     * until the response or error arrives.
     */
    private var isLoading: Boolean = false
    private var currentPage: Int = 0
    /**
     * Starts at 2 so the first getProfileReview call passes the currentPage < totalPage check
     * before the server has reported a real page count; each response then replaces it.
     */
    private var totalPage: Int = 2
    private var isRefreshing: Boolean = false
    val userProfileMutableLiveData = MutableLiveData<UserProfile>()
    val coinExpireMutableLiveData = MutableLiveData<ArrayList<ExpireCoin>>()
    val errorResponseLiveData = MutableLiveData<Throwable>()
    val userProfileReviewMutableLiveData = MutableLiveData<ProfileReviewResponse>()
    val addReviewResponseMutableLiveData = MutableLiveData<AddReviewResponse>()
    /**
     * Exposed through getAddReviewFailResponseMutableLiveData and holds the message of an
     * addProfileReview failure, which may be null when the throwable has no message.
     */
    private val addReviewFailMutableLiveData = MutableLiveData<String>()
    val userUpdateProfileReviewMutableLiveData = MutableLiveData<ProfileReviewResponse>()
    val addPhotoMenuListObservable = MutableLiveData<ArrayList<BottomMenu>>()
    val selectedVerifyPhotoPathMutableLiveData = MutableLiveData<String>()

    /**
     * Built once per view model from string resources, so an observer receives the camera and
     * gallery entries as soon as it subscribes.
     */
    init {
        val addPhotoMenu = arrayListOf<BottomMenu>()
        addPhotoMenu.add(BottomMenu(Menu.BOTTOMMENU_CAMERA_ID, getApplication<Application>().getString(R.string.all_camera), -1, -1))
        addPhotoMenu.add(BottomMenu(Menu.BOTTOMMENU_GALLERY_ID, getApplication<Application>().getString(R.string.all_gallery), -1, -1))
        addPhotoMenuListObservable.value = addPhotoMenu
    }

    fun getAddReviewFailResponseMutableLiveData(): MutableLiveData<String> {
        return addReviewFailMutableLiveData
    }

    /**
     * Fetches the profile for profileID on behalf of the signed-in user; nothing happens when no
     * profile is stored locally or the repository returns no observable.
     */
    fun getUserProfile(profileID: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            val userObservable = userRepository.getCurrentUserProfile(userProfile.userId, userProfile.deviceID, profileID)
            if (userObservable != null) {
                // Each failure waits Api.RETRY_DELAY milliseconds and then resubscribes. After
                // Api.RETRY_LIMIT failures the handler stream completes, and doOnComplete turns
                // that completion into a SocketTimeoutException, which reaches the error callback
                // below.
                userObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen({ throwable ->
                        throwable.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() }
                    })
                    .subscribe({ response ->
                        val body = response.body()
                        if (body != null) {
                            // 0 is success; any other result code is reported as an error
                            when (body.resultCode) {
                                0 -> {
                                    body.profile?.let {
                                        // The result is cached only when it is the signed-in
                                        // user's own profile, so viewing someone else does not
                                        // overwrite the stored one; it is published to observers
                                        // either way.
                                        if (userProfile.userId == it.userId) {
                                            userRepository.saveUserProfile(it)
                                        }
                                        userProfileMutableLiveData.value = it
                                    }
                                    // Posted even when the body carries no profile.
                                    coinExpireMutableLiveData.value = body.expireCoin
                                }
                                1 -> errorResponseLiveData.value = Throwable(body.resultMsg)
                                else -> {
                                    errorResponseLiveData.value = Throwable(body.resultMsg)
                                }
                            }
                        }
                    }, { throwable ->
                        errorResponseLiveData.value = throwable
                        ErrorRequestHandler(getApplication<Application>(), throwable)
                    })
            }


        }
    }

    /**
     * Same flow as getUserProfile but always for the signed-in user's own id, so any returned
     * profile is saved without the id check.
     */
    fun getOwnerProfile() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            val userObservable = userRepository.getCurrentUserProfile(userProfile.userId, userProfile.deviceID, userProfile.userId)
            if (userObservable != null) {
                userObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen({ throwableObservable ->
                        throwableObservable.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() }
                    })
                    .subscribe({ response ->
                        val body = response.body()
                        if (body != null) {
                            // 0 is success; any other result code is reported as an error
                            when (body.resultCode) {
                                0 -> {
                                    body.profile?.let {
                                        userRepository.saveUserProfile(it)
                                        userProfileMutableLiveData.value = it
                                    }
                                    coinExpireMutableLiveData.value = body.expireCoin
                                }
                                1 -> errorResponseLiveData.value = Throwable(body.resultMsg)
                                else -> {
                                    errorResponseLiveData.value = Throwable(body.resultMsg)
                                }
                            }
                        }
                    }, { throwable ->
                        errorResponseLiveData.value = throwable
                        ErrorRequestHandler(getApplication<Application>(), throwable)
                    })
            }



        }
    }


    fun getProfileReview(viewProfileID: String, isUpdate: Boolean) {
        // Example: after clearReview, currentPage 0 and totalPage 2 pass the check, so page 1 is
        // requested. If the response reports currentpage 1 and totalpage 1, the next call fails 1
        // < 1 and no more pages are fetched.
        if (currentPage < totalPage && !isLoading) {
            val userProfile = userRepository.getUserProfile()
            if (userProfile != null) {
                // The page number is raised before the request, so currentPage names the page
                // being asked for; the response then sets it to the server's value.
                currentPage += 1
                isLoading = true
                userRepository.getProfileReview(userProfile.userId, userProfile.deviceID, viewProfileID, currentPage, Api.PAGE_LIMIT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        isLoading = false
                        val body = response.body()
                        body?.let {
                            currentPage = it.currentpage
                            totalPage = it.totalpage

                            // isUpdate only picks which of the two LiveData fields receives the
                            // page; the paging state is updated the same way in both cases.
                            if (isUpdate)
                                userUpdateProfileReviewMutableLiveData.value = it
                            else
                                userProfileReviewMutableLiveData.value = it

                        }
                    }, { throwable ->
                        isRefreshing = false
                        isLoading = false
                        errorResponseLiveData.value = throwable
                        ErrorRequestHandler(getApplication<Application>(), throwable)
                    })


            }

        }
    }

    fun addProfileReview(ratingToMemID: String, content: String, rating: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            userRepository.addProfileReview(userProfile.userId, userProfile.deviceID, ratingToMemID, rating, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    // A null body posts nothing, so observers of addReviewResponseMutableLiveData
                    // see no change.
                    body?.let {
                        addReviewResponseMutableLiveData.value = it
                    }
                }, { throwable ->
                    addReviewFailMutableLiveData.value = throwable.message
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                })

        }
    }

    fun addImage(imageList: ArrayList<String>) {
        if (imageList.isNotEmpty())
            // Only the first path is kept; an empty list leaves the previous value untouched.
            selectedVerifyPhotoPathMutableLiveData.value = imageList.get(0)
    }

    fun getOwnerLocalProfile(): UserProfile? {
        return userRepository.getUserProfile()
    }

    fun saveOwnerProfile(userProfile: UserProfile) {
        userRepository.saveUserProfile(userProfile)
    }

    fun isOwnerProfile(userProfile: UserProfile): Boolean {
        val currentProfile = userRepository.getUserProfile()
        // Only the user ids are compared; other profile fields play no part.
        return currentProfile?.userId == userProfile.userId
    }

    /**
     * Returns paging to its first-call state so the next getProfileReview requests page 1 again;
     * review LiveData already published is not cleared.
     */
    fun clearReview() {
        currentPage = 0
        totalPage = 2
        isLoading = false
        isRefreshing = false
    }
}
