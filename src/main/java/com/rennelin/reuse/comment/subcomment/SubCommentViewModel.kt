/*
 * Holds the state of one comment's reply thread and posts new replies to it. The screen first
 * supplies the selected comment, topic id, feature id and existing reply list. sendReply then
 * picks a repository endpoint by feature id and runs the request on the IO scheduler. On success
 * it appends the returned reply to the list LiveData so observers redraw. All request
 * subscriptions share one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.rennelin.reuse.comment.subcomment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Stock
import com.rennelin.data.Comment
import com.rennelin.data.Reply
import com.rennelin.data.UserProfile
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SubCommentViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val commentRepository: CommentRepository
) : AndroidViewModel(application) {

    /**
     * addReply mutates the held list in place and then reassigns it here, so observers fire.
     */
    private var replyListLiveData: MutableLiveData<ArrayList<Reply>> = MutableLiveData()
    private var selectedCommentLiveData: MutableLiveData<Comment> = MutableLiveData()

    /**
     * Kept beside the LiveData so the send paths can read the comment id directly; it is set only
     * through setSelectedComment.
     */
    private var selectedComment: Comment? = null
    /**
     * Both stay null until set. While topicId is null no reply is sent, and while featureId is
     * null or unrecognised sendReply does nothing.
     */
    private var topicId: String? = null
    private var featureId: String? = null

    private val disposables = CompositeDisposable()


    fun setReplyList(replyList: ArrayList<Reply>) {
        replyListLiveData.value = replyList
    }

    fun getReplyListObservable(): LiveData<ArrayList<Reply>> {
        return replyListLiveData
    }


    /**
     * Does nothing until setReplyList has supplied a list. Builds a Reply from the first entry of
     * the response's comment array and appends it in place. It then reassigns the same list so
     * LiveData notifies observers.
     */
    fun addReply(commentResponse: AddCommentResponse) {
        replyListLiveData.value?.let { arrayList ->
            commentResponse.comment[0].run {
                arrayList.add(
                    Reply(
                        id,
                        memVerified,
                        replyMemberID, autherName, autherTypeId, comment, createDate, replyDate,
                        autherImageURL, "", "", "", "", "", "", ""
                    )
                )
            }
            setReplyList(arrayList)
        }
    }


    fun setSelectedComment(comment: Comment) {
        selectedCommentLiveData.value = comment
        selectedComment = comment
    }


    fun getSelectedCommentObservable(): LiveData<Comment> {
        return selectedCommentLiveData
    }


    fun setTopicId(topicId: String) {
        this.topicId = topicId
    }


    fun setFeatureId(featureId: String) {
        this.featureId = featureId
    }


    /**
     * MYSTOCK, ISTOCK and RECOMMEND all post through addReplyMyStock, and ARTICLE posts through
     * addReplyArticle; any other value sends nothing.
     */
    fun sendReply(reply: String) {
        // Recommend replies share the MyStock endpoint
        when (featureId) {
            com.rennelin.constant.Comment.MYSTOCK -> {
                addReplyMyStock(reply)
            }

            com.rennelin.constant.Comment.ISTOCK -> {
                addReplyMyStock(reply)
            }

            com.rennelin.constant.Comment.RECOMMEND -> {
                addReplyMyStock(reply)
            }

            com.rennelin.constant.Comment.ARTICLE -> {
                addReplyArticle(reply)
            }
        }
    }


    /**
     * Returns silently unless a local user profile, a selected comment and a topic id are all
     * present. The result is handled on the main thread: a body with resultCode 0 is appended via
     * addReply, while a null body or another code is ignored. Errors go to ErrorRequestHandler.
     */
    private fun addReplyMyStock(reply: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            val comment = selectedComment
            if (comment != null) {
                // The local copy lets the null check smart-cast the mutable property.
                val topicId = topicId
                if (topicId != null) {
                    disposables.add(commentRepository.addReplyMyStock(
                        topicId, userProfile.username, Stock.TYPE_REPLY, comment.id, reply,
                        userProfile.deviceID, userProfile.userId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val commentResponse = response.body()
                            if (commentResponse != null) {
                                if (commentResponse.resultCode == 0) {
                                    addReply(commentResponse)
                                }
                            }
                        }, { e ->
                            ErrorRequestHandler(getApplication(), e)
                        }))
                }
            }
        }

    }


    /**
     * Same preconditions and response handling as addReplyMyStock; only the repository call
     * differs.
     */
    private fun addReplyArticle(reply: String) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            val comment = selectedComment
            if (comment != null) {
                val topicId = topicId
                if (topicId != null) {
                    disposables.add(commentRepository.addReplyArticle(
                        topicId, userProfile.username, Stock.TYPE_REPLY, comment.id, reply,
                        userProfile.deviceID, userProfile.userId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val commentResponse = response.body()
                            if (commentResponse != null) {
                                if (commentResponse.resultCode == 0) {
                                    addReply(commentResponse)
                                }
                            }
                        }, { e ->
                            ErrorRequestHandler(getApplication(), e)
                        }))
                }
            }
        }
    }


    fun getLocalUserProfile(): UserProfile? {
        return userRepository.getUserProfile()
    }


    /**
     * Disposing the pending reply requests keeps their results from reaching a ViewModel that is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
