/*
 * Drives one tab that lists stock posts near a location. It keeps a mutable view state in LiveData
 * and builds a near-me request from that state's distance, address, filter, project and sort, then
 * pages through results from the stock repository. The criteria setters change the current state
 * in place and reload from page one, while loadMore appends later pages until totalPage is
 * reached. Favorite toggles go to the repository, and each reply is written back into matching
 * items of the loaded list, with a one-shot event carrying the favorite flag.
 */
package com.rennelin.ui.stockpropertynearme.tab

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.base.BaseViewModel
import com.rennelin.constant.Stock
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStock
import com.rennelin.data.request.StockNearMeRequest
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockNearMePost
import com.rennelin.data.stock.StockProject
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.utils.SingleEvent
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StockPropertyNearMeTabPostViewModel(app: Application,
                                          private val userRepository: UserRepository,
                                          private val stockRepository: IStockRepository) : BaseViewModel(app) {

    /**
     * The single state object that the fetch, paging and favorite methods all read and mutate in
     * place. Reassigning it to LiveData is what notifies observers.
     */
    private val _viewState = MutableLiveData<StockPropertyNearMeTabPostViewState>()
    /**
     * Filled once in init with three entries. setSorting keeps each entry's isSelected in step
     * with the chosen sort id.
     */
    private val _sortingMenu = arrayListOf<StockSortingItem>()

    /**
     * Emits a one-shot flag. Page loads send the response's hasFavorite value, and favorite
     * toggles send the favorite value returned by the server.
     */
    private var _updateFavoriteLiveData = MutableLiveData<SingleEvent<Boolean>>()
    var stockSelected: IStock? = null
    /**
     * Starts at -1. This class never writes it after that.
     */
    var positionSelected: Int = -1
    val viewStateTab: LiveData<StockPropertyNearMeTabPostViewState>
        get() = _viewState

    val sortingMenu: ArrayList<StockSortingItem>
        get() = _sortingMenu

    val updateFavoriteLiveData: LiveData<SingleEvent<Boolean>>
        get() = _updateFavoriteLiveData

    /**
     * The sort menu is built before the first state is published, so both exist as soon as the
     * ViewModel is created.
     */
    init {
        createSortingMenu()
        _viewState.value = StockPropertyNearMeTabPostViewState()
    }

    fun verifyOwner(selectedIStock: IStock): Boolean? {
        // Returns null when there is no profile. Otherwise it returns whether the profile's
        // username equals the stock's autherUsername.
        return userRepository.getUserProfile()?.let { it.username == selectedIStock.autherUsername }
    }

    fun fetchCondoNearMePost(isRefresh: Boolean = false) {
        // Without a profile nothing is requested. isLoading is set on the live state object before
        // the criteria are checked.
        userRepository.getUserProfile()?.let { profile ->
            _viewState.value?.let { viewState ->
                viewState.isLoading = true
                // A request is sent only once distance, sorting, address and filter have all been
                // set. Until then the call ends without a fetch.
                if (viewState.stockDistance != null &&
                        viewState.stockSorting != null &&
                        viewState.stockAddress != null &&
                        viewState.stockFilter != null) {
                    val stockDistance: StockDistance = viewState.stockDistance!!
                    val stockSorting: String = viewState.stockSorting!!
                    val stockProjectId: String = viewState.projectId
                    val stockAddress: StockAddress = viewState.stockAddress!!
                    val stockFilter: StockFilter = viewState.stockFilter!!
                    val stockNearMeRequest = StockNearMeRequest(stockDistance, stockAddress, stockFilter, stockProjectId, stockSorting)
                    // Only a refresh shows the loading indicator, so a loadMore fetches pages
                    // quietly.
                    if (isRefresh) showLoading()
                    // The page sent is whatever currentPage holds at this moment: refresh has
                    // already set it to 1, and loadMore has already incremented it.
                    stockRepository.getCondoNearMePost(profile, stockNearMeRequest, viewState.currentPage)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ result ->
                                hideLoading()
                                // A Success result goes to updateState, which replaces the list on
                                // a refresh and appends to it otherwise. An Error result is
                                // reported through setErrorServer.
                                when (result) {
                                    is ResultDataSource.Success -> updateState(result.data, isRefresh)
                                    is ResultDataSource.Error -> setErrorServer(result.errorHeader, result.errorDescription)
                                }
                            }, { throwable: Throwable ->
                                hideLoading()
                                // A copy of the state is published so observers see that loading
                                // has stopped after a thrown error.
                                _viewState.value = viewState.copy(isLoading = false)
                                setError(throwable.message)
                            })

                }
            }
        }
    }

    fun refresh() {
        // Resetting the page to 1 together with isRefresh = true makes updateState replace the
        // list rather than append to it.
        _viewState.value?.let { state ->
            state.currentPage = 1
            fetchCondoNearMePost(true)
        }
    }

    fun loadMore() {
        _viewState.value?.let { state ->
            if (state.currentPage < state.totalPage) {
                state.currentPage++
                fetchCondoNearMePost()
            }
        }
    }

    /**
     * Each criteria setter writes into the state and reloads from page one, because results from
     * the old criteria no longer apply.
     */
    fun setDistance(distance: StockDistance) {
        _viewState.value?.stockDistance = distance
        refresh()
    }

    fun setAddress(address: StockAddress) {
        _viewState.value?.stockAddress = address
        refresh()
    }

    fun setFilter(filter: StockFilter) {
        _viewState.value?.stockFilter = filter
        refresh()
    }

    fun setSorting(sorting: String) {
        _viewState.value?.stockSorting = sorting
        _sortingMenu.forEach {
            // Marks only the entry whose id equals the new sort. If no id matches, every entry
            // ends up unselected.
            it.isSelected = sorting == it.id
        }
        refresh()
    }

    fun setProject(stockProject: StockProject) {
        // Unlike the other setters, this one does not reload. The new projectId is used by the
        // next fetch.
        _viewState.value?.projectId = stockProject.projectId
    }

    private fun updateState(result: StockNearMePost?, isRefresh: Boolean) {
        _viewState.value?.let { state ->
            result?.let {
                // The favorite event is sent before the list is changed, and it is sent even when
                // the list is appended to.
                _updateFavoriteLiveData.value = SingleEvent(it.hasFavorite)
                if (isRefresh) state.stockList = StockUtils.prepareIStockList(getApplication(), result.stockList)
                else state.stockList.addAll(StockUtils.prepareIStockList(getApplication(), result.stockList))
                // The copy carries the counts and totalPage from the response, so loadMore's bound
                // follows the latest page received.
                _viewState.value = state.copy(
                        isLoading = false,
                        stockCount = it.stockCount,
                        totalPage = it.totalPage,
                        hasFavorite = it.hasFavorite
                )
            }
        }
    }

    fun saveModeLayoutCard(mode: String) {
        stockRepository.saveModeLayoutCard(mode)
    }

    fun getLayoutCard(): String {
        return stockRepository.getModeLayoutCard()
    }

    fun getStockCount(): Int {
        // Returns -1 when there is no state.
        return _viewState.value?.stockCount ?: -1
    }

    fun getSortingSelected(): String {
        // Falls back to the latest-first sort when no sort has been chosen yet.
        return _viewState.value?.stockSorting ?: Stock.SORT_BY_LASTEST
    }

    fun getDistance(): StockDistance {
        // Falls back to the 2 km distance when none has been set.
        return _viewState.value?.stockDistance ?: StockDistance(Stock.DISTANCE_2_KM)
    }

    private fun createSortingMenu() {
        // Clearing the list first means calling this again rebuilds the three entries instead of
        // adding duplicates.
        _sortingMenu.clear()
        _sortingMenu.add(StockSortingItem(id = Stock.SORT_BY_LASTEST,
                name = getApplication<Application>().getString(R.string.stock_sort_lastest),
                isSelected = false ))
        _sortingMenu.add(StockSortingItem(id = Stock.SORT_BY_PRICE_MIN,
                name = getApplication<Application>().getString(R.string.stock_sort_price_lowtohigh),
                isSelected = false))
        _sortingMenu.add(StockSortingItem(id = Stock.SORT_BY_PRICE_MAX,
                name = getApplication<Application>().getString(R.string.stock_sort_price_hightolow),
                isSelected = false))
    }

    fun toggleFavorite(istock: IStock?) {
        istock?.let {
            // The item's current flag decides which call is made: UNFAVORITE calls unFavorite,
            // FAVORITE calls addKeep, and any other value does nothing.
            if (istock.favorite == Stock.UNFAVORITE) {
                userRepository.getUserProfile()?.let {
                    stockRepository.unFavorite(it, istock.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                val response = it.body()
                                // A reply with no body changes nothing. A resultCode other than 0
                                // or 1 only sends the event.
                                response?.let { favoriteResponse ->
                                    _updateFavoriteLiveData.value = SingleEvent(favoriteResponse.favorite)
                                    _viewState.value?.let { state ->
                                        when (favoriteResponse.resultCode) {
                                            // Code 0 updates every item that shares the id. Code 1
                                            // updates only the item equal to the one passed in.
                                            0 -> updateFavoriteList(Stock.UNFAVORITE, istock.id)
                                            1 -> updateFavorite(Stock.UNFAVORITE, istock)
                                        }
                                    }
                                }
                            }, { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            })
                }
            } else if (istock.favorite == Stock.FAVORITE) {
                userRepository.getUserProfile()?.let {
                    stockRepository.addKeep(it, istock.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                val response = it.body()
                                response?.let { favoriteResponse ->
                                    _updateFavoriteLiveData.value = SingleEvent(favoriteResponse.favorite)
                                    when (favoriteResponse.resultCode) {
                                        0 -> updateFavoriteList(Stock.FAVORITE, istock.id)
                                        1 -> updateFavorite(Stock.FAVORITE, istock)
                                    }
                                }
                            }, { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            })
                }
            }
        }
    }

    /**
     * Each matching item is found again with indexOf, which returns the first equal element.
     */
    fun updateFavoriteList(favorite: String, id: String) {
        _viewState.value?.let { viewState ->
            viewState.stockList
                    .filter { it.id == id }
                    .toList()
                    .forEach {
                        viewState.stockList[viewState.stockList
                                .indexOf(it)]
                                .favorite = favorite
                    }
            // The same object is set again so observers are notified of changes made inside it.
            _viewState.value = viewState
        }

    }

    fun updateFavorite(favorite: String, istock: IStock) {
        _viewState.value?.let { viewState ->
            viewState.stockList.getOrNull(viewState.stockList.indexOf(istock))?.favorite = favorite
            _viewState.value = viewState
        }
    }

    /**
     * Marks as unfavorite every loaded item whose id appears in the given list.
     */
    fun updateUnFavorite(unFavoriteList: ArrayList<String>) {
        _viewState.value?.let { viewState ->
            unFavoriteList.forEach { unFavoriteId ->
                viewState.stockList.forEach {
                    if (unFavoriteId == it.id) {
                        it.favorite = Stock.UNFAVORITE
                    }
                }
                // Observers are notified once for each id in the list. An empty list changes
                // nothing and notifies no one.
                _viewState.value = viewState
            }
        }
    }
}
