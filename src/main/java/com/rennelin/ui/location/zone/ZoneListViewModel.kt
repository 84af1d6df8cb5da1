/*
 * Fetches zones that match a search word from TopicLocationRepository on the IO scheduler and
 * publishes the outcome on the main thread through two LiveData fields that the fragment observes.
 * Each call adds its subscription to a CompositeDisposable, which is cleared in onCleared, so
 * requests still running are disposed along with the view model.
 */
package com.rennelin.ui.location.zone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.converter.TopicLocationObject
import com.rennelin.data.location.source.TopicLocationRepository
import com.rennelin.data.location.zone.ZoneListModel
import com.rennelin.data.source.UserRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ZoneListViewModel(
    private val userRepository: UserRepository,
    private val topicLocationRepository: TopicLocationRepository
) : ViewModel() {
    /**
     * Carries both transport failures and server-reported errors, the latter wrapped as
     * IllegalStateException so the fragment can tell them apart.
     */
    val throwableObservable = MutableLiveData<Throwable>()
    val zoneListObservable = MutableLiveData<ArrayList<TopicLocationObject>>()
    private val disposables = CompositeDisposable()
    /**
     * Earlier requests are not disposed, so overlapping calls each post their result in the order
     * responses arrive.
     */
    fun getZoneList(searchword: String) {
        // observeOn the main thread is needed because the subscriber assigns LiveData.value, which
        // must be set on the main thread.
        val observable: Observable<ResultDataSource<ZoneListModel>> = topicLocationRepository.getZoneList(searchword,0)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )


        disposables.add(observable.subscribe({
            // A Success with null data or a null zoneList posts nothing, so the fragment keeps its
            // loading state. An Error is posted to throwableObservable with the server's message.
            when (it) {
                is ResultDataSource.Success -> {
                    it.data?.let {
                        it?.zoneList?.let {
                            zoneListObservable.value = it
                        }

                    }
                }
                is ResultDataSource.Error -> {
                    throwableObservable.value = IllegalStateException(it.errorHeader)
                }
            }
        }, {
            if (it is SocketTimeoutException || it is UnknownHostException) {
                throwableObservable.value = it
            } else {
                throwableObservable.value = it
            }
        }))
    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
