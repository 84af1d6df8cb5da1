/*
 * Holds state shared across the near-me stock screens. Distance, address, sorting id, filter and
 * card layout mode are plain LiveData values. Favorite changes, un-favorite lists and open-project
 * requests are wrapped in a new SingleEvent on each call. Callers write through the setters,
 * observers read the read-only LiveData views, and three getters read current values directly.
 * Every setter assigns `value`, which LiveData only allows on the main thread.
 */
package com.rennelin.ui.stockpropertynearme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockProject
import com.rennelin.utils.SingleEvent

class StockPropertyNearMeShareViewModel : ViewModel() {
    private val _distanceLiveData = MutableLiveData<StockDistance>()
    private val _addressLiveData = MutableLiveData<StockAddress>()
    private val _sortingLiveData = MutableLiveData<String>()
    private val _filterLiveData = MutableLiveData<StockFilter>()
    private val _cardStyleLiveData = MutableLiveData<String>()
    private val _unFavoriteListLiveData = MutableLiveData<SingleEvent<ArrayList<String>>>()
    /**
     * Starts as SingleEvent(false), so an observer gets a value as soon as it subscribes, before
     * setFavorite is ever called.
     */
    private val _favoriteLiveData = MutableLiveData<SingleEvent<Boolean>>(SingleEvent(false))
    /**
     * Starts as SingleEvent(null), which is why the type is nullable even though openStockProject
     * only ever posts a non-null project.
     */
    private val _openStockProject = MutableLiveData<SingleEvent<StockProject?>>(SingleEvent(null))

    val distanceLiveData: LiveData<StockDistance> = _distanceLiveData
    val addressLiveData: LiveData<StockAddress> = _addressLiveData
    val sortingLiveData: LiveData<String> = _sortingLiveData
    val filterLiveData: LiveData<StockFilter> = _filterLiveData
    val cardStyleLiveData: LiveData<String> = _cardStyleLiveData
    val unFavoriteListLiveData: LiveData<SingleEvent<ArrayList<String>>> = _unFavoriteListLiveData
    val favoriteLiveData: LiveData<SingleEvent<Boolean>> = _favoriteLiveData
    val openStockProject: LiveData<SingleEvent<StockProject?>> = _openStockProject

    fun setDistance(distance: StockDistance) {
        _distanceLiveData.value = distance
    }

    fun setAddress(address: StockAddress) {
        _addressLiveData.value = address
    }

    fun setSorting(id: String) {
        _sortingLiveData.value = id
    }

    fun setFilter(stockFilter: StockFilter) {
        _filterLiveData.value = stockFilter
    }

    fun setModeLayoutCard(mode: String) {
        _cardStyleLiveData.value = mode
    }

    fun setFavorite(favorite: Boolean) {
        _favoriteLiveData.value = SingleEvent(favorite)
    }

    fun openStockProject(stockProject: StockProject) {
        _openStockProject.value = SingleEvent(stockProject)
    }

    /**
     * The list is wrapped as passed, so later changes the caller makes to the same ArrayList
     * remain visible through the event.
     */
    fun setUnFavorite(unFavoriteList: ArrayList<String>) {
        _unFavoriteListLiveData.value = SingleEvent(unFavoriteList)
    }

    /**
     * These three getters return null until the matching setter has run, because their LiveData
     * have no initial value.
     */
    fun getSortingSelected(): String? = _sortingLiveData.value
    fun getAddressSelected(): StockAddress? = _addressLiveData.value
    fun getFilterCurrent(): StockFilter? = _filterLiveData.value
}
