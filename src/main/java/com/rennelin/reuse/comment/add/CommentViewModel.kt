/*
 * Sends a new comment or a reply to the server for one item and publishes the response. The
 * fragment first sets the item id, feature id, comment type and optional comment id. After that,
 * sendComment uses the feature id and comment type to pick one of four repository calls. Each call
 * reads the user profile, runs the request on the IO scheduler and delivers the result on the main
 * thread. A non-null response body is posted to commentResponseLiveData, which the fragment
 * observes. Errors go to ErrorRequestHandler instead. Subscriptions are kept in a
 * CompositeDisposable and cleared in onCleared.
 */
package com.rennelin.reuse.comment.add

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Comment
import com.rennelin.constant.Stock
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CommentViewModel(application: Application,
                       private val commentRepository: CommentRepository,
                       private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * stockId, commentType and featureId must be set before sendComment; reading one that is still
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var stockId: String
    private lateinit var commentType: String
    private lateinit var featureId: String
    /**
     * Null unless setCommentId was called, which the fragment does only for replies; both reply
     * paths skip sending while it is null.
     */
    private var commentId: String? = null
    private var commentResponseLiveData: MutableLiveData<AddCommentResponse> = MutableLiveData()
    /**
     * Holds every request subscription so onCleared can drop them when the view model goes away.
     */
    private val disposables = CompositeDisposable()
    val commentResponseObservable: LiveData<AddCommentResponse>
        get() = commentResponseLiveData

    fun setStockId(stockId: String) {
        this.stockId = stockId
    }

    fun setCommentType(commentType: String) {
        this.commentType = commentType
    }

    fun setCommentId(commentId: String) {
        this.commentId = commentId
    }

    fun setFeatureId(featureId: String) {
        this.featureId = featureId
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun sendComment(comment: String) {
        // Routing example: featureId RECOMMEND with type TYPE_REPLY goes to addReplyMyStock, the
        // same path as MYSTOCK. An unmatched feature id or comment type makes no request, so the
        // LiveData never emits.
        when (featureId) {
            // Case My Stock
            Comment.MYSTOCK -> {
                when (commentType) {
                    Stock.TYPE_COMMENT -> {
                        addCommentMyStock(comment)
                    }
                    Stock.TYPE_REPLY -> {
                        addReplyMyStock(comment)
                    }
                }
            }
            // Case Recommend
            Comment.RECOMMEND -> {
                when (commentType) {
                    Stock.TYPE_COMMENT -> {
                        addCommentMyStock(comment)
                    }
                    Stock.TYPE_REPLY -> {
                        addReplyMyStock(comment)
                    }
                }
            }
            Comment.ARTICLE -> {
                when (commentType) {
                    Stock.TYPE_COMMENT -> {
                        addCommentArticle(comment)
                    }
                    Stock.TYPE_REPLY -> {
                        addReplyArticle(comment)
                    }
                }
            }
        }
    }

    /**
     * If getUserProfile returns null, nothing is sent. username, deviceID and userId are read from
     * the profile as the apply receiver.
     */
    private fun addCommentMyStock(comment: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.apply {
            disposables.add(commentRepository.addCommentMyStock(stockId,
                    username, commentType, comment,
                    deviceID, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response with a null body is ignored and the LiveData is not updated.
                        it.body()?.apply {
                            commentResponseLiveData.value = this
                        }
                    }, {
                        // On failure the throwable is handed to ErrorRequestHandler, and
                        // commentResponseLiveData is left unchanged.
                        ErrorRequestHandler(getApplication(), it)
                    }))
        }
    }

    /**
     * Needs both a user profile and a non-null commentId. Apart from that, it follows
     * addCommentMyStock, with the comment id passed before the reply text.
     */
    private fun addReplyMyStock(reply: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.apply {
            commentId?.apply {
                disposables.add(commentRepository.addReplyMyStock(stockId,
                        username, commentType, commentId!!, reply,
                        deviceID, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it.body()?.apply {
                                commentResponseLiveData.value = this
                            }
                        }, {
                            ErrorRequestHandler(getApplication(), it)
                        }))
            }
        }
    }

    /**
     * Same flow as addCommentMyStock, but it calls the repository's article endpoint and passes
     * stockId as the first argument.
     */
    private fun addCommentArticle(comment: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.apply {
            disposables.add(commentRepository.addCommentArticle(stockId,
                    username, commentType, comment,
                    deviceID, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.apply {
                            commentResponseLiveData.value = this
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    }))
        }
    }

    /**
     * Article version of addReplyMyStock: it requires a profile and a comment id, and posts the
     * body only when it is non-null.
     */
    private fun addReplyArticle(reply: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.apply {
            commentId?.apply {
                disposables.add(commentRepository.addReplyArticle(stockId,
                        username, commentType, commentId!!, reply,
                        deviceID, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it.body()?.apply {
                                commentResponseLiveData.value = this
                            }
                        }, {
                            ErrorRequestHandler(getApplication(), it)
                        }))
            }
        }
    }
}
