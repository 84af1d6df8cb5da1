/*
 * Builds the two-tab pager content and a three-entry sorting menu once in init. It also keeps the
 * selected page index and reads and writes the card layout mode through the stock repository. The
 * tab list is published with postValue, so observers receive it when the posted task runs rather
 * than immediately. The sorting menu is a plain list, not LiveData, whose isSelected flags
 * sortingSelected rewrites in place, so callers must redraw it themselves.
 */
package com.rennelin.ui.saleatcost

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.base.BaseViewModel
import com.rennelin.constant.Stock
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyFragment
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownFragment

class SaleAtCostViewModel(
        application: Application,
        private val stockRepository: IStockRepository
) : BaseViewModel(application) {

    private val _tabListLiveData = MutableLiveData<ArrayList<Fragment>>()
    private val _sortingMenu = arrayListOf<StockSortingItem>()
    /**
     * Starts at -1, meaning no page has been set yet; getCurrentPage also maps a null value to -1.
     */
    private var _currentPage = MutableLiveData(-1)

    val tabListLiveData: LiveData<ArrayList<Fragment>> = _tabListLiveData
    val sortingMenu: ArrayList<StockSortingItem> = _sortingMenu

    init {
        createTabs()
        createSortingMenu()
    }

    fun getModeLayoutCard(): String {
        return stockRepository.getModeLayoutCard()
    }

    fun saveModeLayoutCard(mode: String) {
        stockRepository.saveModeLayoutCard(mode)
    }

    fun setCurrentPage(page: Int) {
        _currentPage.value = page
    }

    fun getCurrentPage() = _currentPage.value ?: -1

    /**
     * Marks only the items whose id equals the given id as selected and clears all others; an
     * unknown id leaves nothing selected.
     */
    fun sortingSelected(id: String) {
        _sortingMenu.forEach {
            it.isSelected = id == it.id
        }
    }

    private fun createTabs() {
        val list = arrayListOf<Fragment>()
        list.add(SaleAtCostTabReadyFragment.newInstance())
        list.add(SaleAtCostTabSellDownFragment.newInstance())
        // postValue is used here because it works from any thread, including during construction.
        _tabListLiveData.postValue(list)
    }

    private fun createSortingMenu() {
        // Clearing first keeps the menu at exactly three entries if it is ever built again, in the
        // order lastest, price low-to-high, price high-to-low, with none selected.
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
