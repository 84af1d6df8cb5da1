/*
 * Sends a topic click event through the repository on an IO thread and publishes the response body
 * through LiveData on the main thread. Each request's subscription is kept in a
 * CompositeDisposable that is cleared when the ViewModel is destroyed; responses that are not
 * successful leave the LiveData unchanged.
 */
package com.rennelin.reuse.topicClick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.TopicClickRepository
import com.rennelin.data.source.remote.TopicClickRemoteDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TopicClickViewModel(private val topicClickRepository: TopicClickRepository) : ViewModel() {
    private val updateSuccessLiveData = MutableLiveData<CommonResponse>()
    private val compositeDisposable = CompositeDisposable()

    fun getUpdateSuccessObservable(): MutableLiveData<CommonResponse> = updateSuccessLiveData

    /**
     * toMemId and webId default to empty strings, so callers with only an event name can pass just
     * actionEvent.
     */
    fun updateTopicClick(actionEvent: String, toMemId: String = "", webId: String = "") {
        compositeDisposable.add(
            topicClickRepository.updateTopicClick(TopicClickRemoteDataSource.TopicClick(actionEvent, toMemId, webId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response?.isSuccessful == true) {
                            updateSuccessLiveData.value = response.body()
                        }
                    },
                    { _ ->
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposes pending requests so no callback writes to the LiveData after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }
}
