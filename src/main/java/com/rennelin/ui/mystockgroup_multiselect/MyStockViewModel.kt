/*
 * Keeps the state for a screen that lists the signed-in user's own stock posts, loads them page by
 * page from MyStockRepository and publishes the results through LiveData. The init block injects
 * the repositories and builds the five status tabs, the two bottom-menu lists and the default
 * filter and search key. getMyStockList loads the first page and replaces the list, and
 * getMoreMyStockList appends the next page. Any change of filter, search key, status list or group
 * cancels the request in flight, clears the loading flag and reloads from the first page. A single
 * disposable field always holds the most recently started request, and onCleared disposes it.
 */
package com.rennelin.ui.mystockgroup_multiselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Menu
import com.rennelin.constant.Stock
import com.rennelin.data.BottomMenu
import com.rennelin.data.MyStock
import com.rennelin.data.MyStockStatus
import com.rennelin.data.response.MyStockResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.stock.StockFilter
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import javax.inject.Inject

class   MyStockViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var myStockRepository: MyStockRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    private var isFilterActive = MutableLiveData<Boolean>()
    private var mystockStatusListLiveData = MutableLiveData<ArrayList<MyStockStatus>>()
    /**
     * The default tabs, each unselected with a count of 0; init publishes this same list object as
     * the status LiveData value.
     */
    private var mystockStatusFilterList = ArrayList<MyStockStatus>()
    /**
     * Empty until loadGroupMyStock sets it; sent with every first-page and next-page request.
     */
    private var groupCurrent: String = ""
    private var mystockFilterLiveData = MutableLiveData<StockFilter>()
    private var keySearch = MutableLiveData<String>()
    private var mystockListLiveData = MutableLiveData<ArrayList<MyStock>>()
    /**
     * The accumulated list across pages: a successful first-page load replaces it, and each next
     * page is appended to it.
     */
    private var mystockList = ArrayList<MyStock>()
    private var bottomMenuInstantPropertyTypeListLiveData = ArrayList<BottomMenu>()
    private var bottomMenuInstantPostTypeListLiveData = ArrayList<BottomMenu>()
    private var dataLimit = MutableLiveData<Int>()
    private var mystockFilterActiveLiveData = MutableLiveData<Boolean>()
    private var isShowGuidelineObservable = MutableLiveData<Boolean>()
    private var disposable: Disposable? = null
    private var throwableObservable = MutableLiveData<Throwable>()
    private var topicAmountObservable = MutableLiveData<Int>()
    private var totalTopicAmountObservable = MutableLiveData<Int>()
    /**
     * Paging state from the server: currentPage is the last page received, isLastPage stops
     * further page loads, and isLoadingMore blocks a second page request while one is running.
     */
    private var currentPage: Int = 0
    private var isLastPage: Boolean = false
    private var isLoadingMore: Boolean = false
    private var myStockMoreCurrentLiveData = MutableLiveData<ArrayList<MyStock>>()
    private val groupListLiveData = MutableLiveData<ArrayList<BaseItemMyStockGroup>>()
    private var countMyStock = MutableLiveData<Int>()
    /**
     * Passed to GroupUtils each time the group list is rebuilt from a first-page response; changed
     * through setButtonCreateGroup.
     */
    private var isCreateGroup = true
    /**
     * Passed unchanged as the last argument of both repository requests.
     */
    private var instanSelectMyStock: String = ""

    init {
        // Injection has to run first, because isShowGuideline at the end of init reads
        // tutorialRepository, and every request reads the other repositories.
        RenneLinApplication.applicationComponents.inject(this)
        isFilterActive.value = false
        // Tabs are added in the order publish, waiting for fix, expired, draft, sold or rented.
        mystockStatusFilterList.add(
                MyStockStatus(
                        Stock.STATUS_PUBLISH,
                        application.resources.getString(R.string.mystock_tab_publish),
                        false,
                        0
                )
        )
        mystockStatusFilterList.add(
                MyStockStatus(
                        Stock.STATUS_WAITINGFORFIX,
                        application.resources.getString(R.string.mystock_tab_wait_edit),
                        false,
                        0
                )
        )

        mystockStatusFilterList.add(
                MyStockStatus(
                        Stock.STATUS_EXPIRED,
                        application.resources.getString(R.string.mystock_tab_expire),
                        false,
                        0
                )
        )

        mystockStatusFilterList.add(
                MyStockStatus(
                        Stock.STATUS_DRAFT,
                        application.resources.getString(R.string.mystock_tab_draft),
                        false,
                        0
                )
        )


        mystockStatusFilterList.add(
                MyStockStatus(
                        Stock.STATUS_SOLD_RENTED,
                        application.resources.getString(R.string.mystock_tab_sold),
                        false,
                        0
                )
        )

        mystockStatusListLiveData.value = mystockStatusFilterList

        // Defaults are required because both request methods read the filter and search values
        // with !!, so a null there would throw.
        mystockFilterLiveData.value = StockFilter()
        keySearch.value = ""
        // Property-type menu entries are all, condo and home or townhome; the post-type list below
        // holds all, buy and rent.
        bottomMenuInstantPropertyTypeListLiveData.add(
            BottomMenu(
                Menu.BOTTOMMENU_ALL,
                application.getString(R.string.all_all),
                R.color.all_navy,
                R.drawable.icon_select_all
            )
        )
        bottomMenuInstantPropertyTypeListLiveData.add(
            BottomMenu(Menu.BOTTOMMENU_CONDO, application.getString(R.string.topic_all_property_condo), R.color.all_navy,
                    R.drawable.icon_condo_small
            )
        )
        bottomMenuInstantPropertyTypeListLiveData.add(
            BottomMenu(Menu.BOTTOMMENU_HOME_TOWNHOME, application.getString(R.string.topic_all_property_home_townhome), R.color.all_navy,
                    R.drawable.icon_home_small
            )
        )

        bottomMenuInstantPostTypeListLiveData.add(
            BottomMenu(Menu.BOTTOMMENU_ALL, application.getString(R.string.all_all), R.color.all_navy,
                    R.drawable.icon_select_all)
        )
        bottomMenuInstantPostTypeListLiveData.add(
            BottomMenu(Menu.BOTTOMMENU_BUY, application.getString(R.string.topic_all_status_sell), R.color.all_navy,
                    R.drawable.icon_bill)
        )
        bottomMenuInstantPostTypeListLiveData.add(
            BottomMenu(Menu.BOTTOMMENU_RENT, application.getString(R.string.topic_all_status_rent), R.color.all_navy,
                    R.drawable.icon_key_small)
        )
        isShowGuideline()
    }

    fun getDataLimitObservable():LiveData<Int>{
        return dataLimit
    }

    /**
     * Does nothing when no user profile is stored. A null response body and any result code other
     * than 0 or 1 leave every LiveData as it was.
     */
    fun getMyStockList() {
        val user = userRepository.getUserProfile()
        user?.let {
            disposable = myStockRepository.getMyStockList(
                it.userId,
                it.deviceID,
                keySearch.value!!,
                mystockFilterLiveData.value!!,
                mystockStatusListLiveData.value!!,
                groupCurrent,
                instanSelectMyStock
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.body() != null) {
                        when (response.body()!!.resultCode) {
                            0 -> {
                                currentPage = response.body()!!.currentPage
                                // Example: totalPage 3 and currentPage 3 marks the last page;
                                // currentPage 1 of 3 still lets getMoreMyStockList request page 2.
                                isLastPage = response.body()!!.totalPage == response.body()!!.currentPage
                                dataLimit.value = response.body()!!.pageLimit
                                topicAmountObservable.value = response.body()!!.totalQueryData
                                totalTopicAmountObservable.value = response.body()!!.totalData
                                mystockList = StockUtils.prepareMyStockList(
                                    getApplication(),
                                    response.body()!!.mystockList
                                )
                                // The prepared list is saved to the database under the user id
                                // before it is published to observers.
                                myStockRepository.saveMyStockToDB(it.userId, mystockList)
                                mystockListLiveData.value = mystockList

                                // The group list is rebuilt on every successful first-page load,
                                // using the current group and the isCreateGroup flag.
                                groupListLiveData.value =
                                    GroupUtils.convertListGroupToBaseItemGroup(
                                        response.body()!!.groupList,
                                        groupCurrent,
                                        isCreateGroup,
                                        true
                                    )

                                // get Count
                                countMyStock.value = response.body()!!.sumTabPost.toInt()
                            }
                            // Result code 1 publishes an empty list and zero counts, but it leaves
                            // the mystockList field and the paging fields as they were.
                            1 -> {
                                mystockListLiveData.value = ArrayList()
                                topicAmountObservable.value = 0
                                totalTopicAmountObservable.value = 0
                            }
                        }
                    }

                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                    // Only timeouts and unresolved hosts reach throwableObservable; all other
                    // errors go only to ErrorRequestHandler.
                    if (error is SocketTimeoutException || error is java.net.UnknownHostException)
                        throwableObservable.value = error
                    // Clearing the flag here means a later call to getMoreMyStockList is not
                    // blocked by this failure.
                    isLoadingMore = false
                })
        }
    }

    /**
     * Requests page currentPage + 1 as a string, so after page 2 it asks for "3". It does nothing
     * when the last page has been reached or a page load is already running.
     */
    fun getMoreMyStockList() {
        if (!isLastPage && !isLoadingMore) {
            // The flag is set before the request starts, so repeated scroll callbacks cannot start
            // a second page load.
            isLoadingMore = true
            val user = userRepository.getUserProfile()
            user?.let {
                disposable = myStockRepository.getMoreMyStockList(
                    it.userId,
                    it.deviceID,
                    keySearch.value!!,
                    mystockFilterLiveData.value!!,
                    mystockStatusListLiveData.value!!,
                    (currentPage + 1).toString(),
                    groupCurrent,
                    instanSelectMyStock
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.map { response ->
                        var newMyStocks: ArrayList<MyStock>? = null
                        // With RxJava 2, a null returned from map becomes an error, so a missing
                        // body reaches the error callback below, which clears isLoadingMore.
                        response.body()?.let { responseBody: MyStockResponse ->
                            if (responseBody.resultCode == 0) {
                                currentPage = responseBody.currentPage
                                // This applies the same last-page rule as the first-page load,
                                // using the page number just received.
                                isLastPage = responseBody.totalPage == currentPage
                                isLoadingMore = false
                                newMyStocks = StockUtils.prepareMyStockList(getApplication(), responseBody.mystockList)
                            } else {
                                isLoadingMore = false
                                // A non-zero result code gives an empty page. Nothing is appended,
                                // but the whole list is still saved and published again.
                                newMyStocks = ArrayList()
                            }
                        }
                        return@map newMyStocks
                    }?.subscribe({ responseList: ArrayList<MyStock>? ->
                        responseList?.let { newMyStock: ArrayList<MyStock> ->
                            myStockMoreCurrentLiveData.value = newMyStock
                            mystockList.addAll(newMyStock)
                            // The database is saved with the full accumulated list, not only the
                            // new page.
                            myStockRepository.saveMyStockToDB(it.userId, mystockList)
                            mystockListLiveData.value = mystockList
                        }
                    }, { error ->
                        ErrorRequestHandler(getApplication(), error)
                        if (error is SocketTimeoutException || error is java.net.UnknownHostException)
                            throwableObservable.value = error
                        isLoadingMore = false
                    })
            }
        }
    }

    fun getGroupListObservable(): MutableLiveData<ArrayList<BaseItemMyStockGroup>> {
        return groupListLiveData
    }

    fun getMyStockObservable(): LiveData<ArrayList<MyStock>> {
        return mystockListLiveData
    }

    /**
     * Replacing the status list also replaces the LiveData value, so getMyStockStatusFilter
     * returns this new list, and the data reloads from the first page.
     */
    fun updateMyStockStatusFilter(mystockStatusFilterList: ArrayList<MyStockStatus>?) {
        mystockStatusListLiveData.value = mystockStatusFilterList
        updateDataFromFilter()
    }

    fun getMyStockStatusFilter(): ArrayList<MyStockStatus>? {
        return mystockStatusListLiveData.value
    }

    fun updateMyStockTypeFilter(stockFilter: StockFilter) {
        mystockFilterLiveData.value = stockFilter
        updateDataFromFilter()
    }

    fun updateKeysearch(keysearch: String) {
        keySearch.value = keysearch
        updateDataFromFilter()
    }

    fun getTopicAmountObservable(): LiveData<Int> {
        return topicAmountObservable
    }

    fun getThrowableObservable(): LiveData<Throwable> {
        return throwableObservable
    }

    /**
     * Disposing the request in flight stops an older response from overwriting the list for the
     * new group. The loading flag is cleared because a disposed page request would never reach the
     * callback that clears it.
     */
    fun loadGroupMyStock(groupId: String) {
        groupCurrent = groupId
        disposable?.dispose()
        isLoadingMore = false
        getMyStockList()
    }

    /**
     * Reads the tutorial flag once, during construction.
     */
    private fun isShowGuideline() {
        isShowGuidelineObservable.value = tutorialRepository.isShowMyStockGuideline()
    }

    /**
     * Marks the filter as active when any StockFilter field differs from its default or the search
     * key is not empty. Example: all fields at their defaults with key "" gives false, and the
     * same filter with key "abc" gives true.
     */
    private fun updateDataFromFilter() {
        disposable?.dispose()
        isLoadingMore = false
        var isFilter = false

        mystockFilterLiveData.value?.let {
            // Only this first comparison can set the flag to false; every check after it can only
            // set it to true.
            isFilter = it.postType != Stock.TYPE_ALL
            if (it.propertyType != Stock.STATUS_ALL)
                isFilter = true
            if (it.priceType != Stock.TYPE_ALL)
                isFilter = true
            // roomType is compared with the string form of Stock.ROOM_ALL.
            if (it.roomType != Stock.ROOM_ALL.toString())
                isFilter = true

            if (it.isFQAllow != Stock.FOREIGN_QUOTA_ALLOW)
                isFilter = true
            if (it.isPetAllow != Stock.PET_ALLOW)
                isFilter = true
            if (it.isShortTermRent != Stock.SHORT_TERM_RENTAL)
                isFilter = true
            if (it.isReadyToLive != Stock.NOT_SPECIFY_READY_TO_LIVE)
                isFilter = true
            if (it.isExpiring != Stock.EXPIRING)
                isFilter = true
            if (it.isPentHouse != Stock.PENTHOUSE_ALLOW)
                isFilter = true

            if (it.isDuplex != Stock.DUPLEX_ALLOW)
                isFilter = true

        }

        // a non-empty search key always counts as an active filter
        keySearch.value?.let {
            if (it.isNotEmpty())
                isFilter = true
        }

        // The active-filter state is published before the reload starts, so observers see it even
        // if the request fails.
        mystockFilterActiveLiveData.value = isFilter
        getMyStockList()
    }

    fun getMyStockMoreCurrentObservable(): MutableLiveData<ArrayList<MyStock>> {
        return myStockMoreCurrentLiveData
    }

    /**
     * Affects only group lists built from later first-page responses; the list already published
     * stays as it is.
     */
    fun setButtonCreateGroup(create:Boolean){
        isCreateGroup = create
    }

    /**
     * Disposes only the request stored last; an earlier request that was replaced without a call
     * to dispose is not disposed here.
     */
    public override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
