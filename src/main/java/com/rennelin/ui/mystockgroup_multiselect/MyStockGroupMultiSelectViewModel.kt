/*
 * Holds the multi-select screen's state: the list of selected stocks, the current filter, the
 * search key, the current group id and whether any filter is active. Selection methods change the
 * one list held in selectedStockLiveData and then assign it back, so observers are notified.
 * getCoinAvailable loads the user's available coins over the network. It runs on the io scheduler,
 * and its result and error callbacks run on the main thread. Its subscription is added to
 * compositeDisposable, which onCleared clears.
 */
package com.rennelin.ui.mystockgroup_multiselect

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Stock
import com.rennelin.data.CoinAvailable
import com.rennelin.data.MyStock
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockFilter
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyStockGroupMultiSelectViewModel(
    application: Application,
    val userRepository: UserRepository,
    val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {

    /**
     * The init block sets this to an empty list, so the mutators below can rely on the value being
     * present.
     */
    val selectedStockLiveData = MutableLiveData<ArrayList<MyStock>>()
    private val coinAvailableLiveData = MutableLiveData<CoinAvailable>()
    private val mystockFilterLiveData = MutableLiveData<StockFilter>()
    private val keySearch = MutableLiveData<String>()
    private var groupCurrent: String = ""
    /**
     * updateDataFromFilter only ever sets this to true; nothing shown resets it to false.
     */
    private var isFilterActive = false
    private val compositeDisposable = CompositeDisposable()

    init {
        groupCurrent = ""
        selectedStockLiveData.value = arrayListOf()
        mystockFilterLiveData.value = StockFilter()
        keySearch.value = ""
    }

    /**
     * Duplicates are found with MyStock.equals, and a new stock is put at index 0, so the most
     * recent pick comes first. For example, [A] becomes [B, A] after adding B, and stays [B, A] if
     * B is added again.
     */
    fun addSelectedStock(mystock: MyStock) {
        val listSelectStock = selectedStockLiveData.value
        val isExits = listSelectStock?.contains(mystock)
        if (isExits!! == false) {
            listSelectStock?.add(0, mystock)
        }
        // The same list is assigned back, which still counts as a new value, so observers are
        // notified of the change.
        selectedStockLiveData.value = listSelectStock
    }

    /**
     * The new stocks are appended with no duplicate check. For example, [A] with [A, B] added
     * becomes [A, A, B].
     */
    fun addAllSelectStock(listMyStock: ArrayList<MyStock>) {
        val listSelectStock = selectedStockLiveData.value
        listSelectStock?.addAll(listMyStock)
        selectedStockLiveData.value = listSelectStock
    }

    fun removeSelectedStock(mystock: MyStock) {
        val listSelectStock = selectedStockLiveData.value
        // Entries are matched by id, not by equals, so every entry with that id is removed,
        // including different instances.
        listSelectStock?.removeAll { item -> item.id == mystock.id }
        selectedStockLiveData.value = listSelectStock
    }

    fun clearSelectedStock() {
        selectedStockLiveData.value = arrayListOf()
    }

    /**
     * The stocks are appended to the current list without assigning the value, so observers see
     * nothing until the next assignment.
     */
    fun changeSelectStock(listMyStock: ArrayList<MyStock>) {
        listMyStock.forEach {
            val listSelectStock = selectedStockLiveData.value
            listSelectStock?.add(it)
        }
    }

    fun changeListSelectStock(listMyStock: ArrayList<MyStock>) {
        // The list passed in becomes the stored list, so later add and remove calls change the
        // caller's list object.
        selectedStockLiveData.value = listMyStock
    }


    fun getCoinAvailable() {
        val userProfile = userRepository.getUserProfile()
        // Nothing is requested if there is no stored user profile.
        if (userProfile != null) {
            val observable = userRepository.getAvailableCoin(
                userProfile.userId,
                userProfile.deviceID
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(observable.subscribe({ response ->
                val userProfileResponse = response.body() as CoinAvailableResponse?

                if (userProfileResponse != null) {
                    // A resultCode of 0 publishes the coins and 1 publishes null. Any other code,
                    // or a null body, leaves the previous value in place.
                    when (userProfileResponse.resultCode) {
                        0 -> {
                            coinAvailableLiveData.value = userProfileResponse.coinAvailable
                        }
                        1 -> {
                            coinAvailableLiveData.value = null
                        }
                    }
                }

            }, { error ->
                ErrorRequestHandler(
                    getApplication(),
                    error
                )
            }))
        }
    }

    /**
     * Each field is compared with its "all" or default constant, and any difference marks the
     * filter as active. A non-empty search key also marks it active. For example, a filter left
     * entirely at its defaults with the search key "abc" still sets isFilterActive to true.
     */
    fun updateDataFromFilter(stockFilter: StockFilter) {
        mystockFilterLiveData.value = stockFilter
        val mystockFilter = mystockFilterLiveData.value
        if (mystockFilter != null) {
            if (mystockFilter.postType != Stock.TYPE_ALL) {
                isFilterActive = true
            }

            if (mystockFilter.propertyType != Stock.STATUS_ALL) {
                isFilterActive = true
            }

            if (mystockFilter.priceType != Stock.TYPE_ALL) {
                isFilterActive = true
            }

            // roomType is stored as a string, so it is compared with the string form of
            // Stock.ROOM_ALL.
            if (mystockFilter.roomType != Stock.ROOM_ALL.toString()) {
                isFilterActive = true
            }

            if (mystockFilter.isFQAllow != Stock.FOREIGN_QUOTA_ALLOW) {
                isFilterActive = true
            }

            if (mystockFilter.isPetAllow != Stock.PET_ALLOW) {
                isFilterActive = true
            }

            if (mystockFilter.isShortTermRent != Stock.SHORT_TERM_RENTAL) {
                isFilterActive = true
            }

            if (mystockFilter.isReadyToLive != Stock.NOT_SPECIFY_READY_TO_LIVE) {
                isFilterActive = true
            }

            if (mystockFilter.isExpiring != Stock.EXPIRING) {
                isFilterActive = true
            }
        }

        if (keySearch.value?.isNotEmpty() == true) {
            isFilterActive = true
        }
    }

    fun updateKeysearch(keysearch: String) {
        // The search key is only read by updateDataFromFilter, so it must be set before that call
        // to count.
        keySearch.value = keysearch
    }

    fun updateGroupMyStock(groupId: String) {
        groupCurrent = groupId
    }

    public override fun onCleared() {
        // Clearing disposes any pending coin request, so its callbacks cannot write to LiveData
        // after the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
