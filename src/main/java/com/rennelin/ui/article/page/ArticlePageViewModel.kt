/*
 * Keeps the article list and banner list for one category in two LiveData fields that the UI
 * observes, filled either from the local store or from the network. The local loaders read the
 * stored entity on an io thread and post only non-empty lists. The network loaders run on io,
 * deliver on the main thread, save the result through ArticleRepository and set the LiveData. The
 * paging fields are shared by getArticleList, loadMoreArticleList, refreshArticle and
 * fetchingData, and a refresh makes the next successful response start a fresh list instead of
 * appending. The loaders issue no request when getUserProfile() yields null.
 */
package com.rennelin.ui.article.page

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Api
import com.rennelin.data.Topic
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArticlePageViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val articleRepository: ArticleRepository
) : AndroidViewModel(application) {

    /**
     * Page index sent with each list request; it starts at 0, loadMoreArticleList raises it before
     * a request, and every successful response overwrites it with the server's currentpage.
     */
    private var currentPage = 0
    /**
     * Starts at 1 so that the first loadMoreArticleList passes its check (0 < 1); afterwards it
     * holds the server's totalpage.
     */
    private var totalPage = 1
    /**
     * Blocks loadMoreArticleList while a request is in flight; it is set before the request and
     * cleared on success or error in getArticleList.
     */
    private var isLoading = false
    /**
     * When set, the next successful list response clears the list before adding its topics, so
     * refreshed pages replace the old ones instead of being appended.
     */
    private var isRefreshing = false
    val articleListMutableLiveData = MutableLiveData<ArrayList<Topic>>()
    val articleBannerMutableLiveData = MutableLiveData<ArrayList<Topic>>()

    @SuppressLint("CheckResult")
    fun loadLocalArticleBannerList(categoryID: String) {
        // Observable.just with subscribeOn(io) moves the local read off the main thread, so the
        // result must go out through postValue; read errors fall into the empty handler and change
        // nothing.
        userRepository.getUserProfile()?.let { profile ->
            Observable.just(articleRepository)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.getLocalArticleList(profile.userId, categoryID)?.let { articleListEntity ->
                        val bannerList = articleListEntity.articleBannerList
                        // A null or empty cached banner list leaves the current LiveData value
                        // untouched, so an empty cache never wipes data already shown.
                        if (bannerList != null && bannerList.isNotEmpty()) {
                            val data = arrayListOf<Topic>()
                            data.addAll(bannerList)
                            articleBannerMutableLiveData.postValue(data)
                        }


                    }
                }, {})
        }
    }

    @SuppressLint("CheckResult")
    fun loadLocalArticleList(categoryID: String) {
        userRepository.getUserProfile()?.let { profile ->
            Observable.just(articleRepository)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.getLocalArticleList(profile.userId, categoryID)?.let { articleListEntity ->
                        val articleList = articleListEntity.articleList
                        // Same rule as the banner loader: only a non-empty cached list replaces
                        // the LiveData value.
                        if (articleList != null && articleList.isNotEmpty()) {
                            val data = arrayListOf<Topic>()
                            data.addAll(articleList)
                            articleListMutableLiveData.postValue(data)
                        }
                    }
                }, {})
        }
    }

    @SuppressLint("CheckResult")
    fun getArticleBanner(categoryID: String) {
        userRepository.getUserProfile()?.let { profile ->
            articleRepository
                .getArticleBannerbyCategory(categoryID, profile.deviceID, profile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }
                .subscribe({
                    it?.let { response ->
                        response.body()?.let { result ->
                            articleRepository.saveArticleBannerListToDB(profile.userId, categoryID, result.topicBanner)
                            // Direct assignment is allowed here because observeOn(mainThread)
                            // delivers the response on the main thread.
                            articleBannerMutableLiveData.value = result.topicBanner
                        }
                    }

                }, {
                    // Request failures are handed to ErrorRequestHandler, and the banner LiveData
                    // keeps its old value.
                    ErrorRequestHandler(getApplication<Application>(), it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun getArticleList(categoryID: String) {
        isLoading = true
        userRepository.getUserProfile()?.let { profile ->
            articleRepository
                .getArticleListbyCategory(categoryID, profile.userId, profile.deviceID, Api.PAGE_LIMIT, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared before the null checks, so a null response or body still ends the
                    // loading state.
                    isLoading = false

                    it?.let { response ->
                        response.body()?.let { result ->
                            if (result.resultCode == 0) {
                                // A refresh first sets an empty list, which sends the code below
                                // into the append branch with the new page as the only content.
                                if (isRefreshing) {
                                    isRefreshing = false
                                    articleListMutableLiveData.value = arrayListOf()
                                }
                                currentPage = result.currentpage
                                totalPage = result.totalpage
                                // With no list yet, the response's own list becomes the value;
                                // later pages are added into that same instance.
                                if (articleListMutableLiveData.value == null) {
                                    articleRepository.saveArticleListToDB(profile.userId, categoryID, result.topic)
                                    articleListMutableLiveData.value = result.topic
                                } else {
                                    // The list is changed in place and then assigned again,
                                    // because observers are notified only by the assignment.
                                    val temp = articleListMutableLiveData.value
                                    temp?.let { list ->
                                        list.addAll(result.topic)
                                        articleRepository.saveArticleListToDB(profile.userId, categoryID, result.topic)
                                        articleListMutableLiveData.value = list
                                    }
                                }
                            }
                        }
                    }


                }, {
                    isLoading = false
                    ErrorRequestHandler(getApplication<Application>(), it)
                })
        }
    }

    fun loadMoreArticleList(categoryID: String) {

        // Example: with currentPage 2 and totalPage 3, page 3 is requested; after that 3 < 3 fails
        // and no further page is fetched.
        if (currentPage < totalPage && !isLoading) {
            ++currentPage
            getArticleList(categoryID)
        }
    }

    /**
     * Resets paging to its starting values before requesting, so the request goes out with page 0
     * and the response replaces the list.
     */
    fun refreshArticle(categoryID: String) {
        currentPage = 0
        totalPage = 1
        isRefreshing = true
        getArticleList(categoryID)
    }

    @SuppressLint("CheckResult")
    fun fetchingData(categoryID: Int) {
        isLoading = true
        userRepository.getUserProfile()?.let { profile ->
            articleRepository
                .getArticleListbyCategory(
                    categoryID.toString(),
                    profile.userId,
                    profile.deviceID,
                    Api.PAGE_LIMIT * currentPage,
                    1
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading = false
                    it?.let {
                        it.body()?.let { result ->
                            if (result.resultCode == 0) {
                                if (isRefreshing) {
                                    isRefreshing = false
                                    articleListMutableLiveData.value = arrayListOf()
                                }
                                // The server's page values replace the local ones, so the next
                                // loadMoreArticleList continues from the page the server reports.
                                currentPage = result.currentpage
                                totalPage = result.totalpage
                                if (articleListMutableLiveData.value == null) {
                                    articleListMutableLiveData.value = result.topic
                                } else {
                                    val temp = articleListMutableLiveData.value
                                    temp?.let { list ->
                                        list.addAll(result.topic)
                                        articleListMutableLiveData.value = list
                                    }
                                }
                            }
                        }
                    }
                }, {
                    ErrorRequestHandler(getApplication<Application>(), it)
                })
        }
    }
}
