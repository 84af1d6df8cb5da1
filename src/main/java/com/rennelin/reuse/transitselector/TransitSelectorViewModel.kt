/*
 * Loads the signed-in user's transit list from TransitRepository, filtered by a search key, and
 * publishes it through transitListObservable. Construction starts a first load with an empty key,
 * and setKeySearch stores a new key and reloads. Each load first posts an empty list and cancels
 * any request still running. It then subscribes on the IO scheduler with results delivered on the
 * main thread, so the LiveData is only set from the main thread.
 */
package com.rennelin.reuse.transitselector

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.Transit
import com.rennelin.data.source.TransitRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TransitSelectorViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val transitRepository: TransitRepository
) : AndroidViewModel(application) {

    private val transitListLiveData = MutableLiveData<ArrayList<Transit>>()
    val transitListObservable: LiveData<ArrayList<Transit>>
        get() = transitListLiveData

    private var keySearch = ""

    private var transitDisposable: Disposable? = null

    init {
        getTransitList()
    }

    private fun getTransitList() {
        transitListLiveData.value = arrayListOf()
        // Disposing the earlier request keeps a slow response for an older key from overwriting
        // the list for the newer one.
        transitDisposable?.dispose()
        // With no stored profile no request is made and the list stays empty.
        userRepository.getUserProfile()?.run {
            transitDisposable = transitRepository.getTransit(userId, "", keySearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // Only result code 0 replaces the list. Any other code, a null body or an
                    // error sets the empty list again, so the search's progress bar hides.
                    transitListLiveData.value =
                        response.body()?.takeIf { it.resultCode == 0 }?.transitList ?: arrayListOf()
                }, { throwable ->
                    transitListLiveData.value = arrayListOf()
                    ErrorRequestHandler(getApplication(), throwable)
                })
        }
    }

    fun setKeySearch(keySearch: String) {
        this.keySearch = keySearch
        // Observers first see null, then the empty list set by getTransitList, then the server
        // result.
        transitListLiveData.value = null
        getTransitList()
    }

}
