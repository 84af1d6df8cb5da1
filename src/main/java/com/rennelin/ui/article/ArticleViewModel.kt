/*
 * Loads the current user's article headers into articleListLiveData, either from local storage or
 * from the server, and reports failures through errorThrowableLiveData. Both loads do nothing when
 * userRepository returns no profile. The local read runs on an io thread and posts its result,
 * while the network fetch retries with a delay, stores the result in the database and sets the
 * live data on the main thread. The network subscription is held in disposables, which onCleared
 * empties.
 */
package com.rennelin.ui.article

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Api
import com.rennelin.data.ArticleHeader
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class ArticleViewModel(
    application: Application,
    private val articleRepository: ArticleRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Live data
     */
    val articleListLiveData = MutableLiveData<List<ArticleHeader>>()
    val errorThrowableLiveData = MutableLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    /**
     * Wrapping the repository in Observable.just moves the blocking local read onto the io
     * scheduler, so the result must be delivered with postValue rather than value.
     */
    fun loadLocalArticle() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            Observable.just(articleRepository)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it != null) {
                        val result = it.getLocalArticle(userProfile.userId)
                        // A null result or an empty list posts nothing, so any list already shown
                        // stays in place.
                        if (!result?.articleHeaderList.isNullOrEmpty()) {
                            articleListLiveData.postValue(result?.articleHeaderList)
                        }
                    }
                }, {

                })
        }

    }

    fun fetchAllArticle() {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            /**
             * Fetch Data from API
             */
            val getAllArticle =
                articleRepository.getAllArticle(userProfile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { errors ->
                        errors.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { throw SocketTimeoutException() }
                    }

            // Results arrive on the main thread, which is why value can be set directly here.
            disposables.add(getAllArticle.subscribe({
                if (it != null) {
                    if (it.isSuccessful) {
                        val response = it.body()
                        if (response != null) {
                            // The headers are stored under the same userId that loadLocalArticle
                            // reads back, so the next local load can show this list.
                            articleRepository.saveArticleHeaderListToDB(
                                userProfile.userId,
                                response.articleHeader
                            )
                            articleListLiveData.value = response.articleHeader
                        }
                    } else {
                        // A non-successful HTTP response carries no exception, so observers get a
                        // bare Throwable with no message as the failure signal.
                        errorThrowableLiveData.value = Throwable()
                    }
                }
            }, {
                errorThrowableLiveData.value = it
                // The error goes both to observers and to ErrorRequestHandler, built with the
                // application context.
                ErrorRequestHandler(getApplication(), it)
            }))
        }

    }

    override fun onCleared() {
        // Disposing the fetch keeps late network results from writing to live data after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
