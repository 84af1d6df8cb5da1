/*
 * Loads a member's reviews page by page, reports a review, and submits a rating update through
 * UserRepository, publishing each result into LiveData fields. Each request runs on the io
 * scheduler and is observed on the Android main thread, so every LiveData value is set on the main
 * thread. getRatingList and refreshPage share the paging state in currentPage, isNextPage and
 * isLoadingMore, and refreshPage resets that state before it loads again. Server-side failures go
 * to resultErrorObservable as a header and description pair, and thrown errors go to
 * throwableObservable.
 */
package com.rennelin.ui.account.ratings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.account.RatingUpdateResponse
import com.rennelin.data.account.RatingsAndReviewsResponse
import com.rennelin.data.account.ReportReviewsResponse
import com.rennelin.data.account.ReviewLevel
import com.rennelin.data.account.ReviewList
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RatingsAndReviewsViewModel(private val userRepository: UserRepository) : ViewModel() {

    val reviewListObservable = MutableLiveData<ArrayList<ReviewList>>()
    val reviewListLoadMoreObservable = MutableLiveData<ArrayList<ReviewList>>()
    val myReviewItemObservable = MutableLiveData<ReviewList>()
    val reviewLevelObservable = MutableLiveData<ArrayList<ReviewLevel>>()
    val reviewSuccessObservable = MutableLiveData<String>()
    val reportSuccessObservable = MutableLiveData<String>()

    val totalReviewObservable = MutableLiveData<Pair<String?, String?>>()
    val isNextPageObservable = MutableLiveData<Boolean>()
    val isEditReviewObservable = MutableLiveData<Boolean>()
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()

    val throwableObservable = MutableLiveData<Throwable>()

    /**
     * Holds the page number the server last reported, not a local counter. Zero means nothing has
     * loaded yet, so the next request asks for page 1.
     */
    private var currentPage = 0
    private var pagelimit = 10
    private var isNextPage = true
    /**
     * Set while a page request is in flight so that overlapping getRatingList calls are dropped.
     */
    private var isLoadingMore = false

    /**
     * Falls back to an empty string when there is no stored profile.
     */
    val userId: String
        get() = userRepository.getUserProfile()?.userId.orEmpty()

    fun getRatingList(ratingMemId: String) {
        // Returns without requesting while a load is running, or after the server reported that no
        // further page exists.
        if (isLoadingMore || !isNextPage) {
            return
        }
        isLoadingMore = true
        val reviewsList: ArrayList<ReviewList> = ArrayList()
        // Asks for the page after the last one loaded. For example, with currentPage 2 it asks for
        // page 3 with a limit of 10.
        userRepository.getRatingList(currentPage + 1, pagelimit, ratingMemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success -> {
                        val data: RatingsAndReviewsResponse? = it.data
                        data?.let {
                            // Paging follows the server's reported page and next-page flag, so a
                            // response that repeats a page number does not advance the paging.
                            currentPage = it.currentpage
                            isNextPage = it.isNextPage
                            isNextPageObservable.value = isNextPage
                            isEditReviewObservable.value = it.isEditReview
                            // Totals and review levels are published only for the first page, so
                            // later pages do not overwrite them.
                            if (currentPage <= 1) {
                                totalReviewObservable.value = Pair(it.totalReviews, it.totalScore)
                                it.reviewLevel?.let { reviewLevel -> reviewLevelObservable.value = reviewLevel }
                            }
                            // A null list from the server leaves the emitted list empty. The Error
                            // branch also emits an empty list.
                            it.reviewsList?.let { list -> reviewsList.addAll(list) }
                                ?: reviewsList.clear()
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
                    }
                }
                reviewsList
            }
            .subscribe({
                // Page 1 replaces the whole list. Any other page is appended in place to the list
                // already held, and that same list object is posted to the load-more LiveData. If
                // no list was published before, null is posted.
                if (currentPage == 1) {
                    reviewListObservable.value = it
                } else {
                    // Append the new page to the full list and publish the merged list
                    val value = reviewListObservable.value
                    value?.addAll(it)
                    reviewListLoadMoreObservable.value = value
                }
                isLoadingMore = false
            }, {
                // Every throwable is reported here and ends the load.
                when (it) {
                    is SocketTimeoutException, is UnknownHostException -> {
                        throwableObservable.value = it
                    }
                    else -> throwableObservable.value = it
                }
                // Clearing the flag allows a retry. currentPage is unchanged, so the retry asks
                // for the same page again.
                isLoadingMore = false
            })
    }

    fun sendReportReview(ratingID: String, reportComment: String?) {
        userRepository.sendReportReview(ratingID, reportComment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        val data: ReportReviewsResponse? = it.data
                        data?.let {
                            // The message is posted only when the response carries data.
                            reportSuccessObservable.value = data.resultMsg
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException, is UnknownHostException -> {
                        throwableObservable.value = it
                    }
                    else -> throwableObservable.value = it
                }
            })
    }

    fun sendRatingUpdate(ratingMemId: String, ratingRate: Int, ratingComment: String) {
        userRepository.sendRatingUpdate(ratingMemId, ratingRate, ratingComment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        val data: RatingUpdateResponse? = it.data
                        data?.let {
                            // A successful update refreshes the edit flag, the totals, the levels
                            // and the message in the same way the first page does.
                            isEditReviewObservable.value = data.isEditReview
                            totalReviewObservable.value = Pair(data.totalReviews, data.totalScore)
                            data.reviewLevel?.let { reviewLevel ->
                                reviewLevelObservable.value = reviewLevel
                            }
                            reviewSuccessObservable.value = data.resultMsg
                            // The first element of the returned reviews is treated as the user's
                            // own review. An empty list leaves myReviewItemObservable unchanged.
                            data.reviewsList?.let { itList ->
                                if (itList.size > 0) myReviewItemObservable.value =
                                    itList[0]
                            }
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException, is UnknownHostException -> {
                        throwableObservable.value = it
                    }
                    else -> throwableObservable.value = it
                }
            })
    }

    /**
     * Resets the paging state so that the guard in getRatingList passes and page 1 is requested.
     * Because currentPage then becomes 1, its result replaces the whole list.
     */
    fun refreshPage(ratingMemID: String) {
        currentPage = 0
        isNextPage = true
        isLoadingMore = false
        getRatingList(ratingMemID)
    }
}
