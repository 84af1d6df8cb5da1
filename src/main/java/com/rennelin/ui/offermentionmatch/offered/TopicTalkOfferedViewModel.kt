package com.rennelin.ui.offermentionmatch.offered

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.feed.TopicTalkOfferedListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TopicTalkOfferedViewModel(
    private val topicTalkRepository: TopicTalkRepository,
) : ViewModel() {

    val talkOfferListObservable = MutableLiveData<java.util.ArrayList<TopicTalkOfferedListModel>>()
    val errorObservable = MutableLiveData<String>()
    val throwableObservable = MutableLiveData<Throwable>()

    fun getTopicTalkDetail(topicId: String) {
        // A new list is made on each call, so every emission is a separate list.
        val talkOfferedList = ArrayList<TopicTalkOfferedListModel>()
        topicTalkRepository.getLookingOfferList(topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is ResultDataSource.Success -> {
                        (it.data as ArrayList<TopicTalkOfferedListModel>?)?.let { offerList ->
                            talkOfferedList.addAll(offerList)
                        }
                    }
                    is ResultDataSource.Error -> {
                        // The empty list is still returned below, so both observables fire for an
                        // Error.
                        errorObservable.value = it.errorDescription
                    }
                }
                talkOfferedList
            }
            .subscribe({
                talkOfferListObservable.value = it
            }, {
                // Every throwable type ends up in throwableObservable.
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
            })
    }

}
