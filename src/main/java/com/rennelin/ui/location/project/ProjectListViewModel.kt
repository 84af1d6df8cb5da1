/*
 * Loads project pages for a keyword and filters from TopicLocationRepository and publishes them
 * through LiveData for the list screen. getProjectList asks for the page after currentPage and
 * lets only one request run at a time, with none after the server reports no next page.
 * clearParameter restarts paging at page one and must be called before a new search. Page one
 * replaces projectListObservable, and later pages are appended to that same list, which is then
 * also posted on projectListLoadmoreObservable. Failures of every kind go to throwableObservable.
 */
package com.rennelin.ui.location.project

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.location.converter.TopicLocationObject
import com.rennelin.data.location.source.TopicLocationRepository
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProjectListViewModel(
    private val userRepository: UserRepository,
    private val topicLocationRepository: TopicLocationRepository
) : ViewModel() {

    /**
     * Holds the accumulated rows of all pages loaded since the last reset.
     */
    val projectListObservable = MutableLiveData<ArrayList<TopicLocationObject>>()
    val projectListLoadmoreObservable = MutableLiveData<ArrayList<TopicLocationObject>>()

    val throwableObservable = MutableLiveData<Throwable>()
    val isNextPageObservable = MutableLiveData<Boolean>()

    private var pagelimit = 10
    private var currentPage = 0
    private var isNextPage = true
    /**
     * Set while a request is in flight; it blocks overlapping calls until the success or error
     * callback clears it.
     */
    private var isLoadingMore = false
    /**
     * Keeps only the latest request, so clearParameter and onCleared can cancel it.
     */
    private var disposable: Disposable? = null

    @SuppressLint("CheckResult")
    fun getProjectList(searchword: String, zoneID: Int, buildingType:Int) {
        if (!isLoadingMore) {
            if (isNextPage) {
                isLoadingMore = true
                val projectList: ArrayList<TopicLocationObject> = arrayListOf()
                // Page numbers start at 1: after a reset currentPage is 0, so the first call asks
                // for page 1.
                disposable = topicLocationRepository.getProjectList((currentPage + 1), searchword, 0, zoneID, buildingType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        when (it) {
                            is ResultDataSource.Success -> {
                                it.data?.apply {
                                    // Inside apply the bare names are the response's own, so
                                    // currentPage and the paging flag are copied from the server
                                    // rather than counted locally.
                                    currentPage = currentpage
                                    this@ProjectListViewModel.isNextPage = isNextPage
                                    isNextPageObservable.value = isNextPage
                                    val items = this.projectList
                                    if (items != null) {
                                        projectList.addAll(items)
                                    } else {
                                        // A null item list yields an empty page.
                                        projectList.clear()
                                    }
                                }
                            }
                            is ResultDataSource.Error -> {
                                // Ends the stream in onError with the server's message, so no
                                // empty page is posted and the paging state stays as it was.
                                throw IllegalStateException(it.errorHeader)
                            }
                        }
                        return@map projectList
                    }
                    .subscribe({ results ->
                        if (currentPage == 1) {
                            projectListObservable.value = results
                        } else {
                            projectListObservable.value?.apply {
                                addAll(results)
                            }
                            projectListLoadmoreObservable.value = projectListObservable.value
                        }
                        isLoadingMore = false
                    }, {
                        // Every error type, an Error result's too, is forwarded unchanged.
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
                        isLoadingMore = false
                    })
            }
        }
    }

    fun clearParameter() {
        // A disposed request never reaches its callbacks, so isLoadingMore is reset here rather
        // than left for them.
        disposable?.dispose()
        pagelimit = 10
        currentPage = 0
        isNextPage = true
        isLoadingMore = false
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}
