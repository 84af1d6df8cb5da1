/*
 * Loads and saves topic-talk posts for the create and edit fragment and reports outcomes through
 * LiveData fields that the fragment observes. Repository calls run on the io scheduler and deliver
 * on the main thread, where values are set. createPost compares the post image with the one
 * recorded by setDefaultPreviewImage to decide whether to upload before postSave. Failures are
 * split across throwableObservable, resultErrorObservable, postDetailObservable and
 * checkVerifyObservable, depending on the call.
 */
package com.rennelin.ui.topictalk.create

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.UserProfile
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.filter.TopicFilterRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.utils.enums.filter.TopicFilterTypeMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicTalkCreateViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository,
    private val imageRepository: ImageRepository,
    private val topicFilterRepository: TopicFilterRepository
) : ViewModel() {

    val throwableObservable = MutableLiveData<Throwable>()
    val userProfileObservable = MutableLiveData<UserProfile>()
    /**
     * first holds the response on success. second holds an error message, with first null.
     */
    val checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()
    val postSuccessObservable = MutableLiveData<Boolean>()
    val isCreateTalkErrorObservable = MutableLiveData<String>()
    val topicFilterObservable = MutableLiveData<ArrayList<TopicFilterList>>()
    /**
     * A null value means the post could not be loaded.
     */
    val postDetailObservable = MutableLiveData<LookingPostDetail?>()
    /**
     * Carries either an upload error key from LookingCreateConstant or a server description from
     * the filter request.
     */
    val resultErrorObservable = MutableLiveData<String>()
    /**
     * Image the edited post started with, used to skip uploading it again.
     */
    private var defaultPreviewImage: String? = null

    fun setDefaultPreviewImage(url: String?) {
        defaultPreviewImage = url
    }

    /**
     * Example: an edited post whose image was A and is still A is saved directly. Picking B
     * uploads B first and saves with the returned URL. A null or empty image goes straight to
     * postSave.
     */
    fun createPost(postDetail: LookingPostDetail) {
        val postImageURL = postDetail.postImageURL
        if (!postImageURL.isNullOrEmpty()) {
            // an unchanged preview image is saved as is, any other image is uploaded first
            if (defaultPreviewImage == postImageURL) {
                postSave(postDetail)
            } else {
                uploadImage(postImageURL) { url ->
                    postDetail.postImageURL = url
                    postSave(postDetail)
                }
            }
        } else {
            postSave(postDetail)
        }
    }

    /**
     * Success posts true. An error posts false, so the fragment re-enables submit, and then posts
     * the description for the warning dialog. A thrown exception goes to throwableObservable and
     * leaves postSuccessObservable unchanged.
     */
    private fun postSave(postDetail: LookingPostDetail) {
        val lookingCreateData = topicTalkRepository.lookingCreatePost(postDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lookingCreateData.subscribe({ data ->
            when (data) {
                is ResultDataSource.Success -> {
                    postSuccessObservable.value = true
                }
                is ResultDataSource.Error -> {
                    postSuccessObservable.value = false
                    isCreateTalkErrorObservable.value = data.errorDescription
                }
            }
        }, {
            throwableObservable.value = it
        })
    }

    /**
     * Needs the stored user profile. When it is null the upload never starts, func is not called
     * and no LiveData is set.
     */
    private fun uploadImage(imagePath: String, func: (String) -> Unit) {
        val profile = userRepository.getUserProfile()
        profile?.run {
            imageRepository.uploadTalkImage(this.userId, this.deviceID, imagePath, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null body reports the upload error. A resultCode of
                        // 0 means success.
                        it.body()?.let { data ->
                            if (data.resultCode == 0) {
                                func.invoke(data.imageURL)
                            } else {
                                resultErrorObservable.value = LookingCreateConstant.RESULT_ERROE_UPLOAD_IMAGE
                            }
                        } ?: run {
                            resultErrorObservable.value = LookingCreateConstant.RESULT_ERROE_UPLOAD_IMAGE
                        }
                    },
                    {
                        // Timeouts and unknown hosts go to throwableObservable like other
                        // exceptions. Only FileNotFoundException maps to the upload error key.
                        when (it) {
                            is SocketTimeoutException, is UnknownHostException -> {
                                throwableObservable.value = it
                            }
                            is FileNotFoundException -> {
                                resultErrorObservable.value = LookingCreateConstant.RESULT_ERROE_UPLOAD_IMAGE
                            }
                            else -> {
                                throwableObservable.value = it
                            }
                        }
                    }
                )
        }
    }

    /**
     * A success with null data posts nothing.
     */
    fun getPostDetail(postID: String) {
        topicTalkRepository.getLookingPost(postID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { postDetail ->
                    when (postDetail) {
                        is ResultDataSource.Success -> {
                            postDetail.data?.let {
                                postDetailObservable.value = it.talkPostDetail
                            }
                        }
                        is ResultDataSource.Error -> {
                            // The fragment answers any null here with an error dialog that closes
                            // the screen.
                            postDetailObservable.value = null
                        }
                    }
                },
                {
                    // Every exception posts null.
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            postDetailObservable.value = null
                        }
                        else -> {
                            postDetailObservable.value = null
                        }
                    }
                }
            )
    }

    /**
     * Requests the filter groups for the given post type and building type in create-looking mode.
     * A success without a list posts nothing. An error posts the server description, which the
     * fragment shows as a generic error before closing.
     */
    private fun getTopicFilter(topicPostType: Int, topicBuildingType: Int) {
        topicFilterRepository.getTopicFilterInfo(
            topicPostType,
            topicBuildingType,
            TopicFilterTypeMode.FILTER_MODE_CREATE_LOOKING.mode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dataSource ->
                    when (dataSource) {
                        is ResultDataSource.Success -> {
                            dataSource.data?.let {
                                it.topicFilterLists?.let { filterList ->
                                    topicFilterObservable.value = filterList
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value = dataSource.errorDescription
                        }
                    }
                },
                {
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            throwableObservable.value = it
                        }
                        else -> {
                            throwableObservable.value = it
                        }
                    }
                }
            )
    }

    /**
     * Called by the fragment after a post type or building type change and when an edited post is
     * replayed.
     */
    fun topicFilter(topicPostType: Int, topicBuildingType: Int) {
        getTopicFilter(topicPostType, topicBuildingType)
    }

    /**
     * The fragment removes the first entry from the returned list in place.
     */
    fun getTopicFilterBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem> =
        topicFilterRepository.getTopicBuildingList(context)

    /**
     * Reads the stored profile synchronously. A null profile posts nothing.
     */
    fun getUserProfile() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.run {
            userProfileObservable.value = this
        }
    }

    /**
     * Every outcome except a success with null data posts a pair: the response on success, or null
     * plus a server description or exception message. An exception with a null message yields
     * Pair(null, null), which the fragment's observer ignores.
     */
    fun userVerifyCheck() {
        userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dataSource ->
                    when (dataSource) {
                        is ResultDataSource.Success -> {
                            dataSource.data?.run {
                                checkVerifyObservable.value = Pair(this, null)
                            }
                        }
                        is ResultDataSource.Error -> {
                            checkVerifyObservable.value = Pair(null, dataSource.errorDescription)
                        }
                    }
                },
                {
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            checkVerifyObservable.value = Pair(null, it.message)
                        }
                        else -> {
                            checkVerifyObservable.value = Pair(null, it.message)
                        }
                    }
                }
            )
    }
}
