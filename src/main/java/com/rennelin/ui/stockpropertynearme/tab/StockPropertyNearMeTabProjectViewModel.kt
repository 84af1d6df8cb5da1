/*
 * Loads pages of nearby condo projects for the signed-in user and exposes them as one LiveData
 * view state. The distance, address and filter setters store their value in the current state and
 * restart from page 1, while loadMore moves to the next page. Each fetch runs on the io scheduler.
 * Its result either replaces or extends the project list before a copied state is posted.
 */
package com.rennelin.ui.stockpropertynearme.tab

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.base.BaseViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.request.StockNearMeProjectRequest
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockNearMeProject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StockPropertyNearMeTabProjectViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val stockRepository: IStockRepository
) : BaseViewModel(application) {
    private val _viewState = MutableLiveData<StockPropertyNearMeTabProjectViewState>()
    val viewState: LiveData<StockPropertyNearMeTabProjectViewState> = _viewState
    private val disposables = CompositeDisposable()

    init {
        // Seeds a starting state so every `_viewState.value?.run` block below has something to act
        // on; without it every setter and fetch would do nothing.
        _viewState.value = StockPropertyNearMeTabProjectViewState()
    }

    /**
     * Does nothing until a user profile exists and both distance and address are set. The
     * requested page is the state's currentPage, so callers set that page before calling.
     */
    fun fetchCondoNearMeProject(isRefresh: Boolean = false) {
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null) {
            _viewState.value?.run {
                if (this.stockDistance != null && this.stockAddress != null) {
                    val request =
                        StockNearMeProjectRequest(
                            stockDistance!!,
                            stockAddress!!,
                            stockFilter!!
                        )
                    // observeOn moves result delivery to the main thread, which setting a LiveData
                    // value requires, while subscribeOn runs the request itself on io.
                    disposables.add(stockRepository.getCondoNearMeProject(userProfile, request, currentPage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            when (it) {
                                is ResultDataSource.Success -> {
                                    updateState(it.data, isRefresh)
                                }
                                is ResultDataSource.Error -> setErrorServer(
                                    it.errorHeader,
                                    it.errorDescription
                                )
                            }
                        }, {
                            // On a stream failure, the loading flag is cleared on a copy of the
                            // state that was current when the request began.
                            _viewState.value = this.copy(isLoading = false)
                            setError(it.message)
                        }))
                }
            }
        }
    }

    fun loadMore() {
        _viewState.value?.run {
            // With currentPage 3 and totalPage 3, nothing is fetched; totalPage starts at 0, so no
            // further page loads before the first response arrives.
            if (currentPage < totalPage) {
                // Increments the page in place on the live state object without posting it, so the
                // fetch below reads the new number.
                currentPage++
                fetchCondoNearMeProject()
            }
        }
    }

    fun refresh() {
        _viewState.value?.run {
            currentPage = 1
            // Passing true makes updateState replace the list instead of appending to it.
            fetchCondoNearMeProject(true)
        }
    }

    fun setDistance(distance: StockDistance) {
        _viewState.value?.run {
            // The state is changed in place, so this change is only published when a response
            // posts a copied state.
            stockDistance = distance
            refresh()
        }
    }

    fun setAddress(address: StockAddress) {
        _viewState.value?.run {
            stockAddress = address
            refresh()
        }
    }

    fun setFilter(filter: StockFilter) {
        _viewState.value?.run {
            stockFilter = filter
            refresh()
        }
    }

    val projectCount: Int
        get() {
            _viewState.value?.let {
                return it.projectCount
            }
            // -1 matches the state's default count, so callers cannot tell a missing state from a
            // count not yet loaded.
            return -1
        }

    public override fun onCleared() {
        // Disposing pending requests keeps their callbacks from writing state after the view model
        // is cleared.
        disposables.clear()
        super.onCleared()
    }

    private fun updateState(data: StockNearMeProject?, isRefresh: Boolean) {
        data?.let { project ->
            _viewState.value?.let {
                if (isRefresh) {
                    // For example, page 1 with 10 items replaces the list, and page 2 with 10 more
                    // appends to give 20; null data leaves the state unchanged.
                    it.projectList = project.projectList
                } else {
                    it.projectList.addAll(project.projectList)
                }
                // copy is shallow, so the posted state shares the same list instance that was just
                // changed.
                _viewState.value = it.copy(
                    isLoading = false,
                    projectCount = data.projectCount,
                    totalPage = data.totalPage
                )
            }
        }
    }

}
