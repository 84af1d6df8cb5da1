/*
 * Holds paged article search state for the search fragment. searchArticle requests the current
 * page for the stored user profile and appends that page's topics to a single list held in the
 * LiveData. resetPage clears the list and page counters for a new keyword. loadMoreArticleList
 * moves to the next page only while pages remain and no request is running. Starting a request
 * disposes the previous subscription, and onCleared disposes the last one.
 */
package com.rennelin.ui.acticlesearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Api
import com.rennelin.data.Topic
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ArticleSearchViewModel(
    application: Application,
    private val articleRepository: ArticleRepository,
    private val userRepository: UserRepository
) :
    AndroidViewModel(application) {

    private var searchArticleResponseLiveData: MutableLiveData<ArrayList<Topic>> = MutableLiveData()
    private var currentPage: Int = 1
    private var totalPage: Int = 1
    private var isLoading: Boolean = false
    private var searchDisposable: Disposable? = null

    fun getsearchArticleResponseMutableLiveData(): MutableLiveData<ArrayList<Topic>> {
        return searchArticleResponseLiveData
    }

    fun searchArticle(keyword: String) {
        // Without a stored profile nothing is requested and isLoading keeps its previous value.
        val user = userRepository.getUserProfile()
        if (user != null) {
            // isLoading blocks loadMoreArticleList until this request succeeds.
            isLoading = true
            // Disposing the earlier request stops a stale page or keyword from writing into the
            // list after a new search starts.
            searchDisposable?.dispose()
            searchDisposable = articleRepository.getSearch(
                user.userId,
                user.deviceID,
                keyword,
                Api.PAGE_LIMIT,
                currentPage
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading = false
                    val response = it.body()
                    if (response != null) {
                        // The page counters come from the server response, so loadMoreArticleList
                        // is bounded by the server's total.
                        currentPage = response.currentpage
                        totalPage = response.totalpage
                        val articles = response.topic
                        if (searchArticleResponseLiveData.value == null) {
                            searchArticleResponseLiveData.value = articles
                        } else {
                            val articleList = searchArticleResponseLiveData.value ?: ArrayList()
                            // This appends to the list instance already held and sets it back,
                            // which notifies observers with the same object, now grown.
                            articleList.addAll(articles)
                            searchArticleResponseLiveData.value = articleList
                        }
                    }
                }, { throwable ->
                    isLoading = false
                    // Setting the value again, or an empty list if there was none, wakes the
                    // observer so the fragment hides its progress bar.
                    searchArticleResponseLiveData.value = searchArticleResponseLiveData.value ?: ArrayList()
                    ErrorRequestHandler(getApplication(), throwable)
                })
        }
    }

    fun resetPage() {
        searchArticleResponseLiveData.value = ArrayList()
        currentPage = 1
        totalPage = 1
    }

    fun loadMoreArticleList(keyword: String) {
        // For example, with currentPage 2, totalPage 3 and no request running, page 3 is
        // requested. At page 3 of 3 nothing happens.
        if (currentPage < totalPage && !isLoading) {
            currentPage++
            searchArticle(keyword)
        }
    }

    override fun onCleared() {
        searchDisposable?.dispose()
        super.onCleared()
    }

}
