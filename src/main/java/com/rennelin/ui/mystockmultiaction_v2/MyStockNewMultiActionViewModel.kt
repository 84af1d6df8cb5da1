/*
 * Drives a multi-action screen over the user's stock list. It loads the list one page at a time,
 * keeps the chosen and ignored items, sends bulk boost, renew and extend requests, and fetches the
 * coin balance. Search text, filter, status, sorting and group are held as state, and every list
 * request reads them. getMyStockList fetches page 1 and resets the paging state.
 * getMoreMyStockList then asks for currentPage + 1 until the last page, appending to the same
 * list. Bulk actions post into one shared response LiveData, and failures set a flag.
 */
package com.rennelin.ui.mystockmultiaction_v2

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Api
import com.rennelin.constant.Stock
import com.rennelin.data.CoinAvailable
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.enums.mystock.MyStockSortingType
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

import retrofit2.Response

/**
 * When getUserProfile returns null, the list and coin calls do nothing at all, and nothing is
 * posted.
 */
class MyStockNewMultiActionViewModel(
    application: Application,
    val userRepository: UserRepository,
    val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {
    /**
     * Starts with no value, because init never sets it. It is replaced whole by
     * changeListIgnoreSelectStock and emptied by clearIgnoreStock.
     */
    private var ignoreSelectedStockLiveData = MutableLiveData<ArrayList<MystockList>>()
    /**
     * Set to an empty list in init, so changeSelectStock can add to it in place.
     */
    private var selectedStockLiveData = MutableLiveData<ArrayList<MystockList>>()

    /**
     * Holds the coin balance, or null when the coin request returns resultCode 1.
     */
    private var coinAvailableLiveData = MutableLiveData<CoinAvailable>()
    //  API call
    private var disposable: Disposable? = null

    //multi action
    private var boostResponseLiveData = MutableLiveData<CommonResponse>()
    /**
     * Set to true when any bulk action request errors. It is never set back to false here.
     */
    private var isActionFail = MutableLiveData<Boolean>()

    // Data
    private var isLastPage = false
    /**
     * Ensures only one load-more request runs at a time. It is set before the request and cleared
     * on success, on error, and whenever getMyStockList starts.
     */
    private var isLoadingMore = false
    /**
     * Page number as last reported by the server. Load-more asks for the page after it.
     */
    private var currentPage = 1
    /**
     * Page limit reported by the first-page response.
     */
    private var dataLimit = MutableLiveData<Int>()

    /**
     * Group id sent with every list request. It is set by loadGroupMyStock.
     */
    private var groupCurrent: String = ""

    /**
     * Load-more appends to this list. Each first-page load replaces it, and after that it is the
     * same instance posted to mystockListLiveData.
     */
    private var mystockList: ArrayList<MystockList> = arrayListOf()
    private var mystockListLiveData = MutableLiveData<ArrayList<MystockList>>()
    private val groupListLiveData = MutableLiveData<ArrayList<BaseItemMyStockGroup>>()
    /**
     * First-page loads post every error here; load-more posts only timeout and unknown-host
     * errors.
     */
    private var throwableObservable = MutableLiveData<Throwable>()
    /**
     * Never reassigned, so GroupUtils always receives true.
     */
    private var isCreateGroup = true
    private var countMyStock = MutableLiveData<Int>()
    private var lastPageLiveData = MutableLiveData<Boolean>()
    /**
     * Holds totalPage, not an item count. It is set to 0 when resultCode is 1.
     */
    private var totalTopicAmountObservable = MutableLiveData<Int>()
    private var keySearch = MutableLiveData<String>()
    private var topicStatusType = MutableLiveData<String>()
    /**
     * Holds the ordinal of MyStockSortingType; requests send it as a string.
     */
    private var topicSortingType = MutableLiveData<Int>()
    /**
     * Must stay non-null, because both list requests read it with !!.
     */
    private var mystockFilterLiveData = MutableLiveData<TopicFilterIDModel>()

    //observable
    val boostResponseObservable: MutableLiveData<CommonResponse>
        get() = boostResponseLiveData
    val actionFailObservable: MutableLiveData<Boolean>
        get() = isActionFail
    val coinAvailableObservable: MutableLiveData<CoinAvailable>
        get() = coinAvailableLiveData
    val lastPageObserver: MutableLiveData<Boolean>
        get() = lastPageLiveData
    val groupListObservable: MutableLiveData<ArrayList<BaseItemMyStockGroup>>
        get() = groupListLiveData
    val myStockObservable: MutableLiveData<ArrayList<MystockList>>
        get() = mystockListLiveData
    val dataLimitObservable: MutableLiveData<Int>
        get() = dataLimit
    val myStockFilter: LiveData<TopicFilterIDModel>
        get() = mystockFilterLiveData

    /**
     * Setters only store state and trigger no reload. The new values take effect on the next
     * getMyStockList or getMoreMyStockList call.
     */
    fun updateMyStockFilter(stockFilter: TopicFilterIDModel) {
        mystockFilterLiveData.value = stockFilter
    }

    //Filter
    fun setTopicStatusType(topicStatusType: String) {
        this.topicStatusType.value = topicStatusType
    }

    //Sorting
    fun getMyStockSorting(): LiveData<Int> {
        return topicSortingType
    }

    fun setTopicSortingType(topicSortingType: Int) {
        this.topicSortingType.value = topicSortingType
    }

    fun getThrowableObservable(): LiveData<Throwable> {
        return throwableObservable
    }

    val countMyStockObservable: MutableLiveData<Int>
        get() = countMyStock

    /**
     * Sets the defaults that the list requests read with !!. Without them, the first request would
     * throw a NullPointerException.
     */
    init {
        selectedStockLiveData.value = arrayListOf()
        topicStatusType.value = Stock.MYSTOCK_STATUS_ONLINE
        topicSortingType.value = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal
        mystockFilterLiveData.value = TopicFilterIDModel()
        keySearch.value = ""
    }

    fun setKeySearch(keySearch: String) {
        this.keySearch.value = keySearch
    }

    /**
     * Appends in place with no duplicate check. No new value is set, so observers are not
     * notified.
     */
    fun changeSelectStock(listMyStock: ArrayList<MystockList>) {
        listMyStock.forEach {
            selectedStockLiveData.value?.add(it)
        }
    }

    /**
     * Stores the group and then reloads page 1 for it.
     */
    fun loadGroupMyStock(groupId: String) {
        groupCurrent = groupId
        getMyStockList()
    }

    /**
     * Always requests page 1. A null topicTalkID is sent as the text "null", because toString is
     * called on the nullable value.
     */
    fun getMyStockList(topicTalkID: String? = "", isAutoBoost: Boolean = false) {
        userRepository.getUserProfile()?.run {
            val observable = myStockRepository.getNewMyStockList(
                userId,
                deviceID,
                keySearch.value ?: "",
                mystockFilterLiveData.value!!,
                1,
                Api.PAGE_LIMIT,
                topicStatusType.value!!,
                topicSortingType.value!!.toString(),
                groupCurrent,
                topicTalkID.toString(),
                isAutoBoost
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Disposes any pending list request, including a load-more, so a late response cannot
            // overwrite this page. isLoadingMore is cleared so paging can start again.
            disposable?.dispose()
            isLoadingMore = false
            disposable = observable.subscribe({ response ->
                response.body()?.run {
                    when (resultCode) {
                        0 -> {
                            // A missing currentPage counts as 1. For example, page 1 with
                            // totalPage 3 gives isLastPage false; page 3 of 3 gives true.
                            this@MyStockNewMultiActionViewModel.currentPage = this.currentPage ?: 1
                            isLastPage = totalPage == this@MyStockNewMultiActionViewModel.currentPage
                            dataLimit.value = this.pageLimit
                            lastPageLiveData.value = isLastPage
                            countMyStock.value = this.totalQueryData
                            totalTopicAmountObservable.value = this.totalPage
                            // Falls back to an empty list for later appends, while the LiveData
                            // receives the raw value, which may be null.
                            mystockList = this.mystockLists ?: ArrayList()
                            mystockListLiveData.value = this.mystockLists
                            // Rebuilds the group items with groupCurrent, so the current group can
                            // be marked as selected.
                            val listGroupStock = GroupUtils.convertListGroupToBaseItemGroup(
                                this.mystockGroupList,
                                groupCurrent,
                                isCreateGroup,
                                false
                            )
                            groupListLiveData.value = listGroupStock
                        }
                        // Clears the count, list and total. Result codes other than 0 and 1 change
                        // nothing.
                        1 -> {
                            countMyStock.value = 0
                            mystockListLiveData.value = null
                            totalTopicAmountObservable.value = 0
                        }
                    }
                }
            }, { e ->
                ErrorRequestHandler(getApplication(), e)
                // Every first-page error is posted, after ErrorRequestHandler has handled it.
                throwableObservable.value = e
                isLoadingMore = false
            })
        }
    }

    /**
     * With checkAll, each item on the newly loaded page is marked selected before it is appended.
     */
    fun getMoreMyStockList(
        checkAll: Boolean = false,
        topicTalkID: String? = "",
        isAutoBoost: Boolean = false
    ) {
        // Returns early on the last page or while a load-more is running, so repeated scroll
        // events send no extra requests.
        if (isLastPage || isLoadingMore) {
            return
        }
        isLoadingMore = true
        userRepository.getUserProfile()?.run {
            val observable = myStockRepository.getNewMyStockList(
                userId,
                deviceID,
                keySearch.value ?: "",
                mystockFilterLiveData.value!!,
                currentPage + 1,
                Api.PAGE_LIMIT,
                topicStatusType.value!!,
                topicSortingType.value!!.toString(),
                groupCurrent,
                topicTalkID.toString(),
                isAutoBoost
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // This map runs on the main thread because it comes after observeOn, so setting
            // LiveData values inside it is allowed.
            val observableMap = observable.map { response ->
                response.body()?.run {
                    when (resultCode) {
                        0 -> {
                            this@MyStockNewMultiActionViewModel.currentPage = this.currentPage ?: 1
                            // Same last-page rule as the first load. For example, if the server
                            // returns page 2 of 2, paging stops.
                            isLastPage = totalPage == this@MyStockNewMultiActionViewModel.currentPage
                            lastPageLiveData.value = isLastPage
                            isLoadingMore = false
                            // This is what the subscriber appends. Other result codes return an
                            // empty list, which adds nothing.
                            return@map if (!checkAll) this.mystockLists
                            else checkAllLoadMoreList(this.mystockLists)
                        }
                        else -> return@map arrayListOf()
                    }
                }
                // Reached only when the response body is null, because every branch of the when
                // above returns from map.
                null
            }
            // Replaces the reference without disposing the old one. The isLoadingMore guard keeps
            // load-more requests from overlapping.
            disposable = observableMap.subscribe(
                { topicList ->
                    isLoadingMore = false
                    topicList?.let {
                        // Appends to the shared list and posts the same instance again.
                        mystockList.addAll(topicList)
                        mystockListLiveData.value = mystockList
                    }
                },
                { e ->
                    ErrorRequestHandler(getApplication(), e)
                    // Only connection errors reach observers; other load-more errors go to
                    // ErrorRequestHandler only.
                    if ((e is SocketTimeoutException) || (e is UnknownHostException)) {
                        throwableObservable.value = e
                    }
                    isLoadingMore = false
                })
        }
    }

    /**
     * Sets isSelected in place on the given items and returns them in a new list. A null input
     * gives an empty list.
     */
    private fun checkAllLoadMoreList(currentStock: java.util.ArrayList<MystockList>?): java.util.ArrayList<MystockList> {
        val myStockList = java.util.ArrayList<MystockList>()
        currentStock?.forEach { stock ->
            stock.isSelected = true
            myStockList.add(stock)
        }
        return myStockList
    }

    /**
     * Passes every argument straight to the repository. subscribeOn still puts the request on the
     * io scheduler even though it is placed after observeOn, and results arrive on the main
     * thread.
     */
    fun boostAllStock(
        mystockList: ArrayList<MystockList>,
        selectAll: Boolean = false,
        listIgnore: String,
        keySearch: String,
        stockFilter: TopicFilterIDModel,
        myStockStatusType: String,
        myStockSortingType: String,
        groupId: String
    ) {
        val observable: Observable<Response<CommonResponse>> = myStockRepository.newMultiBoostMyStock(
            mystockList, selectAll, listIgnore, keySearch, stockFilter, myStockStatusType, myStockSortingType, groupId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // The subscription is not stored, so onCleared does not dispose it.
        observable.subscribe(
            { response ->
                (response.body())?.also { data ->
                    boostResponseLiveData.value = data
                }
            }, { error ->
                isActionFail.value = true
                ErrorRequestHandler(getApplication(), error)
            })
    }

    /**
     * Same flow as boostAllStock, but calls the renew endpoint and posts into the same response
     * LiveData.
     */
    fun renewAllStock(
        mystockList: ArrayList<MystockList>,
        selectAll: Boolean = false,
        listIgnore: String,
        keySearch: String,
        stockFilter: TopicFilterIDModel,
        myStockStatusType: String,
        myStockSortingType: String,
        groupId: String
    ) {
        val observable: Observable<Response<CommonResponse>> = myStockRepository.newMultiRenewMyStock(
            mystockList, selectAll, listIgnore, keySearch, stockFilter, myStockStatusType, myStockSortingType, groupId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        observable.subscribe(
            { response ->
                (response.body())?.also { data ->
                    boostResponseLiveData.value = data
                }
            }, { error ->
                isActionFail.value = true
                ErrorRequestHandler(getApplication(), error)
            })
    }

    /**
     * Same flow as boostAllStock, with an extra packageId for the extend endpoint.
     */
    fun extendAllStock(
        mystockList: ArrayList<MystockList>,
        selectAll: Boolean = false,
        listIgnore: String,
        keySearch: String,
        stockFilter: TopicFilterIDModel,
        myStockStatusType: String,
        myStockSortingType: String,
        groupId: String,
        packageId: String
    ) {
        val observable: Observable<Response<CommonResponse>> = myStockRepository.newMultiExtendMyStock(
            mystockList, selectAll, listIgnore, keySearch, stockFilter, myStockStatusType, myStockSortingType, groupId, packageId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        observable.subscribe(
            { response ->
                (response.body())?.also { data ->
                    boostResponseLiveData.value = data
                }
            }, { error ->
                isActionFail.value = true
                ErrorRequestHandler(getApplication(), error)
            })
    }

    /**
     * Assigning a new list notifies observers, unlike changeSelectStock.
     */
    fun clearSelectedStock() {
        selectedStockLiveData.value = arrayListOf()
    }

    fun clearIgnoreStock() {
        ignoreSelectedStockLiveData.value = arrayListOf()
    }

    /**
     * Stores the caller's list instance itself, so later changes the caller makes to it show up
     * here without notification.
     */
    fun changeListSelectStock(listMyStock: ArrayList<MystockList>) {
        selectedStockLiveData.value = listMyStock
    }

    fun changeListIgnoreSelectStock(listMyStock: ArrayList<MystockList>) {
        ignoreSelectedStockLiveData.value = listMyStock
    }

    fun getIgnoreSelectedStockLiveData(): MutableLiveData<ArrayList<MystockList>> {
        return ignoreSelectedStockLiveData
    }

    fun getSelectedStockLiveData(): MutableLiveData<ArrayList<MystockList>> {
        return selectedStockLiveData
    }

    /**
     * A body that is not a CoinAvailableResponse is ignored. Other result codes leave the balance
     * unchanged, and errors only go to ErrorRequestHandler.
     */
    fun getCoinAvailable() {
        userRepository.getUserProfile()?.run {
            val observable = userRepository.getAvailableCoin(this.userId, this.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe(
                { response ->
                    (response.body() as? CoinAvailableResponse)?.run {
                        when (resultCode) {
                            0 -> {
                                coinAvailableLiveData.value = this.coinAvailable
                            }
                            1 -> {
                                coinAvailableLiveData.value = null
                            }
                        }
                    }
                },
                { e ->
                    ErrorRequestHandler(getApplication(), e)
                })
        }
    }

    /**
     * Disposes only the list request held in disposable.
     */
    public override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
