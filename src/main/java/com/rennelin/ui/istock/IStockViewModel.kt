/*
 * Drives a paged listing screen of IStock items, with a favourites variant, and keeps filter,
 * search, tab and favourite state in LiveData for the UI to observe. Setters such as the tab,
 * keyword, location, project and facility ones update the selection, reset the page counter and
 * call getIStockList or getStockFavorite. Those two share one paging state and one disposable, so
 * only one page request is live at a time. Each response is turned into display items through
 * StockUtils and kept in istockList. The favourite toggles and the detail-screen updates then
 * change that same list in place and re-emit it.
 */
package com.rennelin.ui.istock

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.SharedPreferences
import com.rennelin.constant.Stock
import com.rennelin.data.MyStockType
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.istock.IStockNoFollowLocation
import com.rennelin.data.istock.IStockResponse
import com.rennelin.data.istock.IStockSearch
import com.rennelin.data.request.StockRequest
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.data.stock.TabFilterIStock
import com.rennelin.ui.stock.StockFragment
import com.rennelin.utils.SharedPreferencesUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Built with the Application for string lookups and StockUtils preparation, and with repositories
 * for the user profile, the stock endpoints and the tutorial flag. Every LiveData here is set with
 * value on the main thread, except in getLocalIStockList, which posts from the io scheduler.
 */
class IStockViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val iStockRepository: IStockRepository,
    private val tutorialRepository: TutorialRepository,
    private val sharedPreferencesUtils: SharedPreferencesUtils
) : AndroidViewModel(application) {

    /**
     * Emits the list the screen renders; updateIStockWithFilter and the favourite handlers assign
     * istockList itself here, so observers get the same object that later pages keep appending to.
     */
    private var istockListLiveData: MutableLiveData<ArrayList<IStock>> = MutableLiveData()
    private var stickyStockListLiveData: MutableLiveData<ArrayList<IStock>> = MutableLiveData()
    val sortingMunuListObservable: MutableLiveData<ArrayList<StockSortingItem>> = MutableLiveData()
    /**
     * Master list built page by page; page 1 replaces it and later pages append to it.
     */
    private var istockList: ArrayList<IStock> = ArrayList()
    private var stickyStockList: ArrayList<IStock> = ArrayList()
    /**
     * Selected tab; getIStockList and getStockFavorite fill it with the first tab when empty, and
     * its id decides the two accept flags sent with each request.
     */
    private var tabFilterSelectedLiveData: MutableLiveData<TabFilterIStock> = MutableLiveData()
    private var locationSelectedLiveData: MutableLiveData<String> = MutableLiveData()
    private var projectSelectedLiveData: MutableLiveData<String> = MutableLiveData()
    private var facilitySelectedLiveData: MutableLiveData<String> = MutableLiveData()
    private var isIStockAvailableLiveData: MutableLiveData<IStockAvailableResponse> = MutableLiveData()
    private var istockNewlyFilterActiveLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var isButtonStartEnableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val updateFavoriteObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var tabFilterList = ArrayList<TabFilterIStock>()
    /**
     * Paging state shared by getIStockList and getStockFavorite: isLoadingMore is raised before a
     * request, isLastPage is set from totalPage, and currentPage holds the last page the server
     * returned, with 0 meaning fetch page 1.
     */
    private var isLoadingMore: Boolean = false
    private var isLastPage: Boolean = false
    private var currentPage: Int = 0
    /**
     * Page size from the latest successful response.
     */
    private var dataLimit: MutableLiveData<Int> = MutableLiveData()
    private var lastPageLiveData: MutableLiveData<Boolean> =  MutableLiveData()
    /**
     * Holds the in-flight page request so the next request or onCleared can dispose it.
     */
    private var subscriber: Disposable? = null
    private val istockResponseLiveData: MutableLiveData<IStockResponse> = MutableLiveData()
    private val istockSearchLiveData: MutableLiveData<IStockSearch> = MutableLiveData()
    private val isFollowSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed as the last argument of every StockRequest built in getIStockList.
     */
    private var offeredWebId: String = ""
    private var searchWord: String = ""

    private var isFollowCondo: Boolean = false
    private var isFollowHome: Boolean = false
    private var isFollowLand: Boolean = false
    private val noFollowLocationLiveData: MutableLiveData<ArrayList<IStockNoFollowLocation>> = MutableLiveData()
    private var isFilterActiveObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var isSortingActiveObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var isSearchKeywordActiveObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var isShowGuidelineObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Expiry time taken from each successful page response.
     */
    val iStockExpiredDateObservable: MutableLiveData<Long> = MutableLiveData()
    private var iStockHasFavoriteObservable: MutableLiveData<Boolean> = MutableLiveData()
    private var unfavoriteStockObservable: MutableLiveData<IStock> = MutableLiveData()
    private var favoriteStockObservable: MutableLiveData<IStock> = MutableLiveData()
    private var iStockAmountLiveData: MutableLiveData<Int> = MutableLiveData()
    fun getIsButtonStartEnableLiveData(): MutableLiveData<Boolean> = isButtonStartEnableLiveData
    val unfavoriteObservable: MutableLiveData<IStock> get() = unfavoriteStockObservable
    val favoriteObservable: MutableLiveData<IStock> get() = favoriteStockObservable
    fun getiStockHasFavoriteObservable(): MutableLiveData<Boolean> = iStockHasFavoriteObservable
    val iStockAmountObservable: MutableLiveData<Int> get() = iStockAmountLiveData
    /**
     * Assigned in init and replaced by the set-search methods; the fetch methods write the accept
     * flags into it before each request.
     */
    private lateinit var istockSearch: IStockSearch

    // Loads the cached list of the selected tab from the local database
    fun getLocalIStockList() {
        // An unset selection is sent as an empty id.
        var locationID = ""
        locationSelectedLiveData.value?.let {
            locationID = it
        }
        var projectID = ""
        projectSelectedLiveData.value?.let {
            projectID = it
        }
        val facilityID = facilitySelectedLiveData.value
        val tabFilterSelected = tabFilterSelectedLiveData.value
        // Nothing is loaded without a user profile, because the database query is keyed by its
        // userId.
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // Wraps the repository in an Observable only to move the database read onto the io
            // scheduler. That is why the results below use postValue instead of value, and why
            // read errors fall into the empty handler.
            Observable.just(iStockRepository)
                .subscribeOn(Schedulers.io())
                .subscribe({ iStockRepository ->
                    tabFilterSelected?.id?.let {
                        // Also needs a selected tab; if tabFilterSelectedLiveData is still empty,
                        // nothing is read.
                        val iStockList = iStockRepository?.getIStockFromDB(userProfile.userId, locationID, projectID, it)
                        iStockList?.istockList?.let {
                            // An empty cache publishes nothing, so the screen keeps what it
                            // already shows.
                            if (it.isNotEmpty()) {
                                // A copy is posted, so later in-place edits of istockList don't
                                // reach this cached list.
                                val cloneIStockItems = ArrayList<IStock>(it.size)
                                cloneIStockItems.addAll(it)
                                // Besides the cached list, clears the no-follow locations and the
                                // selected location, and posts a new Throwable to
                                // throwableObservable.
                                noFollowLocationLiveData.postValue(ArrayList())
                                locationSelectedLiveData.postValue("")
                                istockListLiveData.postValue(cloneIStockItems)
                                throwableObservable.postValue(Throwable())
                            }
                        }
                    }
                }, {
                })
        }
    }

    /**
     * Setting currentPage to 0 lets the next fetch pass its busy/last-page guard and ask for page
     * 1.
     */
    private fun resetCurrentPage() {
        currentPage = 0
    }

    /**
     * Pushes the same istockList object to both observers; stickyStockList itself is never emitted
     * here.
     */
    private fun updateIStockWithFilter() {
        istockListLiveData.value = istockList
        stickyStockListLiveData.value = istockList
    }

    /**
     * Fetches the next page for the current selection and search. Callers that want page 1 must
     * call resetCurrentPage first, as every setter in this class does; otherwise this is a
     * load-more call.
     */
    fun getIStockList() {
        var locationID = ""
        locationSelectedLiveData.value?.let {
            locationID = it
        }
        var projectID = ""
        projectSelectedLiveData.value?.let {
            projectID = it
        }
        var facilityID = ""
        facilitySelectedLiveData.value?.let {
            facilityID = it
        }
        // tabFilterList is filled in init with two entries, so index 0 exists by the time any
        // caller reaches this.
        if (tabFilterSelectedLiveData.value == null) {
            tabFilterSelectedLiveData.value = tabFilterList[0]
        }
        // The tab rewrites the accept flags on every call. Any flags set by clearSearch or a
        // caller are overwritten here, and a tab id that is neither constant gets the same flags
        // as ACCEPT_AGENT.
        tabFilterSelectedLiveData.value?.let {
            if (it.id == Stock.ACCEPT_AGENT) {
                istockSearch.isAcceptAgent = true
                istockSearch.isAcceptCoAgent = false
            } else if (it.id == Stock.ACCEPT_CO_AGENT) {
                istockSearch.isAcceptAgent = false
                istockSearch.isAcceptCoAgent = true
            } else {
                istockSearch.isAcceptAgent = true
                istockSearch.isAcceptCoAgent = false
            }
        }
        // A load-more call is dropped while a request is running or the last page was reached.
        // With currentPage at 0 the guard is skipped. Example: after page 3 of 3, isLastPage is
        // true and currentPage is 3, so scrolling does nothing; a refresh sets currentPage to 0
        // and asks for page 1 again.
        if (isLastPage || isLoadingMore) {
            if (currentPage != 0) {
                return
            }
        }
        // Set before the call; only a resultCode 0 response lowers it again.
        isLoadingMore = true
        // Drops any older page request, so its response can't land after this one and mix pages.
        subscriber?.dispose()
        // The server pages count from 1, so currentPage 0 asks for page 1 and currentPage 2 asks
        // for page 3.
        val request = StockRequest(
            locationID,
            projectID,
            facilityID,
            currentPage + 1,
            istockSearch,
            offeredWebId
        )
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // Runs the network call on io and delivers on the main thread, so the handlers below
            // may set LiveData values directly.
            subscriber = iStockRepository.getIStockList(userProfile, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retry after a delay up to the limit, then fail as a timeout
                .retryWhen { observable -> observable.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(
                    AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() } }
                .subscribe(
                    { response ->
                        response.body()?.let {
                            // Code 0 fills the list and paging state, 1 empties both lists, and
                            // any other code leaves them as they are; updateIStockWithFilter still
                            // re-emits in every case.
                            when(it.resultCode) {
                                0 -> {
                                    // The page number comes from the server reply, not the
                                    // request. Example: totalPage 4 and currentPage 4 give
                                    // isLastPage true, and lastPageLiveData publishes it.
                                    currentPage = it.currentPage
                                    isLastPage = it.totalPage == currentPage
                                    dataLimit.value = it.pageLimit
                                    lastPageLiveData.value = isLastPage
                                    isLoadingMore = false
                                    iStockAmountLiveData.value = it.totalData
                                    istockResponseLiveData.value = it
                                    iStockExpiredDateObservable.value = it.expiredTime
                                    iStockHasFavoriteObservable.value = it.hasFavorite
                                    // Page 1 starts a new list with the sticky items prepared as a
                                    // pinned section, followed by the regular items, so pinned
                                    // entries lead the list.
                                    if (currentPage == 1) {
                                        istockList = StockUtils.prepareIStockPinnedSectionList(getApplication(), it.stickyList)
                                        istockList.addAll(StockUtils.prepareIStockList(getApplication(), it.istockList))
                                    } else {
                                        // Later pages append regular items to the master list and
                                        // sticky items only to stickyStockList, which isn't
                                        // emitted.
                                        istockList.addAll(StockUtils.prepareIStockList(getApplication(), it.istockList))
                                        stickyStockList.addAll(StockUtils.prepareIStockList(getApplication(), it.stickyList))
                                    }
                                }
                                // Both lists are replaced by empty ones. The response is still
                                // published so the UI can read its fields.
                                1 -> {
                                    istockList = ArrayList()
                                    stickyStockList = ArrayList()
                                    istockResponseLiveData.value = it
                                }
                            }
                            // Runs for any parsed body, including unhandled result codes, so
                            // observers always get the current list. An empty body skips
                            // everything, including lowering isLoadingMore.
                            updateIStockWithFilter()
                        }
                    },
                    { throwable ->
                        ErrorRequestHandler(getApplication(), throwable)
                        // Every error goes to ErrorRequestHandler. Only timeouts, including the
                        // one thrown once the retries run out, and unknown-host errors also reach
                        // throwableObservable for the screen to show.
                        when(throwable) {
                            is SocketTimeoutException, is UnknownHostException -> {
                                throwableObservable.value = throwable
                            }
                            else -> {}
                        }
                    }, {})
        }
    }

    /**
     * The branch is picked from the favorite value the item already carries. UNFAVORITE sends the
     * unFavorite request, and on success the entry is dropped from the list. FAVORITE sends
     * addKeep and marks matching entries. updateFavoriteObservable gets the server's favorite flag
     * before the result code is checked.
     */
    fun toggleFavoriteAndRemoveUnfavorite(istock: IStock) {
        when (istock.favorite) {
            Stock.UNFAVORITE -> {
                val userProfile = userRepository.getUserProfile()
                userProfile?.let {
                    iStockRepository.unFavorite(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                response.body()?.let {
                                    updateFavoriteObservable.value = it.favorite
                                    when(it.resultCode) {
                                        0 -> {
                                            unfavoriteStockObservable.value = istock
                                            // Removes only the last entry with this id. If none is
                                            // found, the list isn't re-emitted.
                                            val index = istockList.indexOfLast { it.id == istock.id }
                                            if (index != -1) {
                                                istockList.removeAt(index)
                                                istockListLiveData.value = istockList
                                            }
                                        }
                                        1 -> {
                                            // Result 1 undoes the local change by setting FAVORITE
                                            // back. getOrNull turns a missing item (indexOf -1)
                                            // into no change, but the list is still re-emitted.
                                            istockList.getOrNull(istockList.indexOf(istock))?.apply {
                                                favorite = Stock.FAVORITE
                                            }
                                            istockListLiveData.value = istockList
                                        }
                                    }
                                }
                            },
                            { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            }
                        )
                }
            }
            // Adds the item to favourites through addKeep.
            Stock.FAVORITE -> {
                val userProfile = userRepository.getUserProfile()
                userProfile?.let {
                    iStockRepository.addKeep(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                response.body()?.let {
                                    updateFavoriteObservable.value = it.favorite
                                    when(it.resultCode) {
                                        0 -> {
                                            favoriteStockObservable.value = istock
                                            // Each entry with the same id is marked FAVORITE,
                                            // found again by indexOf, which relies on IStock
                                            // equality.
                                            istockList
                                                .filter { it.id == istock.id }
                                                .onEachIndexed { _, data ->
                                                    istockList[istockList.indexOf(data)].apply {
                                                        favorite = Stock.FAVORITE
                                                    }
                                                }
                                            istockListLiveData.value = istockList
                                        }
                                        1 -> {
                                            istockList.getOrNull(istockList.indexOf(istock))?.apply {
                                                favorite = Stock.UNFAVORITE
                                            }
                                            istockListLiveData.value = istockList
                                        }
                                    }
                                }
                            }, { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            }
                        )
                }
            }
        }
    }

    /**
     * Same requests and reply handling as toggleFavoriteAndRemoveUnfavorite, but on success the
     * entry stays in the list with its flag set, rather than being removed.
     */
    fun toggleFavorite(istock: IStock) {
        when (istock.favorite) {
            Stock.UNFAVORITE -> {
                val userProfile = userRepository.getUserProfile()
                userProfile?.let {
                    iStockRepository.unFavorite(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                response.body()?.let {
                                    updateFavoriteObservable.value = it.favorite
                                    when(it.resultCode) {
                                        0 -> {
                                            // Publishes the item that was unfavourited, then marks
                                            // every entry with its id as UNFAVORITE.
                                            unfavoriteStockObservable.value = istock
                                            istockList
                                                .filter { it.id == istock.id }
                                                .onEachIndexed { _, data ->
                                                    istockList[istockList.indexOf(data)].apply {
                                                        favorite = Stock.UNFAVORITE
                                                    }
                                                }
                                            istockListLiveData.value = istockList
                                        }
                                        // Result 1 sets FAVORITE back on the item, found by
                                        // equality, and re-emits the list.
                                        1 -> {
                                            istockList.getOrNull(istockList.indexOf(istock))?.apply {
                                                favorite = Stock.FAVORITE
                                            }
                                            istockListLiveData.value = istockList
                                        }
                                    }
                                }
                            },
                            { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            }
                        )
                }
            }
            Stock.FAVORITE -> {
                val userProfile = userRepository.getUserProfile()
                userProfile?.let {
                    iStockRepository.addKeep(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                response.body()?.let {
                                    updateFavoriteObservable.value = it.favorite
                                    when(it.resultCode) {
                                        0 -> {
                                            favoriteStockObservable.value = istock
                                            istockList
                                                .filter { it.id == istock.id }
                                                .onEachIndexed { _, data ->
                                                    istockList[istockList.indexOf(data)].apply {
                                                        favorite = Stock.FAVORITE
                                                    }
                                                }
                                            istockListLiveData.value = istockList
                                        }
                                        1 -> {
                                            // Unlike the other failure branches, an empty list is
                                            // neither touched nor re-emitted.
                                            if (istockList.size > 0) {
                                                istockList.getOrNull(istockList.indexOf(istock))?.apply {
                                                    favorite = Stock.UNFAVORITE
                                                }
                                                istockListLiveData.value = istockList
                                            }
                                        }
                                    }
                                }
                            }, { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            }
                        )
                }
            }
        }
    }

    /**
     * Marks as UNFAVORITE every emitted item whose id is in the given list, checking each id
     * against each item. The items are changed in place. A null LiveData value is re-emitted as
     * null.
     */
    fun updateIStockUnfavorite(updatedIStockIDList: ArrayList<String>) {
        // This is the emitted list, which after a fetch is the istockList object itself, so the
        // change also shows up in the master list.
        val cloneIStockList = istockListLiveData.value
        updatedIStockIDList.onEachIndexed { _, iStockID ->
            cloneIStockList?.onEachIndexed { index, istock ->
                when(iStockID) {
                    istock.id -> {
                        istock.apply {
                            favorite = Stock.UNFAVORITE
                        }
                    }
                }
            }
        }
        // Re-set so observers are notified of the in-place changes.
        istockListLiveData.value = cloneIStockList
    }

    /**
     * Looks up availability for a notification and publishes the parsed body; an empty body
     * publishes nothing.
     */
    fun getIStockNewlyAvailable(notificationId: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            iStockRepository.getIStockAvailable(userProfile, notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        response.body()?.let {
                            isIStockAvailableLiveData.value = it
                        }
                    }, { throwable ->
                        ErrorRequestHandler(getApplication(), throwable)
                    }
                )
        }
    }

    fun getFollowLocation() {
    }

    fun getIsFollowed(): Boolean {
        return isFollowCondo || isFollowHome || isFollowLand
    }

    fun getIStockAvailable() {
    }

    fun getIStockListLiveDataObservable(): LiveData<ArrayList<IStock>> {
        return istockListLiveData
    }

    fun getStickyStockListLiveDataObservable(): LiveData<ArrayList<IStock>> {
        return stickyStockListLiveData
    }

    fun getTabFilterList(): ArrayList<TabFilterIStock> {
        return tabFilterList
    }

    fun getDataLimitObservable(): LiveData<Int> {
        return dataLimit
    }

    fun getIStockSearchObservable(): LiveData<IStockSearch> {
        return istockSearchLiveData
    }

    fun getNoFollowObservable(): MutableLiveData<ArrayList<IStockNoFollowLocation>> {
        return noFollowLocationLiveData
    }

    fun getIsFilterActiveObservable(): LiveData<Boolean> {
        return isFilterActiveObservable
    }

    fun getIsSortingActiveObservable(): LiveData<Boolean> {
        return isSortingActiveObservable
    }

    fun getIsSearchKeywordActiveObservable(): LiveData<Boolean> {
        return isSearchKeywordActiveObservable
    }

    fun getThrowableObservable(): LiveData<Throwable> {
        return throwableObservable
    }

    fun getLastPageObserver(): MutableLiveData<Boolean> {
        return lastPageLiveData
    }

    /**
     * Falls back to the linear layout when no mode has been stored.
     */
    fun getLayoutCard(): String {
        return sharedPreferencesUtils.read(SharedPreferences.MODE_LAYOUT_CARD) ?: StockFragment.LAYOUT_LINEAR
    }

    /**
     * Null means no user profile is stored; otherwise compares the profile username with the
     * item's autherUsername.
     */
    fun verifyOwner(selectedIStock: IStock): Boolean? {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            return userProfile.username == selectedIStock.autherUsername
        }
        return null
    }

    fun isFollowSuccessObservable(): LiveData<Boolean> {
        return isFollowSuccess
    }

    /**
     * Derives the three indicator flags from the search before storing it. The filter flag comes
     * from StockUtils, sorting counts as active for any order but SORT_BY_LASTEST, and the keyword
     * counts as active when it isn't empty. Then it restarts from page 1.
     */
    fun setIStockSearchObservable(istockSearch: IStockSearch) {
        val isFilterActive = StockUtils.isFilterActive(istockSearch.stockFilter)
        val isSortingActive = istockSearch.sorting != Stock.SORT_BY_LASTEST
        val isSearchKeywordActive = istockSearch.keySearch != ""
        isFilterActiveObservable.value = isFilterActive
        isSortingActiveObservable.value = isSortingActive
        isSearchKeywordActiveObservable.value = isSearchKeywordActive
        // Must be stored before getIStockList runs, because the request is built from
        // istockSearch.
        this.istockSearch = istockSearch
        istockSearchLiveData.value = istockSearch
        resetCurrentPage()
        getIStockList()
    }

    /**
     * Same as setIStockSearchObservable, but reloads the favourites list instead.
     */
    fun setStockFavoriteSearchObservable(istockSearch: IStockSearch) {
        val isFilterActive = StockUtils.isFilterActive(istockSearch.stockFilter)
        val isSortingActive = istockSearch.sorting != Stock.SORT_BY_LASTEST
        val isSearchKeywordActive = istockSearch.keySearch != ""
        isFilterActiveObservable.value = isFilterActive
        isSortingActiveObservable.value = isSortingActive
        isSearchKeywordActiveObservable.value = isSearchKeywordActive
        this.istockSearch = istockSearch
        istockSearchLiveData.value = istockSearch
        resetCurrentPage()
        getStockFavorite()
    }

    /**
     * Changes only the keyword of the current search in place, then reloads favourites from page
     * 1.
     */
    fun setKeySearchStockFavorite(keySearch: String) {
        istockSearch.keySearch = keySearch
        val isSearchKeywordActive = istockSearch.keySearch != ""
        isSearchKeywordActiveObservable.value = isSearchKeywordActive
        resetCurrentPage()
        getStockFavorite()
    }

    /**
     * Applies a favourite change made on a detail screen to every entry with that id and re-emits
     * the list.
     */
    fun updateFavoriteFromDetail(topicID: String, favorite: Boolean) {
        istockList.filter { it.id == topicID }.onEachIndexed { _, data ->
            istockList[istockList.indexOf(data)].apply {
                this.favorite = if (favorite) Stock.FAVORITE else Stock.UNFAVORITE
            }
        }
        istockListLiveData.value = istockList
    }

    /**
     * Removes only the first entry with the id; an unknown id leaves the list and its observers
     * untouched.
     */
    fun removeStockList(topicID: String) {
        val index = istockList.indexOfFirst { it.id == topicID }
        if (index >= 0) {
            istockList.removeAt(index)
            istockListLiveData.value = istockList
        }
    }

    /**
     * Keyword counterpart of setKeySearchStockFavorite for the main list.
     */
    fun setKeySearchStock(keySearch: String) {
        istockSearch.keySearch = keySearch
        val isSearchKeywordActive = istockSearch.keySearch != ""
        isSearchKeywordActiveObservable.value = isSearchKeywordActive
        resetCurrentPage()
        getIStockList()
    }

    /**
     * Selection setters store the new id and restart from page 1.
     */
    fun setLocationIDSelected(locationID: String) {
        this.locationSelectedLiveData.value = locationID
        resetCurrentPage()
        getIStockList()
    }

    fun setProjectIDSelected(projectID: String) {
        this.projectSelectedLiveData.value = projectID
        resetCurrentPage()
        getIStockList()
    }

    /**
     * With isFetch false, only the id and page reset are stored, so the caller can change it
     * without a request.
     */
    fun setFacilityIDSelected(facilityID: String, isFetch: Boolean = true) {
        this.facilitySelectedLiveData.value = facilityID
        resetCurrentPage()
        if (isFetch) getIStockList()
    }

    fun saveModeLayoutCard(modeLayout: String) {
        sharedPreferencesUtils.editString(SharedPreferences.MODE_LAYOUT_CARD, modeLayout)
    }

    /**
     * position indexes tabFilterList, which init fills with two entries (0 and 1). The page is
     * reset before the fetch, so the new tab starts at page 1.
     */
    fun setTabSelected(position: Int) {
        resetCurrentPage()
        tabFilterSelectedLiveData.value = tabFilterList[position]
        getIStockList()
    }

    /**
     * Reloads from page 1 with the current selection and search.
     */
    fun refreshIStockList() {
        resetCurrentPage()
        getIStockList()
    }

    fun refreshStockFavorite() {
        resetCurrentPage()
        getStockFavorite()
    }

    /**
     * Publishes the repository's answer on whether the guideline should be shown.
     */
    fun isShowGuideline() {
        isShowGuidelineObservable.value = tutorialRepository.isShowIStockGuideline()
    }

    /**
     * Resets the keyword and filter and turns on both accept flags in the current search object,
     * then runs the full search path. Does nothing if the search LiveData has no value, which init
     * prevents.
     */
    fun clearSearch() {
        istockSearchLiveData.value?.apply {
            keySearch = ""
            stockFilter = StockFilter()
            isAcceptAgent = true
            isAcceptCoAgent = true
            // getIStockList then rewrites the accept flags from the selected tab before sending
            // the request.
            setIStockSearchObservable(this)
        }
    }

    /**
     * The item must already be in istockList as an equal element; its slot is replaced with the
     * given object and the list is re-emitted.
     */
    fun updateSingleStock(istock: IStock) {
        istockList[istockList.indexOf(istock)] = istock
        istockListLiveData.value = istockList
    }

    /**
     * Changes only the stored keyword; nothing is fetched and no indicator is updated.
     */
    fun setSearchWord(searchWord: String) {
        istockSearch.keySearch = searchWord
    }

    /**
     * Runs after all property initializers above it, so every LiveData exists before the default
     * search is published here.
     */
    init {
        // Tab order matters: position 0 is ACCEPT_AGENT, which the fetch methods fall back to, and
        // position 1 is ACCEPT_CO_AGENT.
        tabFilterList.add(TabFilterIStock(Stock.ACCEPT_AGENT, application.resources.getString(R.string.all_acceptagent)))
        tabFilterList.add(TabFilterIStock(Stock.ACCEPT_CO_AGENT, application.resources.getString(R.string.all_coagent)))
        val listProduct = arrayListOf<MyStockType>().apply {
            add(MyStockType(Stock.PROPERTYTYPE_CONDO, R.drawable.icon_condo, application.resources.getString(R.string.topic_all_property_condo), true))
            add(MyStockType(Stock.PROPERTYTYPE_HOME, R.drawable.icon_home, application.resources.getString(R.string.topic_all_property_home), true))
            add(MyStockType(Stock.PROPERTYTYPE_LAND, R.drawable.icon_land, application.resources.getString(R.string.topic_all_property_land), true))
        }
        val listPost = arrayListOf<MyStockType>().apply {
            add(MyStockType(Stock.TYPE_SELL, R.drawable.icon_sell, application.resources.getString(R.string.topic_all_status_sell), true))
            add(MyStockType(Stock.TYPE_RENT, R.drawable.icon_rent, application.resources.getString(R.string.topic_all_status_rent), true))
            add(MyStockType(Stock.TYPE_DOWNSELL, R.drawable.icon_sell_down, application.resources.getString(R.string.topic_all_status_selldown), true))
        }
        val listOtherOptions = arrayListOf<MyStockType>().apply {
            add(MyStockType(Stock.FILTER_FOREIGN_QUOTA, R.drawable.icon_world, application.resources.getString(R.string.mystockcreatesecond_allowforeignquota_title), false))
            add(MyStockType(Stock.FILTER_PET, R.drawable.icon_pet, application.resources.getString(R.string.topic_all_allowpet), false))
            add(MyStockType(Stock.FILTER_SHORTTERM_RENT, R.drawable.icon_key, application.resources.getString(R.string.topic_all_shorttermrental), false))
        }
        // Default search: empty keyword, default StockFilter, both accept flags on and the given
        // sorting value.
        istockSearch = IStockSearch("", StockFilter(), true, true, "1")
        istockSearchLiveData.value = istockSearch

        // The sorting menu starts with no item marked selected.
        val listSorting = arrayListOf<StockSortingItem>().apply {
            add(StockSortingItem(Stock.SORT_BY_LASTEST, getApplication<Application>().getString(R.string.stock_sort_lastest), false))
            add(StockSortingItem(Stock.SORT_BY_PRICE_MIN, getApplication<Application>().getString(R.string.stock_sort_price_lowtohigh), false))
            add(StockSortingItem(Stock.SORT_BY_PRICE_MAX, getApplication<Application>().getString(R.string.stock_sort_price_hightolow), false))
        }
        sortingMunuListObservable.value = listSorting
    }

    /**
     * Paged favourites fetch that shares currentPage, isLastPage, isLoadingMore and subscriber
     * with getIStockList, so switching between the two needs a page reset. The request carries
     * only the search and page number, not the selected location, project or facility.
     */
    fun getStockFavorite() {

        var locationID = ""
        locationSelectedLiveData.value?.let {
            locationID = it
        }
        var projectID = ""
        projectSelectedLiveData.value?.let {
            projectID = it
        }
        var facilityID = ""
        facilitySelectedLiveData.value?.let {
            facilityID = it
        }
        if (tabFilterSelectedLiveData.value == null) {
            tabFilterSelectedLiveData.value = tabFilterList[0]
        }
        tabFilterSelectedLiveData.value?.let {
            if (it.id == Stock.ACCEPT_AGENT) {
                istockSearch.isAcceptAgent = true
                istockSearch.isAcceptCoAgent = false
            } else if (it.id == Stock.ACCEPT_CO_AGENT) {
                istockSearch.isAcceptAgent = false
                istockSearch.isAcceptCoAgent = true
            } else {
                istockSearch.isAcceptAgent = true
                istockSearch.isAcceptCoAgent = false
            }
        }
        // Same guard as in getIStockList: a busy or finished pager stops load-more calls, but a
        // reset to page 0 always goes through.
        if (isLastPage || isLoadingMore) {
            if (currentPage != 0) {
                return
            }
        }
        isLoadingMore = true
        subscriber?.dispose()
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // Requests currentPage + 1, so a reset asks for page 1.
            subscriber = iStockRepository.getStockFavorite(userProfile, istockSearch, currentPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retry after a delay up to the limit, then fail as a timeout
                .retryWhen { observable -> observable.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(
                    AndroidSchedulers.mainThread()).doOnComplete { throw SocketTimeoutException() } }
                .subscribe(
                    { response ->
                        response.body()?.let {
                            when(it.resultCode) {
                                0 -> {
                                    currentPage = it.currentPage
                                    isLastPage = it.totalPage == currentPage
                                    dataLimit.value = it.pageLimit
                                    isLoadingMore = false
                                    istockResponseLiveData.value = it
                                    iStockExpiredDateObservable.value = it.expiredTime
                                    // Page 1 replaces the list with the regular items only, with
                                    // no pinned section. This path doesn't update
                                    // lastPageLiveData, the total count or the has-favourite flag.
                                    if (currentPage == 1) {
                                        istockList = StockUtils.prepareIStockList(getApplication(), it.istockList)
                                    } else {
                                        istockList.addAll(StockUtils.prepareIStockList(getApplication(), it.istockList))
                                    }
                                }
                                // Result 1 empties the favourites list and publishes the response.
                                1 -> {
                                    istockList = ArrayList()
                                    istockResponseLiveData.value = it
                                }
                            }
                            // Re-emits the list for every parsed body, as in getIStockList.
                            updateIStockWithFilter()
                        }
                    },
                    { throwable ->
                        ErrorRequestHandler(getApplication(), throwable)
                        when(throwable) {
                            is SocketTimeoutException, is UnknownHostException -> {
                                throwableObservable.value = throwable
                            }
                            else -> {}
                        }
                    },
                    {}
                )
        }
    }

    /**
     * Disposes the page request held in subscriber when the ViewModel is destroyed, so its
     * handlers can't run afterwards.
     */
    override fun onCleared() {
        subscriber?.dispose()
        super.onCleared()
    }

}
