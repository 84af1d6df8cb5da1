/*
 * Builds the fixed setup of the near-me screen when it is constructed: two tab fragments, three
 * sorting options and three distance options. Selection in both menus is exclusive.
 * setDistanceSelected and sortingSelected rewrite isSelected on every item by comparing keys. The
 * card layout mode is read from and saved to the repository, not kept here. The current page is
 * held in LiveData, and -1 means no page has been set.
 */
package com.rennelin.ui.stockpropertynearme

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.base.BaseViewModel
import com.rennelin.constant.Stock
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostFragment
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectFragment

class StockPropertyNearMeViewModel(
    application: Application,
    private val stockRepository: IStockRepository
) : BaseViewModel(application) {

    private val _tabListLiveData = MutableLiveData<ArrayList<Fragment>>()
    private val _sortingMenu = ArrayList<StockSortingItem>()
    private val _distanceMenu = ArrayList<StockDistance>()
    /**
     * -1 marks "no page yet", and getCurrentPage also falls back to -1 if the value is ever null.
     */
    private var _currentPage = MutableLiveData<Int>(-1)

    val tabListLiveData: LiveData<ArrayList<Fragment>> = _tabListLiveData
    /**
     * The getters expose the backing lists themselves, so any change a caller makes alters the
     * menu held here.
     */
    val sortingMenu: ArrayList<StockSortingItem> get() = _sortingMenu
    val distanceMenu: ArrayList<StockDistance> get() = _distanceMenu

    /**
     * Runs once per ViewModel instance, so the fragments and menus are built only once even though
     * the screen may be recreated.
     */
    init {
        createTabs()
        createSortingMenu()
        createDistanceMenu()
    }

    fun getModeLayoutCard(): String = stockRepository.getModeLayoutCard()
    fun saveModeLayoutCard(mode: String) = stockRepository.saveModeLayoutCard(mode)

    fun setDistanceSelected(distance: String) {
        // Example: with DISTANCE_1_KM, the 1 km item becomes true and the 2 km and 0.5 km items
        // become false. A value that matches no item clears every selection.
        _distanceMenu.forEach { it.isSelected = it.distance == distance }
    }

    fun setCurrentPage(page: Int) {
        _currentPage.value = page
    }

    fun getCurrentPage(): Int = _currentPage.value ?: -1

    fun sortingSelected(id: String) {
        _sortingMenu.forEach {
            // Same exclusive rule as distance: only the item whose id equals the argument stays
            // selected, and an unknown id leaves none selected.
            it.isSelected = (id == it.id)
        }
    }

    private fun createTabs() {
        // postValue hands the list to the main thread later, so tabListLiveData has no value yet
        // right after construction; it arrives through observers.
        _tabListLiveData.postValue(arrayListOf(
            StockPropertyNearMeTabPostFragment.newInstance(),
            StockPropertyNearMeTabProjectFragment.newInstance())
        )
    }

    private fun createSortingMenu() {
        _sortingMenu.run {
            // Clearing first keeps the menu at exactly three items if this is ever called again.
            clear()
            add(StockSortingItem(Stock.SORT_BY_LASTEST, getApplication<Application>().getString(R.string.stock_sort_lastest), false))
            add(StockSortingItem(Stock.SORT_BY_PRICE_MIN, getApplication<Application>().getString(R.string.stock_sort_price_lowtohigh), false))
            add(StockSortingItem(Stock.SORT_BY_PRICE_MAX, getApplication<Application>().getString(R.string.stock_sort_price_hightolow), false))
        }
    }

    private fun createDistanceMenu() {
        _distanceMenu.run {
            clear()
            // Only the 2 km option is built as selected; the other two rely on StockDistance's
            // default for that flag.
            add(StockDistance(Stock.DISTANCE_2_KM, true))
            add(StockDistance(Stock.DISTANCE_1_KM))
            add(StockDistance(Stock.DISTANCE_0_5_KM))
        }
    }
}
