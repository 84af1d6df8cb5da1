/*
 * Loads the offer list for an ID from TopicTalkRepository on an IO thread and publishes the
 * outcome through three LiveData fields: the list on success, the description on a
 * ResultDataSource.Error, and the Throwable when the stream itself fails. Subscriptions are kept
 * in one CompositeDisposable that onCleared clears.
 */
package com.rennelin.ui.offermentionmatch.offered

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.feed.TopicTalkOfferedListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicTalkOfferedViewModel(
    private val topicTalkRepository: TopicTalkRepository,
) : ViewModel() {

    val talkOfferListObservable = MutableLiveData<java.util.ArrayList<TopicTalkOfferedListModel>>()
    val errorObservable = MutableLiveData<String>()
    val throwableObservable = MutableLiveData<Throwable>()
    private val compositeDisposable = CompositeDisposable()

    fun getLookingOfferList(topicId: String) {
        val talkOfferedList = ArrayList<TopicTalkOfferedListModel>()
        // Per-call flag set in map and read in subscribe; both run on the main thread, so the two
        // steps see the same value without synchronisation.
        var isError = false
        compositeDisposable.add(topicTalkRepository.getLookingOfferList(topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                isError = it is ResultDataSource.Error
                when (it) {
                    is ResultDataSource.Success -> {
                        // A Success with null data leaves the list empty, and that empty list is
                        // still posted.
                        it.data?.let { offerList ->
                            talkOfferedList.addAll(offerList)
                        }
                    }
                    is ResultDataSource.Error -> {
                        // The empty list is still returned below, but it is not posted for an
                        // Error.
                        errorObservable.value = it.errorDescription
                    }
                }
                talkOfferedList
            }
            .subscribe({
                if (!isError) talkOfferListObservable.value = it
            }, {
                // Timeouts, unknown hosts and every other failure all end up in
                // throwableObservable the same way.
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

    public override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // getLookingOfferList still subscribes.
        compositeDisposable.clear()
        super.onCleared()
    }

}
