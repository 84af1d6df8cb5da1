/*
 * Loads pages of sale-at-cost posts for the ready tab from the stock repository and keeps them,
 * together with paging, sorting and favorite data, in one SaleAtCostTabViewState published through
 * viewStateTab. refresh, loadMore and setSorting adjust the state's page or sort and then call
 * fetchSellAtCostReady, whose successful result goes through updateState to either replace or
 * append the list. toggleFavorite calls unFavorite when the stock's favorite equals
 * Stock.UNFAVORITE and addKeep when it equals Stock.FAVORITE, then patches matching items. Several
 * methods mutate the current state object and reassign it to _viewState so observers are notified.
 */
package com.rennelin.ui.saleatcost.tab

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.base.BaseViewModel
import com.rennelin.constant.Stock
import com.rennelin.data.ResultDataSource
import com.rennelin.data.SaleAtCostPost
import com.rennelin.data.istock.IStock
import com.rennelin.data.request.SaleAtCostRequest
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.utils.SingleEvent
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SaleAtCostTabReadyViewModel(
        application: Application,
        private val userRepository: UserRepository,
        private val stockRepository: IStockRepository
) : BaseViewModel(application) {

    var stockSelected: IStock? = null
    var positionSelected: Int = -1

    private val _viewState = MutableLiveData<SaleAtCostTabViewState>()
    private val _sortingMenu = arrayListOf<StockSortingItem>()
    private var _updateFavoriteLiveData = MutableLiveData<SingleEvent<Boolean>>()

    val viewStateTab: LiveData<SaleAtCostTabViewState> = _viewState
    val sortingMenu: ArrayList<StockSortingItem> = _sortingMenu
    val updateFavoriteLiveData: LiveData<SingleEvent<Boolean>> = _updateFavoriteLiveData

    init {
        createSortingMenu()
        // A default state must exist, because fetchSellAtCostReady and the update methods return
        // early when _viewState has no value.
        _viewState.value = SaleAtCostTabViewState()
    }

    @SuppressLint("CheckResult")
    fun fetchSellAtCostReady(isRefresh: Boolean = false) {
        // Returns without fetching when no profile is stored, no state exists or no sort has been
        // set; the sort check comes after isLoading is set to true.
        val user = userRepository.getUserProfile() ?: return
        val state = _viewState.value ?: return
        state.isLoading = true
        val sortBy = state.stockSorting ?: return
        val request = SaleAtCostRequest(
                web_post_type = "1",
                sorting = sortBy
        )
        if (isRefresh) {
            showLoading()
        }
        // Work is subscribed on the io scheduler and delivered on the main thread, so both
        // callbacks can assign LiveData value directly.
        stockRepository.getSellAtCostPost(user, request, state.currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    hideLoading()
                    when (it) {
                        is ResultDataSource.Success -> {
                            // isRefresh is passed through so updateState knows whether to replace
                            // or append the page.
                            updateState(it.data, isRefresh)
                        }
                        is ResultDataSource.Error -> {
                            setErrorServer(
                                    it.errorHeader,
                                    it.errorDescription
                            )
                        }
                    }
                }, {
                    hideLoading()
                    // On a thrown error, a copy with isLoading false replaces the state, keeping
                    // the current list and page.
                    _viewState.value = state.copy(isLoading = false)
                    setError(it.message)
                })
    }

    /**
     * Resets to page 1 and fetches with isRefresh true, so updateState replaces the list instead
     * of appending; nothing happens when there is no state.
     */
    fun refresh() {
        _viewState.value?.let { viewState ->
            viewState.currentPage = 1
            fetchSellAtCostReady(isRefresh = true)
        }
    }

    fun loadMore() {
        _viewState.value?.let { viewState ->
            if (viewState.currentPage >= viewState.totalPage) {
                return
            }
            viewState.currentPage++
            fetchSellAtCostReady(isRefresh = false)
        }
    }

    /**
     * Stores the sort in the state and marks only the matching menu entry; refresh then reloads
     * from page 1 with that sort.
     */
    fun setSorting(sorting: String) {
        _viewState.value?.stockSorting = sorting
        _sortingMenu.forEach {
            it.isSelected = sorting == it.id
        }
        refresh()
    }

    fun saveModeLayoutCard(mode: String) {
        stockRepository.saveModeLayoutCard(mode)
    }

    /**
     * Returns null when no profile is stored, otherwise whether the profile's username equals the
     * stock's autherUsername.
     */
    fun verifyOwner(selectedIStock: IStock): Boolean? {
        val profile = userRepository.getUserProfile()
        return profile?.let { it.username == selectedIStock.autherUsername }
    }

    fun getLayoutCard(): String {
        return stockRepository.getModeLayoutCard()
    }

    fun getStockCount(): Int {
        // -1 means no state exists.
        return _viewState.value?.stockCount ?: -1
    }

    fun getSortingSelected(): String {
        // Falls back to the lastest sort when there is no state or no sort set.
        return _viewState.value?.stockSorting ?: Stock.SORT_BY_LASTEST
    }

    /**
     * A null stock, or a favorite value matching neither constant, sends no request.
     */
    fun toggleFavorite(istock: IStock?) {
        if (istock == null) {
            return
        }
        val favorite = istock.favorite
        if (favorite == Stock.UNFAVORITE) {
            userRepository.getUserProfile()?.let { profile ->
                stockRepository.unFavorite(profile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            response.body()?.let {
                                // The response's favorite flag is published before the result code
                                // is read, so observers receive it even when resultCode is neither
                                // 0 nor 1.
                                _updateFavoriteLiveData.value = SingleEvent(it.favorite)
                                if (_viewState.value == null) {
                                    return@subscribe
                                }
                                // Result code 0 updates every item with this id; 1 updates only
                                // the item equal to istock.
                                when (it.resultCode) {
                                    0 -> {
                                        updateFavoriteList(Stock.UNFAVORITE, istock.id)
                                    }
                                    1 -> {
                                        updateFavorite(Stock.UNFAVORITE, istock)
                                    }
                                }
                            }
                        }, {
                            // Failures go to ErrorRequestHandler; the state is not changed.
                            ErrorRequestHandler(getApplication(), it)
                        })
            }
        } else if (favorite == Stock.FAVORITE) {
            userRepository.getUserProfile()?.let { profile ->
                stockRepository.addKeep(profile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            response.body()?.let {
                                _updateFavoriteLiveData.value = SingleEvent(it.favorite)
                                when (it.resultCode) {
                                    0 -> {
                                        updateFavoriteList(Stock.FAVORITE, istock.id)
                                    }
                                    1 -> {
                                        updateFavorite(Stock.FAVORITE, istock)
                                    }
                                }
                            }
                        }, {
                            ErrorRequestHandler(getApplication(), it)
                        })
            }
        }
    }

    /**
     * Sets favorite on every item whose id equals id, then reassigns the same state object so
     * observers see the in-place change.
     */
    fun updateFavoriteList(favorite: String, id: String) {
        _viewState.value?.run {
            stockList.filter {
                it.id == id
            }.toList().forEach {
                stockList[stockList.indexOf(it)].favorite = favorite
            }
            _viewState.value = this
        }
    }

    /**
     * Finds the item by equality with istock through indexOf, not by id.
     */
    fun updateFavorite(favorite: String, istock: IStock) {
        _viewState.value?.run {
            // A stock no longer in stockList (the list was refreshed meanwhile) is skipped.
            stockList.getOrNull(stockList.indexOf(istock))?.favorite = favorite
            _viewState.value = this
        }
    }

    /**
     * Marks every item whose id appears in unFavoriteList as Stock.UNFAVORITE. The state is
     * reassigned once per list entry, so observers may be notified several times, and not at all
     * for an empty list.
     */
    fun updateUnFavorite(unFavoriteList: ArrayList<String>) {
        _viewState.value?.run {
            unFavoriteList.forEach { model ->
                stockList.forEach {
                    if (model == it.id) {
                        it.favorite = Stock.UNFAVORITE
                    }
                }
                _viewState.value = this
            }
        }
    }

    private fun updateState(
            result: SaleAtCostPost?,
            isRefresh: Boolean
    ) {
        val state = _viewState.value ?: return
        // A null result leaves the state untouched, including isLoading.
        result?.let {
            _updateFavoriteLiveData.value = SingleEvent(result.hasFavorite)
            // A refresh replaces the list with the prepared items; a load-more appends them to the
            // current list.
            if (isRefresh) {
                state.stockList = StockUtils.prepareIStockList(
                        getApplication(),
                        result.stockList
                )
            } else {
                state.stockList.addAll(
                        StockUtils.prepareIStockList(
                                getApplication(),
                                result.stockList
                        )
                )
            }
            // A new state object is published with the totals from the result, so the paging limit
            // checked in loadMore follows the returned totalPage.
            _viewState.value = state.copy(
                    isLoading = false,
                    stockCount = result.stockCount,
                    totalPage = result.totalPage,
                    hasFavorite = result.hasFavorite
            )
        }
    }

    private fun createSortingMenu() {
        // These are the same three entries as in SaleAtCostViewModel's menu; this copy is the one
        // setSorting marks.
        _sortingMenu.clear()
        _sortingMenu.add(StockSortingItem(
                id = Stock.SORT_BY_LASTEST,
                name = getApplication<Application>().getString(R.string.stock_sort_lastest),
                isSelected = false
        ))
        _sortingMenu.add(StockSortingItem(
                id = Stock.SORT_BY_PRICE_MIN,
                name = getApplication<Application>().getString(R.string.stock_sort_price_lowtohigh),
                isSelected = false
        ))
        _sortingMenu.add(StockSortingItem(
                id = Stock.SORT_BY_PRICE_MAX,
                name = getApplication<Application>().getString(R.string.stock_sort_price_hightolow),
                isSelected = false
        ))
    }
}
