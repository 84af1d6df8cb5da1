/*
 * Loads the project list for a selector one page at a time and publishes it to the UI through
 * LiveData. getProjectList reads the user profile from UserRepository and then asks
 * ProjectRepository for the next page on an IO thread. It retries with a delay on failure, and the
 * results come back on the main thread. Each page replaces or extends projectList, which is pushed
 * through projectListLiveData, and the page size is pushed through dataLimit. setPropertyTypeId
 * must run before the first load, and setKeySearch cancels pending work and restarts from page
 * one.
 */
package com.rennelin.reuse.projectselector

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.data.Project
import com.rennelin.data.source.ProjectRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class ProjectSelectorViewModel(
    application: Application,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    private var currentPage = 0
    private var isLastPage = false
    private var isLoadingMore = false
    private lateinit var propertyTypeId: String
    private val projectListLiveData = MutableLiveData<ArrayList<Project>>()
    private var projectList = ArrayList<Project>()
    private var keySearch: String = ""
    private var fromFeature: String = ""
    private val dataLimit = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()

    fun getProjectListObservable(): LiveData<ArrayList<Project>> {
        return projectListLiveData
    }

    fun getProjectList() {
        // When currentPage is 0 the load always proceeds, even while another load runs, so a new
        // search is never blocked. Otherwise it skips, for example at currentPage 3 with
        // isLastPage true.
        if ((isLoadingMore || isLastPage) && (currentPage != 0)) return
        isLoadingMore = true
        val mUserProfile = userRepository.getUserProfile()
        // Without a user profile no request is made.
        mUserProfile?.let { userProfile ->
            disposables.add(projectRepository.getProjectList(
                propertyTypeId, keySearch, Api.PAGE_LIMIT.toString(), (currentPage + 1).toString(), userProfile
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retry with a delay a limited number of times, then fail with a timeout
                .retryWhen {
                    // Each upstream error is delayed and then resubscribes; after RETRY_LIMIT
                    // retries take completes, and doOnComplete throws SocketTimeoutException,
                    // which reaches the error callback.
                    it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                        .take(Api.RETRY_LIMIT)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { throw SocketTimeoutException() }
                }
                .subscribe({ response ->
                    // This is cleared for every response, so an unknown code or a missing body
                    // still frees the next load.
                    isLoadingMore = false
                    response.body()?.let {
                        when (it.resultCode) {
                            0 -> {
                                // The page the server reports becomes the base for the next
                                // request, which asks for currentPage + 1.
                                currentPage = it.currentPage
                                // For example, totalPage 3 with currentPage 3 marks the last page;
                                // totalPage 0 also counts as last, so an empty result stops
                                // further paging.
                                isLastPage =
                                    (it.totalPage == currentPage || it.totalPage == 0)
                                dataLimit.value = it.pageLimit
                                // Page 1 emits an empty list first and then replaces the list
                                // object; later pages append to the same object and emit it again.
                                if (currentPage == 1) {
                                    projectListLiveData.value = arrayListOf()
                                    projectList = it.projectList
                                } else {
                                    projectList.addAll(it.projectList)
                                }
                            }
                            // Any result code other than 0 or 1 leaves projectList unchanged, but
                            // it is still emitted below.
                            1 -> {
                                // Nothing found: show a single placeholder row with an empty id
                                projectList = arrayListOf()
                                projectList.add(
                                    Project(
                                        "",
                                        getApplication<Application>().getString(R.string.all_search_not_found_try_again),
                                        String.format(
                                            getApplication<Application>().getString(R.string.all_format_search_subtitle_not_found),
                                            getApplication<Application>().getString(R.string.all_project)
                                        ),
                                        keySearch,
                                        "",
                                        "",
                                        -1,
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                )
                            }
                        }
                        // Reached for every non-null body, whatever the result code.
                        projectListLiveData.value = projectList
                    }

                }, {
                    isLoadingMore = false
                    // Errors, including the timeout after the retries, go to ErrorRequestHandler
                    // with the application context.
                    ErrorRequestHandler(getApplication(), it)
                }))
        }
    }

    /**
     * Must be set before getProjectList, because the lateinit field is read there.
     */
    fun setPropertyTypeId(propertyTypeId: String) {
        this.propertyTypeId = propertyTypeId
    }

    fun setKeySearch(keySearch: String) {
        this.keySearch = keySearch
        // Clearing drops any pending request so a response for the old search cannot land after
        // the new one; the CompositeDisposable stays usable afterwards.
        disposables.clear()
        resetData()
        // currentPage is now 0, so the guard in getProjectList lets this load through.
        getProjectList()
    }

    fun getPageLimitObservable(): LiveData<Int> {
        return dataLimit
    }

    fun setFromFeature(fromFeature: String) {
        this.fromFeature = fromFeature
    }

    private fun resetData() {
        currentPage = 0
    }

    /**
     * Drops pending requests when the ViewModel is destroyed, so no callback touches LiveData
     * afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
