/*
 * Backs a topic talk detail screen: it loads a talk's detail feed, builds and sends a reply or an
 * edit, toggles favorite and post notifications, deletes talks or replies, files reports and loads
 * report reasons, and publishes each outcome to its own LiveData. Every repository call subscribes
 * on the io scheduler and observes on the main thread, so results are written to LiveData with
 * setValue, and every stream error goes to throwableObservable. A reply draft lives in one mutable
 * TopicTalkSendData that the save* setters edit and republish. topicTalkReply reads the draft back
 * from that LiveData, so the setters must run before it. getDummyData fills the detail feed from a
 * bundled JSON asset instead of the repository.
 */
package com.rennelin.ui.topictalkdetail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.rennelin.RenneLinApplication
import com.rennelin.constant.Api
import com.rennelin.data.Reason
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObjectConverter
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailResponse
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkReplyResponse
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkSendData
import com.rennelin.utils.enums.MediaType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The repositories are passed in through the constructor, and AndroidViewModel supplies the
 * Application.
 */
class TopicTalkDetailViewModel(
    application: Application,
    private val talkRepository: TopicTalkRepository,
    private val imageRepository: ImageRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    private val errorMessageObservable = MutableLiveData<String>()
    private val throwableObservable = MutableLiveData<Throwable>()
    private val topicTalkDetailLiveData = MutableLiveData<ArrayList<TopicTalkDetailObject>>()
    /**
     * A null value here means the server answered resultCode 1; a non-null value is the response
     * for resultCode 0.
     */
    private val topicTalkReplyResponseLiveData = MutableLiveData<TopicTalkReplyResponse?>()
    private val topicTalkEditReplyResponseLiveData = MutableLiveData<TopicTalkReplyResponse?>()
    /**
     * Holds the same instance as topicTalkReplySave, or null after clearSaveData, which makes both
     * branches of topicTalkReply do nothing.
     */
    private val topicTalkReplySaveLiveData = MutableLiveData<TopicTalkSendData?>()
    /**
     * Set to false after an unfavorite succeeds and to true after a favorite succeeds, so it
     * reports the new state.
     */
    private val topicTalkFavoriteLiveData = MutableLiveData<Boolean>()
    private val topicTalkDeleteLiveData = MutableLiveData<Boolean>()
    private val topicTalkReplyDeleteLiveData = MutableLiveData<Boolean>()
    private val topicTalkReportLiveData = MutableLiveData<Boolean>()
    private val reportReasonObservable = MutableLiveData<ArrayList<Reason>?>()
    private val postNotificationObservable = MutableLiveData<Boolean>()

    /**
     * The draft is changed in place, so observers of topicTalkReplySaveLiveData keep getting the
     * same reference, with new field values.
     */
    private var topicTalkReplySave = TopicTalkSendData()

    /**
     * Holds the subscriptions from getTopicTalkDetail and getReportReason, which onCleared
     * disposes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Public because Dagger builds this view model without a ViewModelProvider, so each fragment
     * that uses it calls it when it is destroyed.
     */
    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getErrorObservable() = errorMessageObservable
    fun getThrowableObservable() = throwableObservable
    fun getTopicTalkDetailLiveData() = topicTalkDetailLiveData
    fun getTopicTalkReplyResponseLiveData() = topicTalkReplyResponseLiveData
    fun getTopicTalkEditReplyResponseLiveData() = topicTalkEditReplyResponseLiveData
    fun getTopicTalkReplySaveLiveData() = topicTalkReplySaveLiveData
    fun getTopicTalkFavoriteLiveData() = topicTalkFavoriteLiveData
    fun getTopicTalkDeleteLiveData() = topicTalkDeleteLiveData
    fun getTopicTalkReplyDeleteLiveData() = topicTalkReplyDeleteLiveData
    fun getTopicTalkReportLiveData() = topicTalkReportLiveData
    fun getReportReasonObservable() = reportReasonObservable
    fun getPostNotificationObservable() = postNotificationObservable

    /**
     * Each save* setter changes one field of the draft and then republishes it through
     * updateSaveData, so it must be called on the main thread.
     */
    fun saveTopicCommentID(commentID: String) {
        topicTalkReplySave.topicCommentID = commentID
        updateSaveData()
    }

    fun saveTopicQuoteReplyID(quoteReplyID: String) {
        topicTalkReplySave.topicQuoteReplyID = quoteReplyID
        updateSaveData()
    }

    fun saveTopicReplyID(replyID: String) {
        topicTalkReplySave.replyID = replyID
        updateSaveData()
    }

    fun saveReplyComment(replyComment: String) {
        topicTalkReplySave.replyComment = replyComment
        updateSaveData()
    }

    fun saveReplyLinkUrl(replyLinkUrl: String) {
        topicTalkReplySave.replyLinkUrl = replyLinkUrl
        updateSaveData()
    }

    /**
     * The URL and its type are set together because topicTalkReply branches on the type:
     * MediaType.IMAGE.ordinal means the URL is uploaded before sending.
     */
    fun saveReplyImageUrl(replyImageUrl: String, replyImageUrlType: Int) {
        topicTalkReplySave.replyImageUrl = replyImageUrl
        topicTalkReplySave.replyImageUrlType = replyImageUrlType
        updateSaveData()
    }

    fun saveOfferTopicID(offerTopicID: String) {
        topicTalkReplySave.offerTopicID = offerTopicID
        updateSaveData()
    }

    private fun updateSaveData() {
        topicTalkReplySaveLiveData.value = topicTalkReplySave
    }

    /**
     * A new instance is created so that later setters do not change the object that observers
     * already received; publishing null stops topicTalkReply from sending.
     */
    fun clearSaveData() {
        topicTalkReplySave = TopicTalkSendData()
        topicTalkReplySaveLiveData.value = null
    }

    /**
     * Each call builds a new list, so results from earlier calls never carry over. A Success with
     * feedDetail null, a Success with null data, or an Error all publish an empty list, and an
     * Error also publishes its description first.
     */
    fun getTopicTalkDetail(talkId: String?) {
        val topicTalkDetailList: ArrayList<TopicTalkDetailObject> = arrayListOf()
        // String templating turns a null talkId into the text "null" before it reaches the
        // repository.
        talkRepository.getTopicTalkDetail("$talkId")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This map runs after observeOn, on the main thread, so setting
                // errorMessageObservable here is allowed.
                when (it) {
                    is ResultDataSource.Success -> {
                        it.data?.let { response ->
                            if (response.feedDetail != null) {
                                topicTalkDetailList.addAll(response.feedDetail)
                            } else {
                                topicTalkDetailList.clear()
                            }
                        }
                    }
                    is ResultDataSource.Error -> {
                        errorMessageObservable.value = it.errorDescription
                    }
                }
                topicTalkDetailList
            }
            .subscribe({
                topicTalkDetailLiveData.value = it
            }, {
                // Every throwable, whatever its type, ends up in throwableObservable.
                when (it) {
                    is SocketTimeoutException,
                    is UnknownHostException -> throwableObservable.value = it
                    else -> throwableObservable.value = it
                }
            }).also { disposables.add(it) }
    }

    /**
     * For a new reply, the draft's replyImageUrlType decides the path. IMAGE uploads the image and
     * then sends it, STICKER sends at once, and any other type, including a null type, sends only
     * if a draft exists. A non-null type implies a non-null draft, so the STICKER branch always
     * has one. With isEdit true, the edit is sent only when a draft is present.
     */
    fun topicTalkReply(topicTalkID: String?, isEdit: Boolean = false) {
        when (isEdit) {
            false -> {
                val send = getTopicTalkReplySaveLiveData().value
                when (send?.replyImageUrlType) {
                    MediaType.IMAGE.ordinal -> {
                        uploadImage(send, topicTalkID)
                    }
                    MediaType.STICKER.ordinal -> {
                        topicTalkReplySave(topicTalkID)
                    }

                    else -> {
                        if (send != null) {
                            topicTalkReplySave(topicTalkID)
                        }
                    }
                }
            }
            true -> {
                if (getTopicTalkReplySaveLiveData().value != null) {
                    topicTalkEditReply(topicTalkID)
                }
            }
        }
    }

    /**
     * Nothing happens when getUserProfile returns null. The draft's replyImageUrl is uploaded
     * first. On resultCode 0 it is replaced with the server's imagePathURL, which republishes the
     * draft, and only then is the reply sent, so topicTalkReplySave reads the updated URL. A null
     * body or any other result code publishes nothing.
     */
    private fun uploadImage(topicTalkSendData: TopicTalkSendData?, topicTalkID: String?) {
        userRepository.getUserProfile()?.let { it ->
            imageRepository.uploadTalkCommentReplyImage(it, "", "${topicTalkSendData?.replyImageUrl}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uploadImageReplyResponse ->
                    uploadImageReplyResponse.body()?.let { response ->
                        if (response.resultCode == 0) {
                            saveReplyImageUrl(response.imagePathURL, MediaType.IMAGE.ordinal)
                            topicTalkReplySave(topicTalkID)
                        }
                    }
                }, {
                    throwableObservable.value = it
                })
        }
    }

    /**
     * Only topicCommentID, replyID and replyComment are sent. Any null field, or a null draft,
     * becomes the text "null".
     */
    private fun topicTalkEditReply(topicTalkID: String?) {
        val send = getTopicTalkReplySaveLiveData().value
        talkRepository.topicTalkEditReply(
            "$topicTalkID",
            "${send?.topicCommentID}",
            "${send?.replyID}",
            "${send?.replyComment}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // resultCode 0 publishes the response and 1 publishes null. Other codes, and a
                // null body, leave the LiveData untouched.
                it.body()?.let { response ->
                    when (response.resultCode) {
                        0 -> {
                            topicTalkEditReplyResponseLiveData.value = response
                        }
                        1 -> {
                            topicTalkEditReplyResponseLiveData.value = null
                        }
                        else -> {

                        }
                    }
                }
            }, {
                throwableObservable.value = it
            })
    }

    /**
     * The order of arguments differs from the edit call: replyID comes before topicCommentID, and
     * then quote, offer, comment, link and image follow. Keep this order if the repository
     * signature changes.
     */
    private fun topicTalkReplySave(topicTalkID: String?) {
        val send = getTopicTalkReplySaveLiveData().value
        talkRepository.topicTalkReply(
            "$topicTalkID",
            "${send?.replyID}",
            "${send?.topicCommentID}",
            "${send?.topicQuoteReplyID}",
            "${send?.offerTopicID}",
            "${send?.replyComment}",
            "${send?.replyLinkUrl}",
            "${send?.replyImageUrl}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Result codes map as in the edit call: 0 publishes the response, 1 publishes
                // null, and anything else publishes nothing.
                it.body()?.let { response ->
                    when (response.resultCode) {
                        0 -> {
                            topicTalkReplyResponseLiveData.value = response
                        }
                        1 -> {
                            topicTalkReplyResponseLiveData.value = null
                        }
                        else -> {

                        }
                    }
                }
            }, {
                throwableObservable.value = it
            })
    }

    /**
     * isFavorite is the current state, and the call flips it. For example, true calls
     * topicTalkUnFavorite and publishes false on success, while false calls topicTalkFavorite and
     * publishes true. A Success with null data and any Error publish nothing.
     */
    fun topicTalkFavorite(topicTalkID: String?, isFavorite: Boolean) {
        when (isFavorite) {
            true -> {
                talkRepository.topicTalkUnFavorite("$topicTalkID", 0, false, Api.PAGE_LIMIT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        when (it) {
                            is ResultDataSource.Success -> {
                                it.data?.let {
                                    topicTalkFavoriteLiveData.value = false
                                }
                            }
                            is ResultDataSource.Error -> {

                            }
                        }
                    }
                    .subscribe({}, {
                        when (it) {
                            is SocketTimeoutException,
                            is UnknownHostException -> throwableObservable.value = it
                            else -> throwableObservable.value = it
                        }
                    })
            }
            false -> {
                talkRepository.topicTalkFavorite("$topicTalkID", Api.PAGE_LIMIT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        when (it) {
                            is ResultDataSource.Success -> {
                                it.data?.let {
                                    topicTalkFavoriteLiveData.value = true
                                }
                            }
                            is ResultDataSource.Error -> {

                            }
                        }
                    }
                    .subscribe({

                    }, {
                        when (it) {
                            is SocketTimeoutException,
                            is UnknownHostException -> throwableObservable.value = it
                            else -> throwableObservable.value = it
                        }
                    })
            }
        }
    }

    /**
     * The repository receives the negation of isNotification, but the LiveData gets isNotification
     * itself. For example, passing true sends false and, on success, publishes true. An Error
     * result publishes nothing.
     */
    fun setPostNotification(topicTalkID: String, isNotification: Boolean) {
        talkRepository.setLookingPostNotification(topicTalkID, !isNotification)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        postNotificationObservable.value = isNotification
                    }
                    is ResultDataSource.Error -> {

                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException,
                    is UnknownHostException -> throwableObservable.value = it
                    else -> throwableObservable.value = it
                }
            })
    }

    /**
     * resultCode 0 publishes true and 1 publishes false. Other codes and a null body publish
     * nothing.
     */
    fun topicTalkReplyDelete(topicTalkID: String?, replyID: String) {
        talkRepository.topicTalkReplyDelete("$topicTalkID", replyID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.body()?.let { response ->
                    when (response.resultCode) {
                        0 -> {
                            topicTalkReplyDeleteLiveData.value = true
                        }
                        1 -> {
                            topicTalkReplyDeleteLiveData.value = false
                        }
                        else -> {

                        }
                    }
                }
            }, {
                throwableObservable.value = it
            })
    }

    /**
     * Success with non-null data publishes true, and any Error result publishes false. A Success
     * with null data publishes nothing.
     */
    fun topicTalkDelete(topicTalkID: String?) {
        talkRepository.topicTalkDelete("$topicTalkID", 0, false, 0, Api.PAGE_LIMIT, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success -> {
                        it.data?.let {
                            topicTalkDeleteLiveData.value = true
                        }
                    }
                    is ResultDataSource.Error -> {
                        topicTalkDeleteLiveData.value = false
                    }
                }
            }
            .subscribe({

            }, {
                when (it) {
                    is SocketTimeoutException,
                    is UnknownHostException -> throwableObservable.value = it
                    else -> throwableObservable.value = it
                }
            })
    }

    /**
     * The report goes out with the reason id and free text as given. resultCode 0 publishes true,
     * 1 publishes false, and anything else publishes nothing.
     */
    fun topicTalkReport(
        topicTalkID: String?,
        replyID: String,
        reportReasonId: String,
        reportReasonText: String
    ) {
        talkRepository.topicTalkReport(
            "$topicTalkID",
            replyID,
            reportReasonId,
            reportReasonText
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.body()?.let { response ->
                    when (response.resultCode) {
                        0 -> {
                            topicTalkReportLiveData.value = true
                        }
                        1 -> {
                            topicTalkReportLiveData.value = false
                        }
                        else -> {

                        }
                    }
                }
            }, {
                throwableObservable.value = it
            })
    }

    /**
     * This subscription is added to disposables, so onCleared can stop it. On Success with data,
     * the reason list is published as is, even if it is null. An Error result publishes nothing.
     */
    fun getReportReason() {
        talkRepository.getReportReason()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        it.data?.let { reason ->
                            reportReasonObservable.value = reason.reason
                        }
                    }
                    is ResultDataSource.Error -> {

                    }
                }
            }, {
                throwableObservable.value = it
            }).also { disposables.add(it) }
    }

    /**
     * Runs on the calling thread with no scheduler. It uses setValue, so it must be called on the
     * main thread. An IOException from the asset read reaches the caller.
     */
    @Throws(IOException::class)
    fun getDummyData() {
        // The parsed response is passed through TopicTalkDetailObjectConverter, and only its
        // feedDetail list is published, which is the same LiveData that getTopicTalkDetail feeds.
        val topicTalkDetailModel = TopicTalkDetailObjectConverter().createTopicTalkDetail(
            dummyData()
        )
        topicTalkDetailLiveData.value = topicTalkDetailModel.feedDetail
    }

    @Throws(IOException::class)
    private fun dummyData(): TopicTalkDetailResponse {
        // Gson maps the asset's JSON text straight onto TopicTalkDetailResponse.
        return Gson().fromJson(
            readJSONFromAsset(), TopicTalkDetailResponse::class.java
        )
    }

    @Throws(IOException::class)
    private fun readJSONFromAsset(): String {
        // Uses the application context from RenneLinApplication, so the asset read does not
        // depend on any screen.
        val context = RenneLinApplication.applicationContext()
        // use closes the reader even when readText throws. If the asset cannot be opened, the
        // IOException from open goes up through dummyData to getDummyData.
        return context.assets.open("json_talk_detail.json").bufferedReader().use { it.readText() }
    }
}
