/*
 * Holds four observable values (a sorting id, a card-style mode, a list of ids and a favorite
 * flag) that callers set through the setters and read through the read-only LiveData views. The
 * list and the flag are wrapped in a new SingleEvent on each set. Every setter assigns `value`
 * directly, so each must be called on the main thread.
 */
package com.rennelin.ui.saleatcost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.utils.SingleEvent

class SaleAtCostShareViewModel : ViewModel() {
    private val _sortingLiveData = MutableLiveData<String>()
    private val _cardStyleLiveData = MutableLiveData<String>()
    private val _unFavoriteListLiveData = MutableLiveData<SingleEvent<ArrayList<String>>>()
    /**
     * Starts with a wrapped false, so observers of favoriteLiveData get a value before any
     * setFavorite call; the other three start with no value.
     */
    private val _favoriteLiveData = MutableLiveData(SingleEvent(false))

    val sortingLiveData: LiveData<String> = _sortingLiveData
    val cardStyleLiveData: LiveData<String> = _cardStyleLiveData
    val unFavoriteListLiveData: LiveData<SingleEvent<ArrayList<String>>> =
        _unFavoriteListLiveData
    val favoriteLiveData: LiveData<SingleEvent<Boolean>> = _favoriteLiveData

    fun setSorting(id: String) {
        _sortingLiveData.value = id
    }

    fun setModeLayoutCard(mode: String) {
        _cardStyleLiveData.value = mode
    }

    fun setFavorite(favorite: Boolean) {
        _favoriteLiveData.value = SingleEvent(favorite)
    }

    fun setUnFavorite(unFavoriteList: ArrayList<String>) {
        _unFavoriteListLiveData.value = SingleEvent(unFavoriteList)
    }

    /**
     * Reads the last sorting id synchronously, without observing; it is null until setSorting has
     * been called.
     */
    fun getSortingSelected() = _sortingLiveData.value
}
