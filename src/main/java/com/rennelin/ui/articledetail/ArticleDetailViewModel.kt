/*
 * Loads an article's detail and posts comments for the stored user profile. Each request runs on
 * the RxJava IO scheduler and delivers its result on the main thread into LiveData that the screen
 * observes. Each request first reads the profile from UserRepository and does nothing when none is
 * stored. Failures go to errorResponseLiveData and to ErrorRequestHandler. onCleared disposes the
 * detail request tracked in disposables.
 */
package com.rennelin.ui.articledetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Api
import com.rennelin.data.Reply
import com.rennelin.data.UserProfile
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ArticleDetailViewModel(
    application: Application,
    private val articleRepository: ArticleRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Kept private and exposed read-only through articleDetailLivedata, so only this class sets
     * it.
     */
    private val articleDetailLiveData = MutableLiveData<ArticleDetailResponse>()
    val commentResponseLiveData = MutableLiveData<AddCommentResponse>()
    val userProfileLiveData = MutableLiveData<UserProfile>()
    val errorResponseLiveData = MutableLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    private val replyListLiveData = MutableLiveData<ArrayList<Reply>>()
    val replyListObservable: LiveData<ArrayList<Reply>>
        get() = replyListLiveData

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setReplyList(replyList: ArrayList<Reply>) {
        replyListLiveData.value = replyList
    }

    val articleDetailLivedata: LiveData<ArticleDetailResponse>
        get() = articleDetailLiveData

    /**
     * Posts the stored profile only when one exists; otherwise observers receive nothing new.
     */
    fun getUserProfile() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            userProfileLiveData.value = userProfile
        }
    }

    fun getArticleDetail(topicID: String, categoryId: String) {
        val userProfile = userRepository.getUserProfile()

        // On each error, retryWhen waits RETRY_DELAY milliseconds and resubscribes. Once
        // RETRY_LIMIT errors have passed, take completes the handler and doOnComplete throws, so
        // the error callback receives a SocketTimeoutException rather than the last network error.
        userProfile?.let { validUserProfile ->
            disposables.add(articleRepository.getDetail(
                topicID,
                validUserProfile.userId,
                validUserProfile.deviceID,
                categoryId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { errors ->
                    errors.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                        .take(Api.RETRY_LIMIT)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { throw SocketTimeoutException() }
                }
                .subscribe({
                    // A response with a null body, as Retrofit returns for unsuccessful status
                    // codes, posts nothing and raises no error.
                    it.body()?.let { articleDetailResponse ->
                        articleDetailLiveData.value = articleDetailResponse
                    }
                }, { error ->
                    errorResponseLiveData.value = error
                    ErrorRequestHandler(getApplication(), error)
                }))
        }
    }

    fun addCommentArticle(stockId: String, comment: String, commentType: String) {
        val userProfile = userRepository.getUserProfile()

        // The arguments follow the repository's order, with commentType ahead of comment, unlike
        // this method's own parameters. Unlike the detail request, no retry is applied here.
        userProfile?.let { validUserProfile ->
            commentRepository.addCommentArticle(
                stockId,
                validUserProfile.username,
                commentType,
                comment,
                validUserProfile.deviceID,
                validUserProfile.userId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.let { commentResponse ->
                        commentResponseLiveData.value = commentResponse
                    }
                }, { error ->
                    errorResponseLiveData.value = error
                    ErrorRequestHandler(getApplication(), error)
                })
        }
    }

    override fun onCleared() {
        // clear disposes the pending requests but leaves the container reusable. It keeps their
        // callbacks from posting into LiveData after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
