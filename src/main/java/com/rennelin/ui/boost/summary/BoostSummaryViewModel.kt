/*
 * Parses the boost summary JSON into display rows and sends the request that saves the automated
 * boost, then hands results to the fragment. Rows, the order id, server errors and throwables
 * travel through LiveData, while a save success goes through a plain callback. The save runs on
 * the io scheduler, and its results arrive on the main thread, where setting LiveData with .value
 * is allowed. Clearing the disposables in onCleared stops a pending save from delivering after the
 * view model is gone.
 */
package com.rennelin.ui.boost.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.boost.summary.BoostSummaryResponse
import com.rennelin.data.boost.summary.converter.BoostSummaryObject
import com.rennelin.data.boost.summary.converter.BoostSummaryObjectConverter
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BoostSummaryViewModel(
    private val userRepository: UserRepository,
    private val topicBoost: TopicBoostRepository
) : ViewModel() {

    val summaryOrderIdObservable = MutableLiveData<String>()
    val summaryListObservable = MutableLiveData<ArrayList<BoostSummaryObject>>()
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val throwableObservable = MutableLiveData<Throwable>()
    /**
     * Null until the fragment assigns it; a success that arrives while it is null is dropped
     * without notice.
     */
    var saveSuccessObservable: ((String?, String?, String?) -> Unit)? = null

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Sets both LiveData values at once with .value, so it must run on the main thread; the order
     * id is published before the list.
     */
    fun getSummaryList(jsonSummary: String) {
        val boostSummary =
            Gson().fromJson(jsonSummary, BoostSummaryResponse::class.java)
        val converter = BoostSummaryObjectConverter()
        // A null parse result makes the !! throw here, before any value is published.
        val createBoostSummary = converter.createBoostSummary(boostSummary!!)

        summaryOrderIdObservable.value = boostSummary.summaryOrderId
        summaryListObservable.value = createBoostSummary.dataList
    }

    fun saveAutomateBoost(summaryOrderId: String?) {
        disposables.add(topicBoost.saveAutomateBoost(summaryOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        // A Success whose data is null triggers no callback.
                        it.data?.let {
                            saveSuccessObservable?.invoke(
                                it.resultTitle,
                                it.resultMsg,
                                it.resultImage
                            )
                        }
                    }
                    is ResultDataSource.Error -> {
                        resultErrorObservable.value =
                            Pair(it.errorHeader, it.errorDescription)
                    }
                }
            }, {
                // Every kind of throwable, timeout and unknown host included, reaches the same
                // throwableObservable.
                when (it) {
                    is SocketTimeoutException -> {
                        throwableObservable.value = it
                    }
                    is UnknownHostException -> {
                        throwableObservable.value = it
                    }
                    else -> {
                        throwableObservable.value = it
                    }
                }
            }))
    }
}
