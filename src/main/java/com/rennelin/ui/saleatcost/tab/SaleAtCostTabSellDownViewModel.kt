/*
 * Backs a tab of sale-at-cost stocks. It loads pages for the logged-in user into one
 * SaleAtCostTabViewState exposed as LiveData, and updates favorite flags after server calls.
 * Nothing is fetched until setSorting stores a sorting, which then reloads from page 1 through
 * refresh; loadMore appends later pages. Most methods edit the current state object in place and
 * then reassign it to _viewState so that observers are notified. Favorite results and hasFavorite
 * are also posted as one-shot SingleEvent values.
 */
package com.rennelin.ui.saleatcost.tab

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

class SaleAtCostTabSellDownViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val stockRepository: IStockRepository
) : BaseViewModel(application) {

    /**
     * Only one state instance is kept. Changing one of its fields alone does not notify observers,
     * so methods reassign it after editing.
     */
    private val _viewState = MutableLiveData<SaleAtCostTabViewState>()
    val viewStateTab: LiveData<SaleAtCostTabViewState>
        get() = _viewState

    private val _sortingMenu = ArrayList<StockSortingItem>()
    val sortingMenu: ArrayList<StockSortingItem> get() = _sortingMenu

    /**
     * Carries the server's favorite value after a toggle, and hasFavorite after each loaded page.
     */
    private var _updateFavoriteLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val updateFavoriteLiveData: LiveData<SingleEvent<Boolean>> get() = _updateFavoriteLiveData

    var stockSelected: IStock? = null
    var positionSelected = -1

    /**
     * The new state has a null stockSorting, so fetchSellAtCostSellDown does nothing until
     * setSorting runs.
     */
    init {
        createSortingMenu()
        _viewState.value = SaleAtCostTabViewState()
    }

    fun fetchSellAtCostSellDown(isRefresh: Boolean = false) {
        // With no logged-in profile, nothing is requested and the state is left as it was.
        val currentLoginUser = userRepository.getUserProfile() ?: return
        _viewState.value?.apply {
            isLoading = true
            val stockStatus = "5"
            // Returns without a request while stockSorting is null.
            val request = SaleAtCostRequest(stockStatus, stockSorting ?: return)
            // The loading indicator is shown only for page-1 refreshes, not for loadMore pages.
            if (isRefresh)
                showLoading()
            // The request runs on the io scheduler and its results arrive on the main thread, so
            // LiveData values can be set directly.
            stockRepository.getSellAtCostPost(currentLoginUser, request, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe ({ result ->
                    hideLoading()
                    // Here only Success, through updateState, clears isLoading; an Error is passed
                    // to setErrorServer.
                    when (result) {
                        is ResultDataSource.Success -> updateState(result.data, isRefresh)
                        is ResultDataSource.Error -> setErrorServer(result.errorHeader, result.errorDescription)
                    }
                }, { error ->
                    hideLoading()
                    // The copy keeps the other fields, including the same stockList reference.
                    _viewState.value = this.copy(isLoading = false)
                    setError(error.message)
                })
        }
    }

    fun refresh() {
        _viewState.value?.apply {
            // Page 1 with true makes updateState replace stockList rather than append to it.
            currentPage = 1
            fetchSellAtCostSellDown(true)
        }
    }

    fun loadMore() {
        _viewState.value?.apply {
            // With currentPage 2 and totalPage 3, page 3 is requested, and at page 3 nothing more
            // happens. totalPage stays 0 until a page has loaded.
            if (currentPage < totalPage) {
                currentPage++
                fetchSellAtCostSellDown(false)
            }
        }
    }

    fun setSorting(sorting: String) {
        _viewState.value?.stockSorting = sorting

        _sortingMenu.forEach {
            // Only the item whose id equals sorting is marked selected; an unknown id leaves every
            // item unselected.
            it.isSelected = (sorting == it.id)
        }

        refresh()
    }

    fun saveModeLayoutCard(mode: String) {
        stockRepository.saveModeLayoutCard(mode)
    }

    /**
     * Returns null when no user is logged in; otherwise whether that user's username equals
     * autherUsername.
     */
    fun verifyOwner(selectedIStock: IStock): Boolean? {
        return userRepository.getUserProfile()?.run {
            this.username == selectedIStock.autherUsername
        }
    }

    fun getLayoutCard(): String {
        return stockRepository.getModeLayoutCard()
    }

    fun getStockCount(): Int {
        // Returns -1 when there is no state; the state's own default is also -1 until a page has
        // loaded.
        return _viewState.value?.stockCount ?: -1
    }

    fun getSortingSelected(): String {
        return _viewState.value?.stockSorting ?: Stock.SORT_BY_LASTEST
    }

    fun toggleFavorite(istock: IStock?) {
        if (istock == null) return
        // The stock's current flag picks the call: UNFAVORITE goes to unFavorite, FAVORITE goes to
        // addKeep, and any other value does nothing.
        if (istock.favorite == Stock.UNFAVORITE) {
            val currentLoginUser = userRepository.getUserProfile()
            currentLoginUser?.let {
                stockRepository.unFavorite(it, istock.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response->
                        val result = response.body()
                        // A null body is ignored. Otherwise the returned favorite value is posted
                        // even if resultCode is neither 0 nor 1.
                        result?.run{
                            _updateFavoriteLiveData.value = SingleEvent(this.favorite)
                            _viewState.value?.apply {
                                // Code 0 updates every entry with this id; code 1 updates only the
                                // entry equal to the passed object.
                                when(this@run.resultCode) {
                                    0 -> updateFavoriteList(Stock.UNFAVORITE, istock.id)
                                    1 -> updateFavorite(Stock.UNFAVORITE, istock)
                                }
                            }

                        }

                    }, {
                        // On failure the list is left unchanged.
                        ErrorRequestHandler(getApplication(), it)
                    })
            }
        } else if (istock.favorite == Stock.FAVORITE) {
            val currentLoginUser = userRepository.getUserProfile()

            currentLoginUser?.let {
                stockRepository.addKeep(it, istock.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        val result = response.body()
                        result?.run{
                            _updateFavoriteLiveData.value = SingleEvent(this.favorite)
                            // Handled as in the unFavorite branch, but with Stock.FAVORITE as the
                            // new value.
                            when(this.resultCode) {
                                0 -> updateFavoriteList(Stock.FAVORITE, istock.id)
                                1 -> updateFavorite(Stock.FAVORITE, istock)
                            }
                        }


                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
            }
        }
    }

    fun updateFavoriteList(favorite: String, id: String) {
        _viewState.value?.apply {
            // Every entry sharing the id is updated; for example, two entries with id 7 both get
            // the new flag. If nothing matches, no entry changes, but observers are still
            // notified.
            stockList.filter {
                it.id == id
            }.toList().map {
                stockList[stockList.indexOf(it)].favorite = favorite
            }
            _viewState.value = this
        }
    }

    fun updateFavorite(favorite: String, istock: IStock) {
        _viewState.value?.apply {
            // A stock no longer in stockList (the list was refreshed meanwhile) is skipped.
            stockList.getOrNull(stockList.indexOf(istock))?.favorite = favorite
            _viewState.value = this
        }
    }

    fun updateUnFavorite(unFavoriteList: ArrayList<String>) {
        _viewState.value?.apply {
            unFavoriteList.forEach { id ->
                stockList.forEach { stock ->
                    if (id == stock.id) {
                        stock.favorite = Stock.UNFAVORITE
                    }
                }
                // The state is republished once for each id in unFavoriteList.
                _viewState.value = this
            }
        }
    }

    private fun updateState(result: SaleAtCostPost?, isRefresh: Boolean) {
        _viewState.value?.apply {
            // A null result changes nothing, and isLoading is not cleared.
            if (result != null) {
                _updateFavoriteLiveData.value = SingleEvent(result.hasFavorite)
                // A refresh replaces the list with the prepared page; any other page is appended
                // to the existing list object.
                if (isRefresh) {
                    stockList = StockUtils.prepareIStockList(getApplication(), result.stockList)
                } else {
                    stockList.addAll(StockUtils.prepareIStockList(getApplication(), result.stockList))
                }
                // The copy carries the stockList just set and takes the counts and paging from the
                // response.
                _viewState.value = this.copy(
                    isLoading = false,
                    stockCount = result.stockCount,
                    totalPage = result.totalPage,
                    hasFavorite = result.hasFavorite
                )
            }

        }
    }

    private fun createSortingMenu() {
        _sortingMenu.apply {
            clear()
            // All three items start unselected, and their ids are the values that setSorting
            // compares against.
            this.add(StockSortingItem(Stock.SORT_BY_LASTEST, getApplication<Application>().getString(R.string.stock_sort_lastest), false))
            this.add(StockSortingItem(Stock.SORT_BY_PRICE_MIN, getApplication<Application>().getString(R.string.stock_sort_price_lowtohigh), false))
            this.add(StockSortingItem(Stock.SORT_BY_PRICE_MAX, getApplication<Application>().getString(R.string.stock_sort_price_hightolow), false))
        }
    }

}
