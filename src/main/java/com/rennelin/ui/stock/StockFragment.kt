/*
 * Shows a paged, filterable list of property stock listings whose data and paging state come from
 * an injected IStockViewModel through LiveData streams. Starting filters arrive as fragment
 * arguments or as a keyword-search result. They are kept in private fields, and callFilterAction
 * pushes them into the filter drawer and presses its apply button. That apply goes through
 * onFilterApply, checkTypeStockFilter and searchStockFilter, which hand an IStockSearch to the
 * view model, and the observers then swap adapter data and toggle progress, empty and error views.
 * Scrolling near the end requests further pages until the view model reports the last one. Local
 * broadcasts on "feature_stock" bring favorite and keyword updates in, and favorite state goes out
 * on "feature_stock_activity".
 */
package com.rennelin.ui.stock

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Action
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.constant.Stock.PROPERTYTYPE_CONDO
import com.rennelin.constant.Stock.PROPERTYTYPE_HOME
import com.rennelin.constant.Stock.PROPERTYTYPE_TOWNHOME
import com.rennelin.constant.Stock.STOCK_FOREIGNER_QUOTA_CONDO
import com.rennelin.constant.Stock.STOCK_GROUP_TYPE_LOCATION
import com.rennelin.constant.Stock.STOCK_GROUP_TYPE_PROJECT
import com.rennelin.constant.Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT
import com.rennelin.constant.Stock.STOCK_GROUP_TYPE_SCHOOL
import com.rennelin.constant.Stock.STOCK_PET_ALLOWED
import com.rennelin.constant.Stock.STOCK_PROPERTY_TYPE
import com.rennelin.constant.Stock.STOCK_READY
import com.rennelin.constant.Stock.STOCK_SHORT_TERM_RENTAL
import com.rennelin.constant.Stock.TYPE_RENT
import com.rennelin.constant.Stock.TYPE_SELL
import com.rennelin.data.AnalyticObject
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockSearch
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockSelectLocation
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.FragmentStockBinding
import com.rennelin.dialog.stock.StockSortingMenuFragmentDialog
import com.rennelin.ui.istock.IStockViewModel
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.stock.history.StockHistoryActivity
import com.rennelin.ui.stocksearch.StockKeywordSearchActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.AnalyticsUtils
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.customview.stockfilter.StockFilterView

import javax.inject.Inject

/**
 * Acts as its own listener for tabs, pull-to-refresh, list items, retry, the filter drawer and the
 * drawer layout, so each of those views calls back into this one instance. The drawer-layout,
 * tab-unselected and tab-reselected callbacks are empty.
 */
class StockFragment :
    BaseBindingFragment<FragmentStockBinding>(FragmentStockBinding::inflate),
    TabLayout.OnTabSelectedListener,
    SwipeRefreshLayout.OnRefreshListener,
    IStockAdapter.OnIStockListener,
    NetworkErrorView.OnNetworkErrorListener,
    StockFilterView.StockFilterListener,
    DrawerLayout.DrawerListener {

    companion object {
        /**
         * Stored through viewmodel.saveModeLayoutCard and matched in setLayoutCard. Any other
         * stored string leaves the list in the linear layout that setRecyclerView installs.
         */
        var LAYOUT_LINEAR = "LinearLayout"
        val LAYOUT_GRID = "GridLayout"
        /**
         * Creates a StockFragment carrying the given filter, location and search arguments.
         */
        fun newInstance(postType:String,propertyTypeID:String,locationType:String,locationID:String,locationName:String,isSelectZone:Boolean,isFilterFQ:Boolean,isFilterPet:Boolean,isFilterShortTerm:Boolean,isFilterReady:Boolean,searchWord:String,isSearch:Boolean):StockFragment{
            // Each key written here is read back in onCreate. A string left out there reads as ""
            // and a boolean reads as false, which callFilterAction treats as "not set".
            val args = Bundle()
            val fragment = StockFragment()
            args.putString(Extra.POST_TYPE_ID,postType)
            args.putString(Extra.PROPERTY_TYPE_ID,propertyTypeID)
            args.putString(Extra.STOCK_LOCATION_TYPE,locationType)
            args.putString(Extra.STOCK_LOCATION_ID,locationID)
            args.putString(Extra.STOCK_LOCATION_NAME,locationName)
            args.putBoolean(Extra.ISTOCK_SELECT_ZONE,isSelectZone)
            args.putBoolean(Extra.FILTER_FQ,isFilterFQ)
            args.putBoolean(Extra.FILTER_PET,isFilterPet)
            args.putBoolean(Extra.FILTER_SHORTTERM,isFilterShortTerm)
            args.putBoolean(Extra.FILTER_READY,isFilterReady)
            args.putString(Extra.STOCK_SEARCH_KEYWORD,searchWord)
            args.putBoolean(Extra.OPEN_STOCK_SEARCH,isSearch)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Set by the inject call in onCreate. Like the other lateinit fields below, touching it before
     * that call throws.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Backs rcvStock in both layout modes. Page data, the item listener and the layout mode are
     * all set on it by this fragment.
     */
    @Inject
    lateinit var istockAdapter: IStockAdapter

    /**
     * Receives the sticky list from the view model. In this class it is only fed data and is never
     * attached to a RecyclerView.
     */
    @Inject
    lateinit var stickyStockAdapter: IStockAdapter

    @Inject
    lateinit var viewmodel: IStockViewModel


    /**
     * Page size reported by the view model. The scroll listener asks for another page only when
     * totalItemCount >= dataLimit. For example, with a limit of 20 and a first load of 12 rows, no
     * further page is ever requested.
     */
    private var dataLimit = 0
    /**
     * Updated from getLastPageObserver. While true, reaching the end of the list fetches nothing.
     */
    private var lastPageStock: Boolean = false
    /**
     * Set to true when a next page is requested. The list observer uses it to hide loadingFetch on
     * the next emission and then clears it.
     */
    private var isLoading: Boolean = false
    /**
     * Starts false. The list observer calls viewmodel.isShowGuideline only while it is true.
     */
    private var isCurrentTab: Boolean = false
    private var isOpenDetail: Boolean = false
    /**
     * Together with currentProjectSelected, decides whether errors show full-screen or inline, and
     * whether retry refreshes the list or re-fetches followed locations.
     */
    private var currentLocationSelected: Location? = null
    private var currentProjectSelected: Project? = null
    /**
     * Mirrors the view model's start-button flag. It is also forced to false when the no-follow
     * list comes back empty.
     */
    private var isButtonStartNoFollowEnable: Boolean = false
    /**
     * Remembered on item click, together with selectePosition, so the ISTOCK_DETAIL result can
     * write the keep status back into this exact object and redraw only its row.
     */
    private var selectedIstockItem: IStock? = null
    /**
     * Null until the view model emits a menu. showSortingDialog does nothing while it is null.
     */
    private var sortingMunuList: ArrayList<StockSortingItem>? = null
    /**
     * Current card layout, either LAYOUT_LINEAR or LAYOUT_GRID. It is flipped by the layout button
     * and set from the saved mode in setLayoutCard.
     */
    private var LAYOUT_MODE = LAYOUT_LINEAR
    /**
     * Text shown in the location label and passed to the keyword search screen. It follows
     * searchKey or locationName depending on which one drove the last search.
     */
    private var keyword = ""
    /**
     * Keyword from the arguments, the search result or a broadcast. The value
     * Extra.STOCK_SEARCH_EMPTY makes callFilterAction wipe the keyword, the location and the
     * filters instead of searching.
     */
    private var searchKey = ""
    /**
     * This field and the ones below through isSearch hold the requested starting state. They are
     * filled in onCreate or from the STOCK_SEARCH result and consumed by callFilterAction and
     * checkTypeStockFilter; "" and false mean not set.
     */
    private var filterPostType = ""
    private var filterPropertyTypeID: String = ""
    private var locationType: String = ""
    private var locationID: String = ""
    private var locationName: String = ""
    private var isSelecteZone: Boolean = false
    private var filterFQ: Boolean = false
    private var filterPET: Boolean = false
    private var filterShortTerm: Boolean = false
    private var filterReady: Boolean = false
    private var isSearch: Boolean = false

    /**
     * Sort key sent with every IStockSearch. clearSoringAndFilter resets it to SORT_BY_LASTEST.
     */
    private var sortingValue: String = Stock.SORT_BY_LASTEST
    /**
     * Latest search published by the view model. onSortingApply and clearSoringAndFilter change it
     * in place and post it back, and both do nothing while it is null.
     */
    private var istockSearch: IStockSearch? = null
    /**
     * Starts true so the first onResume loads the available stock. It is set again by
     * onDestroyView, by a non-empty no-follow list, and by the FORCELOAD extra of a location
     * result.
     */
    private var isForceLoad: Boolean = true
    /**
     * Adapter position of the last clicked item. -1 means none, and in that case no row is redrawn
     * after a detail result.
     */
    private var selectePosition: Int = -1
    private var isHaveStock: Boolean = false

    /**
     * Runs for every result code, including cancel. A missing intent gives topicId "" and both
     * flags false, so updateFavoriteFromDetail is still called with those values.
     */
    private val topicDetailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data
            val topicId = intent?.getStringExtra(Extra.TOPIC_ID) ?: ""
            val isUpdateFav =
                intent?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
            val isRemove =
                intent?.getBooleanExtra(Extra.REMOVE, false) ?: false
            viewmodel.updateFavoriteFromDetail(topicId, isUpdateFav)
            if (isRemove) {
                viewmodel.removeStockList(topicId)
            }
        }

    private val stockHistoryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data
        }

    /**
     * Registered for the "feature_stock" action in initView. It dispatches on the Extra.ACTION
     * string and ignores any other action value.
     */
    private val stockReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                it.getStringExtra(Extra.ACTION).run {
                    when (this) {
                        Action.UPDATE_FAVORITE -> {
                            val favoriteList =
                                intent.getStringArrayListExtra(Extra.ISTOCK_UPDATE_LIST)
                            // A list of ids takes precedence and is applied as a batch. The
                            // single-topic path with TOPIC_ID and UPDATE_FAVORITE is used only
                            // when no list is present.
                            if (favoriteList != null) {
                                viewmodel.updateIStockUnfavorite(favoriteList)
                            } else {
                                val topicId = intent.getStringExtra(Extra.TOPIC_ID) ?: ""
                                val isUpdateFav = intent.getBooleanExtra(Extra.UPDATE_FAVORITE, false)
                                viewmodel.updateFavoriteFromDetail(topicId, isUpdateFav)
                            }
                        }
                        Action.UPDATE_SEARCH -> {
                            if(intent.getStringExtra(Extra.STOCK_SEARCH_KEYWORD) != null){
                                searchKey = intent.getStringExtra(Extra.STOCK_SEARCH_KEYWORD)?:""
                                // An empty keyword is ignored, so this broadcast can set a search
                                // but cannot clear one.
                                if (searchKey != ""){
                                    viewmodel.setKeySearchStock(searchKey)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the constructor arguments into fields before any view exists, so initView and
     * callFilterAction see them. Without arguments every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Must run before anything touches the lateinit fields, which includes the launchers'
        // callbacks and initView.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.apply {
            filterPostType = getString(Extra.POST_TYPE_ID,"")
            filterPropertyTypeID = getString(Extra.PROPERTY_TYPE_ID,"")
            locationType = getString(Extra.STOCK_LOCATION_TYPE,"")
            locationID = getString(Extra.STOCK_LOCATION_ID,"")
            locationName = getString(Extra.STOCK_LOCATION_NAME,"")
            isSelecteZone = getBoolean(Extra.ISTOCK_SELECT_ZONE)
            filterFQ = getBoolean(Extra.FILTER_FQ)
            filterPET = getBoolean(Extra.FILTER_PET)
            filterShortTerm = getBoolean(Extra.FILTER_SHORTTERM)
            filterReady = getBoolean(Extra.FILTER_READY)
            searchKey = getString(Extra.STOCK_SEARCH_KEYWORD,"")
            isSearch = getBoolean(Extra.OPEN_STOCK_SEARCH)
        }
    }

    /**
     * The order matters here. The receiver and listeners are wired first, setLayoutCard replaces
     * the linear manager from setRecyclerView with the saved mode, and callFilterAction then
     * applies the starting filters. Only after that is the search screen optionally opened.
     */
    override fun initView() = binding.run {
        context?.let { ctx ->
            activity?.let { activity ->
                FirebaseAnalytics.getInstance(ctx).setCurrentScreen(activity, StockFragment::class.java.simpleName, null)
            }
            // Paired with the unregister call in onDestroyView, so the receiver lives as long as
            // the view.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(stockReceiver, IntentFilter("feature_stock"))
        }
        drawerLayout.addDrawerListener(this@StockFragment)

        swIStock.setOnRefreshListener(this@StockFragment)
        viewNetworkError.setOnNetworkErrorListener(this@StockFragment)
        viewNetworkErrorFullScreen.setOnNetworkErrorListener(this@StockFragment)

        setRecyclerView()

        binding.rlLocationProject.setOnClickListener {
            openStockSearch()
        }

        // The scroll listener from setRecyclerView is attached to the RecyclerView itself, so it
        // survives the layout manager being replaced here.
        setLayoutCard(viewmodel.getLayoutCard())

        // Each tap flips the mode, installs a new layout manager, re-attaches the adapter, saves
        // the mode and logs the change. The button icon always shows the layout that the next tap
        // switches to.
        binding.btnLayout.setOnClickListener {
            if (LAYOUT_MODE == LAYOUT_LINEAR){
                LAYOUT_MODE = LAYOUT_GRID
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                // Two columns per row in grid mode.
                rcvStock.layoutManager = GridLayoutManager(context,2)
                rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_one_card)
                viewmodel.saveModeLayoutCard(LAYOUT_GRID)
                sendAnalytics(
                    AnalyticObject(
                        event = "Stock",
                        contentType = "Change Card Layout",
                        itemName = "Double"
                    )
                )
            }else if (LAYOUT_MODE == LAYOUT_GRID){
                LAYOUT_MODE = LAYOUT_LINEAR
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                rcvStock.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_two_card)
                viewmodel.saveModeLayoutCard(LAYOUT_LINEAR)
                sendAnalytics(
                    AnalyticObject(
                        event = "Stock",
                        contentType = "Change Card Layout",
                        itemName = "Single"
                    )
                )
            }
        }
        // The filter view sits in a right-edge drawer, and this button toggles it open or closed.
        binding.btnFilter.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }

        binding.btnSort.setOnClickListener {
            showSortingDialog()
        }

        binding.viewFilter.setListener(this@StockFragment)
        binding.viewFilter.setDisableExpiring(true)
        // Applies the argument filters first, so they are already in place if the search screen is
        // opened next.
        callFilterAction()
        // The argument flag opens the keyword search with isFromHome set to true. Its result comes
        // back through onActivityResult under STOCK_SEARCH.
        if (isSearch){
            openStockSearch(true)
        }


    }

    /**
     * Every observer uses the fragment as its lifecycle owner. The list observer is the one that
     * moves the screen between the loading, list, empty and error states.
     */
    override fun initObservable() {
        viewmodel.updateFavoriteObservable.observe(this@StockFragment) {
            // Tells the host activity the favorite state with an empty keyword extra. The
            // stock-favorite observer below sends the same action without a keyword extra.
            val intent = Intent("feature_stock_activity")
            intent.putExtra(Extra.STOCK_SEARCH_KEYWORD, "")
            intent.putExtra(Extra.UPDATE_FAVORITE, it)
            context?.let { it1 -> LocalBroadcastManager.getInstance(it1).sendBroadcast(intent) }
        }

        viewmodel.sortingMunuListObservable.observe(this@StockFragment) {
            it?.let { list ->
                sortingMunuList = list
            }
        }

        viewmodel.getiStockHasFavoriteObservable().observe(this@StockFragment) {
            it?.let { hasfav ->
                val intent = Intent("feature_stock_activity")
                intent.putExtra(Extra.UPDATE_FAVORITE, hasfav)
                context?.let { it1 -> LocalBroadcastManager.getInstance(it1).sendBroadcast(intent) }
            }
        }

        viewmodel.getStickyStockListLiveDataObservable().observe(this@StockFragment) {
            stickyStockAdapter.setIStockList(it)
        }

        // Both branches replace the adapter list and set the listener. The loading branch also
        // hides the bottom page spinner and clears isLoading.
        viewmodel.getIStockListLiveDataObservable().observe(this@StockFragment) {
            if (isLoading) {
                binding.loadingFetch.visibility = View.GONE
                istockAdapter.setIStockList(it)
                istockAdapter.setIStockListener(this@StockFragment)
                isLoading = false
            } else {
                istockAdapter.setIStockList(it)
                istockAdapter.setIStockListener(this@StockFragment)
            }
            // Stops the pull-to-refresh spinner once any list arrives, whether it came from a
            // refresh or not.
            if (binding.swIStock.isRefreshing)
                binding.swIStock.isRefreshing = false

            // An empty list swaps the swipe container and lnFollow for the lnNotFollow message. A
            // non-empty list shows the list, marks isHaveStock and hides any full-screen error.
            if (it.size == 0) {
                hideProgress()
                binding.lnNotFollow.visibility = View.VISIBLE
                binding.swIStock.visibility = View.GONE
                binding.lnFollow.visibility = View.GONE
            } else {
                hideProgress()
                isHaveStock = true
                binding.lnNotFollow.visibility = View.GONE
                binding.swIStock.visibility = View.VISIBLE
                binding.rcvStock.visibility = View.VISIBLE
                if (isCurrentTab) {
                    viewmodel.isShowGuideline()
                }
                if (binding.viewNetworkErrorFullScreen.isShown)
                    binding.viewNetworkErrorFullScreen.visibility = View.GONE
            }
        }

        viewmodel.getDataLimitObservable().observe(this@StockFragment) {
            dataLimit = it
        }

        viewmodel.getLastPageObserver().observe(this@StockFragment) {
            it?.let { lastPage ->
                lastPageStock = lastPage
            }
        }

        viewmodel.getIStockSearchObservable().observe(this@StockFragment) {
            istockSearch = it
        }

        // An empty no-follow list shows the selection prompt and disables start. A non-empty one
        // hides the prompt and sets isForceLoad, so the next onResume reloads the available stock.
        viewmodel.getNoFollowObservable().observe(this@StockFragment) {
            if (it.size == 0) {
                binding.lnContentSelectMatch.visibility = View.VISIBLE
                isButtonStartNoFollowEnable = false
            } else {
                binding.lnContentSelectMatch.visibility = View.GONE
                isForceLoad = true
            }
            // Asks the host activity to rebuild its options menu after the no-follow state
            // changes.
            activity?.invalidateOptionsMenu()
        }

        // A successful follow reloads the list. A failed one changes nothing here.
        viewmodel.isFollowSuccessObservable().observe(this@StockFragment) {
            when (it) {
                true -> {
                    viewmodel.refreshIStockList()
                }
                false -> {

                }
            }
        }

        // The sort icon shows whether a non-default sort is active.
        viewmodel.getIsSortingActiveObservable().observe(this@StockFragment) {
            when (it) {
                true -> binding.btnSort.setImageResource(R.drawable.icon_sort_active)
                false -> binding.btnSort.setImageResource(R.drawable.icon_sort_inactive)
            }

        }
        viewmodel.getIsSearchKeywordActiveObservable().observe(this@StockFragment) {
            when (it) {
                true -> {

                }
                false -> {

                }
            }
        }
        viewmodel.getIsFilterActiveObservable().observe(this@StockFragment) {
            it?.let { active ->
                setFilterActive(active)
            }

        }

        // The error view shown depends on whether a location or project is selected. The swipe
        // container stays visible only when the adapter already holds rows, so old data remains
        // visible under the inline error.
        viewmodel.getThrowableObservable().observe(this@StockFragment) {
            it?.let { _ ->
                if (currentLocationSelected == null && currentProjectSelected == null) {
                    binding.viewNetworkErrorFullScreen.visibility = View.VISIBLE
                } else {
                    binding.viewNetworkError.visibility = View.VISIBLE
                }
                if (binding.swIStock.isRefreshing)
                    binding.swIStock.isRefreshing = false

                if (istockAdapter.itemCount == 0) {
                    binding.swIStock.visibility = View.GONE
                } else {
                    binding.swIStock.visibility = View.VISIBLE
                }
            }
        }

        viewmodel.getIsButtonStartEnableLiveData().observe(this@StockFragment) {
            it?.let {
                isButtonStartNoFollowEnable = it
            }
        }
    }

    /**
     * Hides the main progress bar only when the adapter has rows. With zero rows it leaves the bar
     * as it is.
     */
    private fun checkHiddenLoading() {
        if (istockAdapter.itemCount > 0) binding.progressbar.visibility = View.GONE
    }

    /**
     * Tells the view model the new tab, clears the empty-state view, shows progress and logs a
     * SELECT_CONTENT event. Positions 0, 1 and 2 add the condo, home and land item keys, and any
     * other position logs the page-only bundle.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val currentTabPosition = tab.position
            viewmodel.setTabSelected(currentTabPosition)
            if (binding.lnNotFollow.isShown) {
                binding.lnNotFollow.visibility = View.GONE
            }
            showProgress()
            val bundle = BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_ISTOCK)
            when (currentTabPosition) {
                0 -> {
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        Analytics.KEY_ISTOCK_FILTER_CONDO
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        Analytics.KEY_ISTOCK_FILTER_CONDO
                    )
                }
                1 -> {
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        Analytics.KEY_ISTOCK_FILTER_HOME
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        Analytics.KEY_ISTOCK_FILTER_HOME
                    )
                }
                2 -> {
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        Analytics.KEY_ISTOCK_FILTER_LAND
                    )
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        Analytics.KEY_ISTOCK_FILTER_LAND
                    )
                }
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Pull-to-refresh reloads the list from the view model. The list or error observer then stops
     * the spinner.
     */
    override fun onRefresh() {
        viewmodel.refreshIStockList()
    }

    /**
     * Clears both error views and shows the list area with a spinner before retrying. It refreshes
     * the list when a location or project is selected, and otherwise starts again from the
     * followed locations.
     */
    override fun onRetryClicked() {
        showProgress()
        binding.viewNetworkErrorFullScreen.visibility = View.GONE
        binding.viewNetworkError.visibility = View.GONE
        binding.swIStock.visibility = View.VISIBLE
        if (currentLocationSelected != null || currentProjectSelected != null) {
            viewmodel.refreshIStockList()
        } else {
            viewmodel.getFollowLocation()
        }

    }


    /**
     * Banner taps go through openWebView to openUrlWeb from the base class.
     */
    override fun onBannerClicked(url: String) {
        openWebView(url)
    }

    /**
     * Position and item are stored before the owner check, so they are updated even when
     * verifyOwner returns null and no detail screen opens.
     */
    override fun onIStockItemClicked(iStock: IStock, position: Int) {
        iStock?.let {
            selectePosition = position
            selectedIstockItem = it
            viewmodel.verifyOwner(it)?.let {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_ID, iStock.id)
                topicDetailResultLauncher.launch(intent)
            }
        }
    }


    /**
     * The analytics key is picked from it.favorite as read after toggleFavorite. FAVORITE logs the
     * unkeep key and UNFAVORITE logs the keep key.
     */
    override fun onFavoriteClicked(iStock: IStock) {
        iStock?.let {
            viewmodel.toggleFavorite(it)
            when (it.favorite) {
                Stock.FAVORITE -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT,
                        BundleUtils.getFirebaseAnalytics(
                            Analytics.KEY_PAGE_ISTOCK, Analytics.KEY_ISTOCK_UNKEEP,
                            Analytics.KEY_ISTOCK_UNKEEP

                        )
                    )
                }
                Stock.UNFAVORITE -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT,
                        BundleUtils.getFirebaseAnalytics(
                            Analytics.KEY_PAGE_ISTOCK, Analytics.KEY_ISTOCK_KEEP, Analytics.KEY_ISTOCK_KEEP
                        )
                    )
                }
            }
        }
    }

    /**
     * Closes the drawer and logs the chosen filters. It then builds a search from the current
     * searchKey and sortingValue with both boolean flags set to true, and lets
     * checkTypeStockFilter decide whether the keyword and location are re-applied.
     */
    override fun onFilterApply(stockFilter: StockFilter) {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        sendAnalyticsFilter(stockFilter)
        checkTypeStockFilter(
            IStockSearch(
                searchKey,
                stockFilter,
                true,
                true,
                sortingValue
            ),
            stockFilter
        )
    }


    /**
     * Always logs four events: building type, post type, price range and room type. It then logs
     * one "Check Box" event for each of the four switches whose value differs from its off or
     * unspecified constant. priceType and roomType are converted with toInt before their names are
     * looked up.
     */
    private fun sendAnalyticsFilter(stockFilter: StockFilter) {
        val getBuildingTypeName = AnalyticsUtils.getBuildingTypeName(stockFilter.propertyType)
        val getPostName = AnalyticsUtils.getPostTypeName(stockFilter.postType)
        val getPriceRangeName = AnalyticsUtils.getPriceRangeName(stockFilter.priceType.toInt())
        val getRoomTypeName = AnalyticsUtils.getRoomTypeName(stockFilter.roomType.toInt())

        sendAnalytics(
            AnalyticObject(
                event = "Stock Filter",
                contentType = "Building Type",
                itemName = getBuildingTypeName
            )
        )

        sendAnalytics(
            AnalyticObject(
                event = "Stock Filter",
                contentType = "Post Type",
                itemName = getPostName
            )
        )

        sendAnalytics(
            AnalyticObject(
                event = "Stock Filter",
                contentType = "Pricing Range",
                itemName = getPriceRangeName
            )
        )

        sendAnalytics(
            AnalyticObject(
                event = "Stock Filter",
                contentType = "Room Type",
                itemName = getRoomTypeName
            )
        )

        if (stockFilter.isFQAllow != Stock.FOREIGN_QUOTA_NOTALLLOW) {
            sendAnalytics(
                AnalyticObject(
                    event = "Stock Filter",
                    contentType = "Check Box",
                    itemName = "Foreigner Quota "
                )
            )
        }

        if (stockFilter.isPetAllow != Stock.PET_NOTALLOW) {
            sendAnalytics(
                AnalyticObject(
                    event = "Stock Filter",
                    contentType = "Check Box",
                    itemName = "Pet Allowed"
                )
            )
        }
        if (stockFilter.isShortTermRent != Stock.ALL_TERM_RENTAL) {
            sendAnalytics(
                AnalyticObject(
                    event = "Stock Filter",
                    contentType = "Check Box",
                    itemName = "Short Term Rental"
                )
            )
        }
        if (stockFilter.isReadyToLive != Stock.NOT_SPECIFY_READY_TO_LIVE) {
            sendAnalytics(
                AnalyticObject(
                    event = "Stock Filter",
                    contentType = "Check Box",
                    itemName = "Ready To Live"
                )
            )
        }


    }

    /**
     * Both sortingValue and the stored search change only when a search already exists. With no
     * search yet, the chosen sort is dropped. Posting the changed search back makes the view model
     * reload in the new order.
     */
    private fun onSortingApply(sorting: String) {
        istockSearch?.let {
            sortingValue = sorting
            it.sorting = sortingValue
            viewmodel.setIStockSearchObservable(it)
            showProgress()
            submitFirebaseAnalytics(it)
        }

    }

    /**
     * Only RESULT_OK results are handled. The branches cover location selection, item detail,
     * favorite list and keyword search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.ISTOCK_SELECT_LOCATION) {
                // The as? cast turns a missing or different parcelable into null, and then the
                // whole location branch is skipped.
                val istockSelect = data?.getParcelableExtra<Parcelable>(Extra.ISTOCK_SELECT) as? StockSelectLocation
                if (istockSelect != null) {
                    val getLocationName = AnalyticsUtils.getLocationName(istockSelect.locationType)
                    sendAnalytics(
                        AnalyticObject(
                            event = "Stock",
                            contentType = "Change Category",
                            itemName = getLocationName,
                            itemId = istockSelect.name
                        )
                    )
                    // Controls whether the next onResume reloads the available stock.
                    isForceLoad = data?.getBooleanExtra(Extra.FORCELOAD, false) ?: false
                    keyword = istockSelect.name
                    binding.tvLocationProjectName.text = istockSelect.name
                    locationID = istockSelect.id
                    locationName = istockSelect.name
                    locationType = istockSelect.locationType

                    // A project, public-transport or school choice forces the condo property type
                    // before the id goes to the view model. A plain location leaves the property
                    // type unchanged, and any other type sends no id.
                    when(istockSelect.locationType){
                        STOCK_GROUP_TYPE_LOCATION ->{
                            viewmodel.setLocationIDSelected(istockSelect.id)
                        }
                        STOCK_GROUP_TYPE_PROJECT ->{
                            filterPropertyTypeID = PROPERTYTYPE_CONDO
                            viewmodel.setProjectIDSelected(istockSelect.id)
                        }
                        STOCK_GROUP_TYPE_PUBLIC_TRANSPORT ->{
                            filterPropertyTypeID = PROPERTYTYPE_CONDO
                            viewmodel.setFacilityIDSelected(istockSelect.id)
                        }
                        STOCK_GROUP_TYPE_SCHOOL ->{
                            filterPropertyTypeID = PROPERTYTYPE_CONDO
                            viewmodel.setFacilityIDSelected(istockSelect.id)
                        }
                    }

                    callFilterAction()
                }
            } else if (requestCode == RequestCode.ISTOCK_DETAIL) {
                // The keep status is written straight into the remembered item, and only that
                // adapter row is redrawn.
                val keepStatus = data?.getStringExtra(Extra.ISTOCK_KEEP)
                keepStatus?.let {
                    selectedIstockItem?.apply {
                        this.favorite = it
                        if (selectePosition != -1) istockAdapter.notifyItemChanged(selectePosition)
                    }
                }
            } else if (requestCode == RequestCode.ISTOCK_FAVORITE) {
                val unfavoriteList = data?.getStringArrayListExtra(Extra.ISTOCK_UPDATE_LIST)
                if (!unfavoriteList.isNullOrEmpty()) {
                    viewmodel.updateIStockUnfavorite(unfavoriteList)
                }
            }else if (requestCode == RequestCode.STOCK_SEARCH && data != null){
                val isBack = data.getBooleanExtra("back", false)
                val isSetUrCondoNearMe =
                    data.getBooleanExtra("open condo near me", false)
                when {
                    isBack -> {
                        activity?.finish()
                    }
                    isSetUrCondoNearMe -> {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    else -> {
                        // Resets the drawer and the filter icon first, so selections from the
                        // previous search do not carry over into the new one.
                        binding.viewFilter.resetFilter()
                        setFilterActive(false)
                        filterPostType = data.getStringExtra(Extra.POST_TYPE_ID)?:""
                        filterPropertyTypeID = data.getStringExtra(Extra.PROPERTY_TYPE_ID)?:""
                        locationType = data.getStringExtra(Extra.STOCK_LOCATION_TYPE)?:""
                        locationID = data.getStringExtra(Extra.STOCK_LOCATION_ID)?:""
                        locationName = data.getStringExtra(Extra.STOCK_LOCATION_NAME)?:""
                        filterFQ = data.getBooleanExtra(Extra.FILTER_FQ,false)
                        filterPET = data.getBooleanExtra(Extra.FILTER_PET,false)
                        filterShortTerm = data.getBooleanExtra(Extra.FILTER_SHORTTERM,false)
                        filterReady = data.getBooleanExtra(Extra.FILTER_READY,false)
                        searchKey = data.getStringExtra(Extra.STOCK_SEARCH_KEYWORD)?:""
                        viewmodel.setSearchWord(searchKey)
                        callFilterAction()

                    }
                }
            }
        }
    }


    /**
     * Also hides lnNotFollow. hideProgress does not bring it back, which is left to the list
     * observer.
     */
    private fun showProgress() = binding.run {
        progressbar.visibility = View.VISIBLE
        rcvStock.visibility = View.GONE
        lnNotFollow.visibility = View.GONE
    }

    private fun hideProgress() = binding.run {
        rcvStock.visibility = View.VISIBLE
        progressbar.visibility = View.GONE
    }

    /**
     * Clears both the drawer selections and the search held by the view model.
     */
    private fun clearSearch() {
        binding.viewFilter.resetFilter()
        viewmodel.clearSearch()
    }

    /**
     * Logs four SEARCH events per submitted search: submit, agent accept on or off, co-agent
     * accept on or off, and the price range.
     */
    private fun submitFirebaseAnalytics(istockSearch: IStockSearch) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SEARCH,
            BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_ISTOCKSEARCH, Analytics.KEY_ISTOCKSEARCH_SUBMIT,Analytics.KEY_ISTOCKSEARCH_SUBMIT)
        )
        val acceptAgendAnalytics = when (istockSearch.isAcceptAgent) {
            true -> Analytics.KEY_ISTOCKSEARCH_ACCEPT_AGENT_ACTIVE
            false -> Analytics.KEY_ISTOCKSEARCH_ACCEPT_AGENT_INACTIVE
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SEARCH, BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_ISTOCKSEARCH, acceptAgendAnalytics, acceptAgendAnalytics
            )
        )
        val acceptCoAgendAnalytics = when (istockSearch.isAcceptCoAgent) {
            true -> Analytics.KEY_ISTOCKSEARCH_ACCEPT_COAGENT_ACTIVE
            false -> Analytics.KEY_ISTOCKSEARCH_ACCEPT_COAGENT_INACTIVE
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SEARCH,
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_ISTOCKSEARCH,
                acceptCoAgendAnalytics,
                acceptCoAgendAnalytics
            )
        )

        // The item id is the prefix with the price type appended. For example, a price type of 3
        // gives KEY_ISTOCKSEARCH_PRICE_ID followed by "3".
        val priceID = Analytics.KEY_ISTOCKSEARCH_PRICE_ID + istockSearch.stockFilter.priceType
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SEARCH,
            BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_ISTOCKSEARCH, priceID, priceID)
        )
    }

    /**
     * Clears every item's selection flag, then hands the dialog the current sortingValue to mark.
     * Choosing an item applies the sort, logs it and dismisses the dialog by tag.
     */
    private fun showSortingDialog() {
        sortingMunuList?.let { list ->
            list.forEach { it.isSelected = false }
            val dialog = StockSortingMenuFragmentDialog.newInstance(list, sortingValue)
            dialog.setOnBottomMenuWithIconListener(object :
                StockSortingMenuFragmentDialog.OnStockSortingMenuFragmentListener {
                override fun onMenuSelected(bottomMenu: StockSortingItem) {
                    onSortingApply(bottomMenu.id)
                    val getFilterRangeBathName = AnalyticsUtils.getFilterRangeBath(bottomMenu.id, bottomMenu.name)
                    sendAnalytics(
                        AnalyticObject(
                            event = "Stock",
                            contentType = "Press Sorting Button",
                            itemName = getFilterRangeBathName,
                        )
                    )
                    hideSortingDialog()
                }
            })
            activity?.supportFragmentManager?.let { fragment ->
                dialog.show(fragment, "SORTING MENU")
            }
        }
    }

    /**
     * The tag must match the one used in showSortingDialog for the lookup to find the dialog.
     */
    private fun hideSortingDialog() {
        val fragment =
            parentFragmentManager.findFragmentByTag("SORTING MENU") as StockSortingMenuFragmentDialog
        fragment.dismiss()
    }

    /**
     * Puts the stored search back to the latest sort and an empty StockFilter and posts it. It
     * does nothing while istockSearch is null.
     */
    private fun clearSoringAndFilter() {
        istockSearch?.let {
            sortingValue = Stock.SORT_BY_LASTEST
            it.sorting = sortingValue
            val filter = StockFilter()
            it.stockFilter = filter
            viewmodel.setIStockSearchObservable(it)
            submitFirebaseAnalytics(it)
        }
    }

    private fun openBanner(url: String) {
        var tempUrl = url
        if (!url.startsWith("http://") && !url.startsWith("https://")) tempUrl = "http://$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tempUrl))
        startActivity(intent)
    }

    private fun openWebView(webUrl: String) {
        openUrlWeb(webUrl)
    }

    /**
     * Runs in two phases. With no location, the STOCK_SEARCH_EMPTY sentinel wipes the keyword, the
     * location and the filters, any other keyword becomes the label, and the list is refreshed in
     * every case. With a location, sorting and filters are reset and the id goes to the view
     * model. Each set filter is then pushed into the drawer, and if any was set, the drawer's
     * apply button is pressed, which leads to onFilterApply.
     */
    private fun callFilterAction(){
        if (locationID == "") {
            if (searchKey != ""){
                if (searchKey == Extra.STOCK_SEARCH_EMPTY){
                    showProgress()
                    clearSoringAndFilter()
                    searchKey = ""
                    locationType = ""
                    locationID = ""
                    locationName = ""
                    clearSearch()
                    keyword = ""
                    binding.tvLocationProjectName.setText("")
                }else{
                    showProgress()
                    clearSoringAndFilter()
                    keyword = searchKey
                    binding.tvLocationProjectName.setText(searchKey)

                }

            }
            // Reached for any empty locationID, including no keyword at all, so the list reloads
            // even when nothing changed.
            viewmodel.refreshIStockList()

        } else {
            showProgress()
            clearSoringAndFilter()
            checkLocationType(locationType)
            keyword = locationName
            binding.tvLocationProjectName.setText(locationName)
        }
        // This local hides the isSearch field and only records whether any filter was pushed into
        // the drawer.
        var isSearch = false
        if (filterPostType != ""){
            binding.viewFilter.setPostType(filterPostType)
            isSearch = true
        }
        if (filterPropertyTypeID != ""){
            binding.viewFilter.setPropertyType(filterPropertyTypeID)
            isSearch = true
        }
        if (filterFQ) {
            binding.viewFilter.activeFilterFQ()
            isSearch = true
        }
        if (filterPET){
            binding.viewFilter.activeFilterPET()
            isSearch = true
        }
        if (filterShortTerm){
            binding.viewFilter.activeFilterShortTerm()
            isSearch = true
        }
        if (filterReady){
            binding.viewFilter.activeFilterReadyToLive()
            isSearch = true
        }

        // Opens the location search once through the label's click handler, then clears the flag
        // so later calls do not open it again.
        if (isSelecteZone){
            binding.rlLocationProject.performClick()
            isSelecteZone = false
        }
        if (isSearch){
            binding.viewFilter.btnApplyClick()
        }
    }

    /**
     * With searchAll set, the keyword and location are first pushed back into the view model. Both
     * paths then post the search and log it.
     */
    private fun searchStockFilter(iStockSearch: IStockSearch, searchAll: Boolean) {
        if (searchAll) {
            showProgress()
            viewmodel.setSearchWord(searchKey)
            checkLocationType(locationType)
            keyword = locationName
        }
        showProgress()
        viewmodel.setIStockSearchObservable(iStockSearch)
        submitFirebaseAnalytics(iStockSearch)

    }

    /**
     * Returns searchAll=false only when the drawer filter still matches the category implied by
     * locationType. For example, with STOCK_SHORT_TERM_RENTAL, short-term on and post type rent
     * give false, while switching to sell gives true. An empty or unknown locationType always
     * gives true.
     */
    private fun checkTypeStockFilter(iStockSearch: IStockSearch, stockFilter: StockFilter) {
        if(locationType == STOCK_GROUP_TYPE_PROJECT || locationType == STOCK_GROUP_TYPE_PUBLIC_TRANSPORT || locationType == STOCK_GROUP_TYPE_SCHOOL){
            if(stockFilter.propertyType == PROPERTYTYPE_CONDO){
                searchStockFilter(iStockSearch,false)
            }else{
                searchStockFilter(iStockSearch,true)
            }
        }else if(locationType == STOCK_GROUP_TYPE_LOCATION){
            searchStockFilter(iStockSearch,false)
        }else if(locationType == STOCK_PET_ALLOWED){
            if(stockFilter.propertyType == PROPERTYTYPE_CONDO || stockFilter.propertyType == PROPERTYTYPE_HOME || stockFilter.propertyType == PROPERTYTYPE_TOWNHOME){
                if(stockFilter.isPetAllow == Stock.PET_ALLOW) searchStockFilter(iStockSearch,false) else searchStockFilter(iStockSearch,true)
            }else{
                searchStockFilter(iStockSearch,true)
            }
        }else if(locationType == STOCK_SHORT_TERM_RENTAL){
            if(stockFilter.isShortTermRent == Stock.SHORT_TERM_RENTAL&& stockFilter.postType == TYPE_RENT) searchStockFilter(iStockSearch,false) else searchStockFilter(iStockSearch,true)
        }else if(locationType == STOCK_READY){
            if(stockFilter.isReadyToLive == Stock.READY_TO_LIVE && stockFilter.propertyType == PROPERTYTYPE_CONDO && stockFilter.postType == TYPE_SELL)  searchStockFilter(iStockSearch,false) else searchStockFilter(iStockSearch,true)
        }else if(locationType == STOCK_FOREIGNER_QUOTA_CONDO){
            if(stockFilter.isFQAllow == Stock.FOREIGN_QUOTA_ALLOW && stockFilter.propertyType == PROPERTYTYPE_CONDO && stockFilter.postType == TYPE_SELL)  searchStockFilter(iStockSearch,false) else searchStockFilter(iStockSearch,true)
        }else if(locationType == STOCK_PROPERTY_TYPE){
            // Compares the drawer's property type with the one stored from the arguments or the
            // search result.
            if(filterPropertyTypeID == stockFilter.propertyType) searchStockFilter(iStockSearch,false) else searchStockFilter(iStockSearch,true)
        }else{
            searchStockFilter(iStockSearch,true)
        }
    }

    /**
     * Turns off nested scrolling, starts with a vertical linear layout, adds the paging scroll
     * listener and hides the keyboard on touch.
     */
    private fun setRecyclerView() = binding.run {
        rcvStock.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@StockFragment.context,LinearLayoutManager.VERTICAL,false)
            adapter = istockAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Loads the next page once the end of the list is visible
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // childCount is the number of attached rows, which is roughly the visible
                    // ones. itemCount is the adapter total.
                    val visibleItemCount = rcvStock.layoutManager?.childCount ?: 0
                    val totalItemCount = rcvStock.layoutManager?.itemCount ?: 0
                    when (recyclerView.layoutManager) {
                        is StaggeredGridLayoutManager -> {
                            val firstVisibleItemPositions =
                                (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                                    null
                                )
                            if (!swIStock.isRefreshing && firstVisibleItemPositions != null) {
                                // Fires when either of the first two spans has reached the end,
                                // and only while not refreshing. Indexing [1] requires at least
                                // two spans.
                                if ((visibleItemCount + firstVisibleItemPositions[0] >= totalItemCount || visibleItemCount + firstVisibleItemPositions[1] >= totalItemCount) && firstVisibleItemPositions[0] >= 0 && firstVisibleItemPositions[1] >= 0 && totalItemCount >= dataLimit) {
                                    if (!lastPageStock) {
                                        viewmodel.getIStockList()
                                        binding.loadingFetch.visibility = View.VISIBLE
                                        isLoading = true
                                    }
                                } else {
                                    binding.loadingFetch.visibility = View.GONE
                                }

                            }
                        }
                        is LinearLayoutManager -> {
                            val firstVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            // For example, with 5 visible rows, the first visible at 15, a total
                            // of 20 and dataLimit 20, 5+15 >= 20 and 20 >= 20 hold, so the next
                            // page is requested unless this is the last one. The first visible
                            // position is -1 when there are no rows, which blocks the fetch.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= dataLimit) {
                                if (!lastPageStock) {
                                    viewmodel.getIStockList()
                                    binding.loadingFetch.visibility = View.VISIBLE
                                    isLoading = true
                                } else {
                                    binding.loadingFetch.visibility = View.GONE
                                }
                            }
                        }
                         is GridLayoutManager -> {
                                val firstVisibleItemPosition =
                                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= dataLimit) {
                                    if (!lastPageStock) {
                                        viewmodel.getIStockList()
                                        binding.loadingFetch.visibility = View.VISIBLE
                                        isLoading = true
                                    } else {
                                        binding.loadingFetch.visibility = View.GONE
                                    }
                                }
                            }
                        else ->{

                        }
                    }
                }
            })
            setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(requireActivity())
                // Returning false leaves the touch unconsumed, so scrolling still works after the
                // keyboard is hidden.
                false
            }
        }
    }

    /**
     * Routes the stored locationID to the matching view model setter. Public transport and school
     * share the facility setter, and any other type sends nothing.
     */
    private fun checkLocationType(locationType: String) {
        if (locationType == STOCK_GROUP_TYPE_LOCATION){
            viewmodel.setLocationIDSelected(locationID)
        }else if (locationType == STOCK_GROUP_TYPE_PROJECT){
            viewmodel.setProjectIDSelected(locationID)
        }else if (locationType == STOCK_GROUP_TYPE_PUBLIC_TRANSPORT){
            viewmodel.setFacilityIDSelected(locationID)
        }else if (locationType == STOCK_GROUP_TYPE_SCHOOL){
            viewmodel.setFacilityIDSelected(locationID)
        }
    }

    /**
     * Does the same work as the layout button without the analytics, and saves the mode again. A
     * value matching neither constant leaves the current manager in place.
     */
    private fun setLayoutCard(layout:String) {
        when(layout){
            LAYOUT_GRID ->{
                LAYOUT_MODE = LAYOUT_GRID
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                binding.rcvStock.layoutManager = GridLayoutManager(context,2)
                binding.rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_one_card)
                viewmodel.saveModeLayoutCard(LAYOUT_GRID)
            }
            LAYOUT_LINEAR ->{
                LAYOUT_MODE = LAYOUT_LINEAR
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                binding.rcvStock.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                binding.rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_two_card)
                viewmodel.saveModeLayoutCard(LAYOUT_LINEAR)
            }
        }
    }

    /**
     * Reloads the available stock only when isForceLoad is set, then clears it so later resumes
     * skip the load.
     */
    override fun onResume() {
        super.onResume()
        if (isForceLoad) {
            viewmodel.getIStockAvailable()
            isForceLoad = false
        } else {
            if (isOpenDetail) {
                isOpenDetail = false
            }
        }

    }


    /**
     * Unregisters before super, while the context is still reachable. It then sets isForceLoad so
     * a re-created view reloads on its first resume.
     */
    override fun onDestroyView() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(stockReceiver)
        }
        super.onDestroyView()
        isForceLoad = true
    }

    /**
     * Casts the host to StockActivity, so hosting this fragment in any other activity throws a
     * ClassCastException.
     */
    override fun sendAnalytics(analyticObject: AnalyticObject) {
        (activity as StockActivity).sendEventAnalytics(analyticObject)
    }

    /**
     * The result is handled in the STOCK_SEARCH branch of onActivityResult. The current keyword
     * goes along under "Search Key Word".
     */
    private fun openStockSearch(isFromHome:Boolean = false) {
        val intent = Intent(activity, StockKeywordSearchActivity::class.java)
        intent.putExtra("open stock from home", isFromHome)
        intent.putExtra("Search Key Word", keyword)
        startActivityForResult(intent, RequestCode.STOCK_SEARCH)

    }

    private fun setFilterActive(boolean: Boolean) {
        when(boolean){
            true -> binding.btnFilter.setImageResource(R.drawable.icon_filter_active)
            false -> binding.btnFilter.setImageResource(R.drawable.icon_filter_inactive)
        }
    }

    /**
     * Opens the history screen through stockHistoryResultLauncher. This is the only public member
     * besides newInstance and the listener callbacks.
     */
    fun openStockHistory(){
        val intent = Intent(activity,StockHistoryActivity::class.java)
        stockHistoryResultLauncher.launch(intent)
    }

    /**
     * This and the three drawer callbacks below are empty. The drawer is opened and closed only by
     * the filter button and onFilterApply.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerOpened(drawerView: View) {

    }

    override fun onDrawerClosed(drawerView: View) {

    }

    override fun onDrawerStateChanged(newState: Int) {

    }
}
