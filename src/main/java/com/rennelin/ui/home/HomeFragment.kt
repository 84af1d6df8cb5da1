/*
 * Builds and runs the home tab screen. It asks HomeViewModel for home data in onCreate and on
 * every refresh. When homeDataLiveData emits, updateUI hands each section of the HomeResponse to
 * its injected adapter and shows or hides that section's container. initView must run after
 * injection and before any data is drawn, because it binds each RecyclerView and the banner
 * ViewPager to the same adapter instances that updateUI later fills. User taps come back through
 * the adapter listener interfaces and onClick, which log an analytics event and open StockActivity
 * or another screen with extras that describe the filter. The banner advances on an Rx timer that
 * lives from setupViewBanner1 until onDestroyView and pauses while the adapter reports a touch.
 */
package com.rennelin.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Banner
import com.rennelin.constant.Extra
import com.rennelin.constant.Menu
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.HomeBanner
import com.rennelin.data.response.HomeArticle
import com.rennelin.data.response.HomeResponse
import com.rennelin.databinding.FragmentHomeBinding
import com.rennelin.data.istock.IStock
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.article.ArticleActivity
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.ui.home.article.HomeArticleAdapter
import com.rennelin.ui.home.banner.HomeBannerAdapter
import com.rennelin.ui.home.other.HomeOtherAdapter
import com.rennelin.ui.home.popularproject.HomePopularProjectAdapter
import com.rennelin.ui.home.popularzone.HomePopularZoneAdapter
import com.rennelin.ui.home.propertytype.HomePropertyAdapter
import com.rennelin.ui.home.stock.HomeStockAdapter
import com.rennelin.ui.home.transit.HomeTransitAdapter
import com.rennelin.ui.istock.IStockViewModel
import com.rennelin.ui.mystock_v2.MyStockNewViewModel
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.saleatcost.SaleAtCostActivity
import com.rennelin.ui.stock.StockActivity
import com.rennelin.ui.stockfavorite.StockFavoriteActivity
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.AnalyticsUtils
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.ext.isGPSEnable
import com.rennelin.utils.ext.turnOnGPS
import com.rennelin.utils.ext.visible
import com.rennelin.utils.ext.gone
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements the listener interface of each section adapter, so every section calls back into this
 * fragment. The set*Adapter methods register it with setListener or setListenner before they
 * refresh the data.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    ObservableScrollViewCallbacks,
    SwipeRefreshLayout.OnRefreshListener,
    HomePropertyAdapter.HomePropertyListener,
    HomeArticleAdapter.HomeArticleListener,
    HomeStockAdapter.HomeStockListenner,
    HomePopularZoneAdapter.HomePopularZoneListener,
    HomePopularProjectAdapter.HomePopularProjectListenner,
    HomeTransitAdapter.HomeTransitListenner,
    HomeOtherAdapter.HomeOtherListener,
    View.OnClickListener {

    /**
     * Source of home data. Results of getHomeData arrive through homeDataLiveData and failures
     * through errorLiveData, and both are observed in initObservable.
     */
    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var iStockViewModel: IStockViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var homeBannerAdapter: HomeBannerAdapter

    @Inject
    lateinit var homePopularZoneAdapter: HomePopularZoneAdapter

    @Inject
    lateinit var homePopularProjectAdapter: HomePopularProjectAdapter

    @Inject
    lateinit var homeRecommendPostAdapter: HomeStockAdapter

    @Inject
    lateinit var homePinPostAdapter: HomeStockAdapter

    @Inject
    lateinit var homeArticleAdapter: HomeArticleAdapter

    @Inject
    lateinit var homePropertyAdapter: HomePropertyAdapter

    /**
     * homeReviewAdapter, homeKnowledgeAdapter and homeNewsAdapter share the HomeArticleAdapter
     * type but are bound to different RecyclerViews and get different item sizes and view modes in
     * their set*Adapter methods.
     */
    @Inject
    lateinit var homeReviewAdapter: HomeArticleAdapter

    @Inject
    lateinit var homeKnowledgeAdapter: HomeArticleAdapter

    @Inject
    lateinit var homeNewsAdapter: HomeArticleAdapter

    @Inject
    lateinit var homePRAdapter: HomeArticleAdapter

    @Inject
    lateinit var homeInvestAdapter: HomeArticleAdapter

    @Inject
    lateinit var homeDesignIdeaAdapter: HomeArticleAdapter

    @Inject
    lateinit var homeOtherAdapter: HomeOtherAdapter

    @Inject
    lateinit var homeTransitAdapter: HomeTransitAdapter

    /**
     * Only asked haveLastSession when the create button is tapped, to decide whether to offer
     * continuing a previous session.
     */
    @Inject
    lateinit var viewmodel: MyStockNewViewModel

    /**
     * Holds displayMetrics.widthPixels, set in initView. The banner height and all article item
     * sizes are derived from it, so it must be set before setupViewBanner1 runs and before
     * updateUI runs.
     */
    private var dpWidth: Int = 0
    private var dpHeight: Int = 0
    /**
     * Mirrors the favorite flag of the last HomeResponse drawn.
     */
    private var hasFavorite: Boolean = false

    /**
     * Seconds between automatic banner page changes, used as the Observable.interval period.
     */
    private val INTERVAL_TIME = 4L
    private lateinit var viewPagerBanner1: ViewPager
    /**
     * Set by the banner adapter's down and move events and cleared by up and cancel, through
     * updateBannerMotion. The auto-slide tick skips its page change while it is true.
     */
    private var isBanner1Touching = false
    /**
     * Non-null while a timer exists for the current view. setupViewBanner1 starts a timer only
     * while this is null, and onDestroyView resets it.
     */
    private var autoSlideBanner1Observable: Observable<Long>? = null
    private var autoSlideBanner1Disposable: Disposable? = null

    /**
     * Pixel value of R.dimen.parallax_image_height, read once in initView.
     */
    private var mParallaxImageHeight: Int = 0
    /**
     * When true, setFavorite picks the white-background favorite icons.
     */
    private var statusBarActive: Boolean = true

    /**
     * Saved under the "show keyminder" key in onSaveInstanceState and read back in onCreate.
     */
    private var isShowKeyMinder = false

    companion object {
        /**
         * Plain constructor with no arguments. The dependencies are filled in by injection in
         * onCreate.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the next line, because homeViewModel is a lateinit field
        // and reading it before it is set throws.
        RenneLinApplication.getApplicationComponents().inject(this)

        // Starts the first load as soon as the fragment is created. The result is delivered later
        // to the observer registered in initObservable, which calls updateUI.
        homeViewModel.getHomeData()
        // On first creation the bundle is null and isShowKeyMinder stays false. After recreation
        // it takes the value written in onSaveInstanceState.
        savedInstanceState?.getBoolean("show keyminder")?.let {
            isShowKeyMinder = it
        }
    }

    /**
     * Wires views to adapters and listeners once per view. The order matters: viewPagerBanner1 and
     * dpWidth are assigned before setupViewBanner1, which reads both of them.
     */
    override fun initView() {
        viewPagerBanner1 = binding.vpBanner1

        val dm = resources.displayMetrics
        dpHeight = dm.heightPixels
        dpWidth = dm.widthPixels

        // Passes false for scaling and places the refresh spinner's start and end positions at the
        // two dimension resources.
        binding.swipeToRefresh.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )
        // Scroll callbacks from the observable scroll view are delivered to onScrollChanged,
        // onDownMotionEvent and onUpOrCancelMotionEvent on this fragment.
        binding.scrollView.setScrollViewCallbacks(this)
        mParallaxImageHeight =
            resources.getDimensionPixelSize(R.dimen.parallax_image_height)

        // Each setupView call only assigns a layout manager, an adapter and click handlers. The
        // list contents come later from updateUI.
        setupViewPropertyType()
        setupViewBanner1()
        setupViewPopularZone()
        setupViewTransit()
        setupViewOther()
        setupViewReview()
        setupViewKnowledge()
        setupViewNews()

        setCreatePostMystock()

        binding.lnSearchStock.setOnClickListener(this)
        binding.swipeToRefresh.setOnRefreshListener(this)
        binding.ivFavorite.setOnClickListener(this)

        binding.homeKeyMinderBtn.setOnClickListener(this)
        binding.ivKeyMinder.setOnClickListener(this)
        binding.condoNearMeView.root.setOnClickListener(this)
        binding.sellAtCostView.root.setOnClickListener(this)
    }

    /**
     * Registers three observers with the fragment itself as lifecycle owner. A favorite change
     * reloads all home data. A data emission stops the spinner and redraws every section when the
     * value is non-null. An error only stops the spinner and leaves the sections already drawn as
     * they were.
     */
    override fun initObservable() {
        iStockViewModel.updateFavoriteObservable.observe(this) {
            if (it != null) {
                onRefresh()
            }
        }

        homeViewModel.homeDataLiveData.observe(this) {
            // The spinner is cleared before the null check, so even a null emission ends a
            // pull-to-refresh.
            binding.swipeToRefresh.isRefreshing = false
            it?.let {
                updateUI(it)
            }
        }

        homeViewModel.errorLiveData.observe(this
        ) {
            binding.swipeToRefresh.isRefreshing = false
        }

    }

    /**
     * Only RESULT_OK results are handled. Coming back from ISTOCK_DETAIL or STOCK_FAVORITE with
     * UPDATE_FAVORITE set to true reloads the home data; a missing intent or a false extra changes
     * nothing. A result from the stock search screen runs the location check, which can open the
     * near-me stock list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.ISTOCK_DETAIL) {
                data?.let {
                    val isFavorite = data.getBooleanExtra(Extra.UPDATE_FAVORITE, false)
                    if (isFavorite) {
                        onRefresh()
                    }
                }
            } else if (requestCode == RequestCode.STOCK_FAVORITE) {
                data?.let {
                    val isFavorite = it.getBooleanExtra(Extra.UPDATE_FAVORITE, false)
                    if (isFavorite) {
                        onRefresh()
                    }
                }
            } else if (requestCode == RequestCode.STOCK_SEARCH) {
                checkPermissionLocation()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onScrollChanged(binding.scrollView.currentScrollY, false, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the flag sits beside the state the base class saves. onCreate
        // reads it back under the same key.
        outState.putBoolean("show keyminder", isShowKeyMinder)
    }

    /**
     * Disposes the banner timer before the view goes away, so no tick changes the old ViewPager.
     * Both fields are set to null so the next setupViewBanner1 call passes its null check and
     * starts a fresh timer.
     */
    override fun onDestroyView() {
        autoSlideBanner1Disposable?.dispose()
        autoSlideBanner1Disposable = null
        autoSlideBanner1Observable = null
        super.onDestroyView()
    }

    /**
     * Sets the favorite icon first, then each section from top to bottom, then showContain swaps
     * the progress bar for the content. Each set*Adapter hides its container before deciding, so a
     * section that comes back empty on refresh disappears.
     */
    private fun updateUI(homeResponse: HomeResponse) {
        setFavorite(homeResponse)
        setBackGroundHeader(homeResponse)
        setPropertyAdapter(homeResponse)
        setBannerOneAdapter(homeResponse)
        setPopularZoneAdapter(homeResponse)
        setTransitAdapter(homeResponse)
        setOtherAdapter(homeResponse)
        setReviewAdapter(homeResponse)
        setKnowledgeAdapter(homeResponse)
        setNewsAdapter(homeResponse)
        showContain()

        setBadgeKeyMinder(homeResponse.badgeKeyMinder)
    }

    /**
     * Picks one of four icons from two flags: favorite chooses active or inactive, and
     * statusBarActive chooses the white-background variant. For example, favorite true with
     * statusBarActive true gives ic_home_favorite_active_bg_white.
     */
    private fun setFavorite(homeResponse: HomeResponse){
        hasFavorite = homeResponse.favorite

        if (homeResponse.favorite) {
            if (statusBarActive) {
                binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_home_favorite_active_bg_white
                    )
                )
            } else {
                binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_home_favorite_active
                    )
                )
            }
        } else {
            if (statusBarActive) {
                binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_home_favorite_inactive_bg_white
                    )
                )
            } else {
                binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_home_favorite_inactive
                    )
                )
            }
        }
    }

    /**
     * The set*Adapter methods below share one pattern: hide the container, then show it again with
     * fresh data only when the list is non-empty. The listener is set before notifyDataSetChanged
     * so rebound rows can call back into this fragment.
     */
    private fun setPropertyAdapter(homeResponse: HomeResponse) {
        binding.lnPropertyType.gone()
        val buildingType = homeResponse.buildingType
        if (buildingType.isEmpty()) {
            binding.lnPropertyType.gone()
        } else {
            binding.lnPropertyType.visible()
            homePropertyAdapter.setListenner(this)
            homePropertyAdapter.setPropertyType(buildingType)
            homePropertyAdapter.notifyDataSetChanged()
        }
    }

    private fun setBannerOneAdapter(homeResponse: HomeResponse) {
        binding.lnBanner1.gone()
        val bannerOneList = homeResponse.banner
        // An empty banner list hides the whole banner block. The timer keeps ticking, but with no
        // touch flag set it only adjusts the page index of an empty pager.
        if (bannerOneList.isEmpty()) {
            binding.lnBanner1.gone()
        } else {
            binding.lnBanner1.visible()
            homeBannerAdapter.setBannerList(bannerOneList)
            homeBannerAdapter.notifyDataSetChanged()
        }
    }

    private fun setPopularZoneAdapter(homeResponse: HomeResponse) {
        binding.lnPopuparZone.gone()
        val zoneList = homeResponse.zone
        if (zoneList.isEmpty()) {
            binding.lnPopuparZone.gone()
        } else {
            binding.lnPopuparZone.visible()
            homePopularZoneAdapter.setListener(this)
            homePopularZoneAdapter.setZoneList(zoneList)
            homePopularZoneAdapter.notifyDataSetChanged()
        }
    }

    private fun setTransitAdapter(homeResponse: HomeResponse) {
        binding.lnTransit.gone()
        if (homeResponse.transit.isEmpty()) {
            binding.lnTransit.gone()
        } else {
            binding.lnTransit.visible()
            homeTransitAdapter.setListenner(this)
            // The raw transit list is passed through homeViewModel.getTransitTransfromData before
            // the adapter receives it, and other items go through getOtherTransfromData in the
            // same way.
            homeTransitAdapter.setTransitList(homeViewModel.getTransitTransfromData(homeResponse.transit))
            homeTransitAdapter.notifyDataSetChanged()
        }
    }

    private fun setOtherAdapter(homeResponse: HomeResponse) {
        binding.lnOther.gone()
        if (homeResponse.other.isEmpty()) {
            binding.lnOther.gone()
        } else {
            binding.lnOther.visible()
            homeOtherAdapter.setListener(this)
            homeOtherAdapter.setOtherList(homeViewModel.getOtherTransfromData(homeResponse.other))
            homeOtherAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The section title and the "see all" text are taken from the first review item. The "see all"
     * click handler captures this call's list and is replaced on every update.
     */
    private fun setReviewAdapter(homeResponse: HomeResponse) {
        val reviewList = homeResponse.review
        binding.lnReview.gone()

        // The size check makes the click do nothing on an empty list, because the handler is
        // attached even when the section is hidden.
        binding.tvAllReview.setOnClickListener {
            if (reviewList.size > 0) {
                openArticleWithCategoryID(reviewList[0].webCategoryID)
            }
        }

        if (reviewList.isEmpty()) {
            binding.lnReview.gone()
        } else {
            binding.lnReview.visible()
            binding.tvReview.text = reviewList[0].categoryTitle
            binding.tvAllReview.text = reviewList[0].categoryMoreTitle

            homeReviewAdapter.setListenner(this)
            homeReviewAdapter.setShowLongView(false)
            // Review items use the wide 16:9 size. On a 1080-pixel-wide screen longWidth gives 864
            // and longHeght gives 486.
            homeReviewAdapter.setItemSize(longWidth(), longHeght())
            homeReviewAdapter.setArticleList(reviewList)
            homeReviewAdapter.notifyDataSetChanged()
        }
    }

    private fun setKnowledgeAdapter(homeResponse: HomeResponse) {
        val knowledgeList = homeResponse.knowledge
        binding.lnKnowledge.gone()

        binding.tvAllKnowledge.setOnClickListener {
            if (knowledgeList.size > 0) {
                openArticleWithCategoryID(knowledgeList[0].webCategoryID)
            }
        }

        if (knowledgeList.isEmpty()) {
            binding.lnKnowledge.gone()
        } else {
            binding.lnKnowledge.visible()
            binding.tvKnowledge.text = knowledgeList[0].categoryTitle
            binding.tvAllKnowledge.text = knowledgeList[0].categoryMoreTitle

            homeKnowledgeAdapter.setListenner(this)
            homeKnowledgeAdapter.setShowLongView(true)
            // Knowledge items are square, shortWidth on both sides (432 by 432 on a 1080-pixel
            // screen), and use the long view mode, unlike review and news.
            homeKnowledgeAdapter.setItemSize(shortWidth(), shortWidth())
            homeKnowledgeAdapter.setArticleList(knowledgeList)
            homeKnowledgeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Follows setReviewAdapter: the header comes from the first item, the "see all" click goes to
     * its category, and the items use the same long width and height.
     */
    private fun setNewsAdapter(homeResponse: HomeResponse) {
        val newList = homeResponse.news
        binding.lnNews.gone()

        binding.tvAllNews.setOnClickListener {
            if (newList!!.size > 0) {
                openArticleWithCategoryID(newList[0].webCategoryID)
            }
        }

        if (newList!!.isEmpty()) {
            binding.lnNews.gone()
        } else {
            binding.lnNews.visible()
            binding.tvNews.text = newList[0].categoryTitle
            binding.tvAllNews.text = newList[0].categoryMoreTitle
            homeNewsAdapter.setListenner(this)
            homeNewsAdapter.setShowLongView(false)
            homeNewsAdapter.setItemSize(longWidth(), longHeght())
            homeNewsAdapter.setArticleList(newList)
            homeNewsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Dispatches by view id for the views registered with this listener in initView and
     * setupViewPropertyType.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.lnSearchStock.id -> {
                openStockSearchActivity()
                sendAnalytics(
                    AnalyticObject(
                        "Home",
                        "Open Search"
                    )
                )
            }
            binding.lnHidePropertyType.id -> {
                // Toggles the property-type grid. A limit at or below HOME_PROPERTY_TYPE_LIMITE
                // counts as collapsed: it switches to UNLIMIT, turns the arrow to 180 degrees and
                // logs analytics. Any other limit collapses back to HOME_PROPERTY_TYPE_LIMITE with
                // the arrow at 0.
                if (homePropertyAdapter.showLimit <= Stock.HOME_PROPERTY_TYPE_LIMITE) {
                    sendAnalytics(
                        AnalyticObject(
                            "Home",
                            "Open Other Building Button",
                            ""
                        )
                    )
                    binding.ivPropertyTypeArrow.rotation = 180f
                    homePropertyAdapter.showLimit = Stock.UNLIMIT
                    homePropertyAdapter.notifyDataSetChanged()
                } else {
                    binding.ivPropertyTypeArrow.rotation = 0f
                    homePropertyAdapter.showLimit = Stock.HOME_PROPERTY_TYPE_LIMITE
                    homePropertyAdapter.notifyDataSetChanged()
                }

            }
            binding.ivFavorite.id -> {
                sendAnalytics(
                    AnalyticObject(
                        "Favorite Stock",
                        "Home Page"
                    )
                )
                openFavoriteStock()
            }
            // The near-me entry opens its screen only after the location permission and GPS checks
            // in checkPermissionLocation pass.
            binding.condoNearMeView.root.id -> {
                checkPermissionLocation()
            }
            binding.sellAtCostView.root.id -> {
                openSellAtCost()
            }
        }
    }

    private fun openSellAtCost() {
        startActivity(Intent(activity, SaleAtCostActivity::class.java))
    }

    /**
     * Opens the stock list filtered by a public-transport facility, with condo as the property
     * type, the same as onHomeTransitClick but with a different analytics label.
     */
    override fun onOpenCondoNearTransitStock(facilityID: String, facilityName: String) {
        sendAnalytics(
            AnalyticObject(
                "Home",
                "Open Stock Condo Filter",
                "Near Collage"
            )
        )
        openStockActivityWithLocationAndTrasnsit(Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT, facilityID, facilityName)
    }

    /**
     * Foreign-quota entry. openStockActivityWithFilterFQ limits the list to sell posts of condo
     * type and sets FILTER_FQ.
     */
    override fun onOpenForeignQuotaStock(facilityID: String, facilityName: String) {
        sendAnalytics(
            AnalyticObject(
                "Home",
                "Open Stock Condo Filter",
                "Foreigner Quota"
            )
        )
        openStockActivityWithFilterFQ(facilityID, facilityName)
    }

    override fun onOpenPetAllowStock(facilityID: String, facilityName: String) {
        sendAnalytics(
            AnalyticObject(
                "Home",
                "Open Stock Condo Filter",
                "Pets Allowed"
            )
        )
        openStockActivityWithFilterPet(facilityID, facilityName)
    }

    override fun onOpenShortTermStock(facilityID: String, facilityName: String) {
        sendAnalytics(
                AnalyticObject(
                        "Home",
                        "Open Stock Condo Filter",
                        "Monthly Rent"
                )
        )
        openStockActivityWithFilterShortTerm(facilityID, facilityName)
    }

    /**
     * Turns the banner adapter's touch actions into isBanner1Touching: down and move set it, up
     * and cancel clear it, and other actions leave it unchanged. Views other than viewPagerBanner1
     * are ignored.
     */
    private fun updateBannerMotion(motionEvent: Int, view: View) {
        when (view.id) {
            viewPagerBanner1.id -> {
                when (motionEvent) {
                    MotionEvent.ACTION_DOWN -> {
                        isBanner1Touching = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isBanner1Touching = true
                    }
                    MotionEvent.ACTION_UP -> {
                        isBanner1Touching = false
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        isBanner1Touching = false
                    }
                }
            }
        }
    }

    private fun openBanner(url: String) {
        val newUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "http://$url"
        } else {
            url
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
        startActivity(browserIntent)
    }

    // -------- setup view start--------//
    fun setupViewPropertyType() {
        // Four property-type tiles per row.
        binding.rcvPropertyType.layoutManager = GridLayoutManager(context, 4)
        binding.rcvPropertyType.adapter = homePropertyAdapter

        binding.lnHidePropertyType.setOnClickListener(this)
    }

    /**
     * Configures the banner ViewPager and starts its timer. The division is done first, so the
     * height rounds down: 1080 / 16 = 67, then 67 * 9 = 603 pixels instead of 607.5.
     */
    fun setupViewBanner1() {
        // 16:9 banner height
        viewPagerBanner1.layoutParams.height = dpWidth / 16 * 9
        // Banner taps dispatch on banner.type. OPEN_INSTANT, and any type not listed, does
        // nothing. Motion reports from the adapter go to updateBannerMotion, which pauses the
        // auto-slide.
        homeBannerAdapter.setListener(object : HomeBannerAdapter.HomeBannerListenner {
            override fun onBannerClick(banner: HomeBanner) {

                when(banner.type){
                    Banner.OPEN_WEB, Banner.OPEN_WEBVIEW -> openWebView(banner.url)
                    Banner.OPEN_MYSTOCK_OVERVIEW -> openMyStock()
                    Banner.OPEN_MYSTOCK_ONLINE -> openMyStock(true)
                    Banner.OPEN_CREDIT -> openCredit()
                    Banner.OPEN_TALK -> openTalk()
                    Banner.OPEN_INSTANT -> {}
                    Banner.OPEN_CONDO_NEARME -> checkPermissionLocation()
                    Banner.OPEN_SALE_AT_COST -> openSellAtCost()
                }
            }

            override fun onArticleMotion(motionEvent: Int) {
                updateBannerMotion(motionEvent, viewPagerBanner1)
            }
        })
        // The adapter is set before setViewPager, so the indicator is attached to a pager that
        // already has its pages.
        viewPagerBanner1.adapter = homeBannerAdapter
        val indicatorBanner1 = binding.indicatorBanner1
        indicatorBanner1.setViewPager(viewPagerBanner1)

        // clipToPadding off, a -40 pixel page margin and two offscreen pages let neighbouring
        // banners overlap the edges and stay laid out for the transformer.
        viewPagerBanner1.clipToPadding = false
        viewPagerBanner1.pageMargin = -40
        viewPagerBanner1.offscreenPageLimit = 2
        // Scales each page by its distance from the centre. At position 0, scaleY is 1 and scaleX
        // is 0.92. At position 1 or -1, scaleY is 0.92 and scaleX is 1. At 0.5, both are 0.96.
        viewPagerBanner1.setPageTransformer(false) { page, position ->
            page.apply {
                scaleY = (1 - abs(position) * (1 - 0.92f))
                scaleX = (0.92f + abs(position) * (1 - 0.92f))
            }
        }

        // Disables pull-to-refresh while a finger moves on the banner, so a horizontal swipe does
        // not start a refresh, and enables it again on up or cancel. Returning false leaves the
        // event to the ViewPager's own paging.
        viewPagerBanner1.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    binding.swipeToRefresh.isEnabled = true
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.swipeToRefresh.isEnabled = false
                }
            }
            false
        }

        // Auto-advance the banner, wrapping back to the first page after the last one
        if (autoSlideBanner1Observable == null) {
            // interval runs on a background scheduler, so ticks are moved to the main thread
            // before the pager is touched. The null check means only the first call for each
            // view starts a timer.
            autoSlideBanner1Observable = Observable.interval(INTERVAL_TIME, TimeUnit.SECONDS)
            autoSlideBanner1Disposable = autoSlideBanner1Observable!!.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The page does not change while the user is touching the banner.
                    if (!isBanner1Touching) {

                        // Wraps to page 0 after the last page: with three banners the pages go 0,
                        // 1, 2, 0. adapter!! relies on the adapter assigned above.
                        if (viewPagerBanner1.currentItem == (viewPagerBanner1.adapter!!.count - 1)) {
                            viewPagerBanner1.currentItem = 0
                        } else {
                            viewPagerBanner1.currentItem += 1
                            viewPagerBanner1.currentItem = viewPagerBanner1.currentItem
                        }
                    }
                }, {
                    // Errors from the timer stream are passed to ErrorRequestHandler together with
                    // the application context.
                    ErrorRequestHandler(
                        RenneLinApplication.getInstance()!!.applicationContext,
                        it
                    )
                })
        }
    }

    /**
     * Two zones per row. The "see all" link opens StockActivity in zone-selection mode instead of
     * a filtered list.
     */
    fun setupViewPopularZone() {
        binding.rcvPopuparZone.layoutManager =
            GridLayoutManager(context, 2)
        binding.rcvPopuparZone.adapter = homePopularZoneAdapter

        binding.tvAllPopuparZone.setOnClickListener {
            openSelectZoneActivity()
        }
    }

    fun setupViewTransit() {
        binding.rcvTransit.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Nested scrolling is off, so the list moves with the surrounding scroll view instead of
        // scrolling on its own; the same applies to rcvOther.
        binding.rcvTransit.isNestedScrollingEnabled = false
        binding.rcvTransit.adapter = homeTransitAdapter
    }

    fun setupViewOther() {
        binding.rcvOther.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvOther.isNestedScrollingEnabled = false
        binding.rcvOther.adapter = homeOtherAdapter
    }

    fun setupViewReview() {
        // The review, knowledge and news rows scroll horizontally.
        binding.rcvReview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvReview.adapter = homeReviewAdapter
    }

    fun setupViewKnowledge() {
        binding.rcvKnowledge.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvKnowledge.adapter = homeKnowledgeAdapter
    }

    fun setupViewNews() {
        binding.rcvNews.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvNews.adapter = homeNewsAdapter
    }

// -------- setup view end--------//

    override fun onPropertyTypeSelect(propertyID: String, propertyName: String) {
        // The analytics label comes from AnalyticsUtils.getPropertyTypeName, while the stock
        // screen receives the raw propertyID.
        val typeName = AnalyticsUtils.getPropertyTypeName(propertyID)
        sendAnalytics(
            AnalyticObject(
                "Home",
                "Open Stock",
                typeName
            )
        )
        openStockActivityWithPropertyType(propertyID, propertyName)
    }

    /**
     * Reloads every section. The swipe spinner is cleared later by the data observer or the error
     * observer.
     */
    override fun onRefresh() {
        homeViewModel.getHomeData()
    }

    /**
     * Opens a single article by its id with an empty category id.
     */
    private fun openArticleDetail(itemID: String) {
        val intent = Intent(context, ArticleDetailActivity::class.java)
        intent.putExtra(Extra.TOPIC_ID, itemID)
        intent.putExtra(Extra.CATEGORY_ID, "")
        startActivity(intent)
    }

    private fun openStockDetail(memberID: String, stockID: String) {
        // Returns without opening anything when getUserProfile gives null. Only stockID is put
        // into the intent for TopicDetailActivity.
        homeViewModel.getUserProfile() ?: return
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, stockID)
        requireActivity().startActivity(intent)
    }

    /**
     * Started for a result with RequestCode.STOCK_SEARCH, which onActivityResult handles.
     */
    private fun openStockSearchActivity() {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.STOCK_SEARCH, "")
        intent.putExtra(Extra.OPEN_STOCK_SEARCH, true)
        startActivityForResult(intent, RequestCode.STOCK_SEARCH)
    }

    override fun onArticleClick(article: HomeArticle) {
        // The analytics category label comes from the article's webCategoryID, while the detail
        // screen is opened by webId.
        val cateName = AnalyticsUtils.getArticleCategoryName(article.webCategoryID)
        sendAnalytics(
            AnalyticObject(
                "Home",
                "Open Article",
                cateName
            )
        )
        openArticleDetail(article.webId)
    }

    override fun onStockClicked(memID: String, stockID: String) {
        openStockDetail(memID, stockID)
    }

    /**
     * Popular zones and popular projects share one launcher and differ only in the group-type
     * constant.
     */
    override fun onPopularZoneClick(locationID: String, locationName: String) {
        openStockActivityWithLocation(Stock.STOCK_GROUP_TYPE_LOCATION, locationID, locationName)
    }

    override fun onPopularProjectClick(projectID: String, projectName: String) {
        openStockActivityWithLocation(Stock.STOCK_GROUP_TYPE_PROJECT, projectID, projectName)
    }

    private fun openSelectZoneActivity() {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, "")
        intent.putExtra(Extra.ISTOCK_SELECT_ZONE, true)
        startActivity(intent)
    }

    /**
     * PROPERTY_TYPE_ID gets the raw id, and STOCK_LOCATION_NAME gets the localized building-type
     * name from convertPropertyName.
     */
    private fun openStockActivityWithPropertyType(
        propertyID: String,
        propertyName: String
    ) {
        val propetyID = convertPropertyName(propertyID)
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, propertyID)
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, Stock.STOCK_PROPERTY_TYPE)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, propetyID)
        startActivity(intent)
    }

    private fun openStockActivityWithLocation(
        type: String,
        id: String,
        name: String
    ) {
        // Differs from openStockActivityWithLocationAndTrasnsit only in passing an empty
        // PROPERTY_TYPE_ID instead of Stock.PROPERTYTYPE_CONDO.
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, "")
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, type)
        intent.putExtra(Extra.STOCK_LOCATION_ID, id)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, name)
        startActivity(intent)
    }

    private fun openStockCondoNearMe(){
        startActivity(Intent(context, StockPropertyNearMeActivity::class.java))
    }

    override fun onHomeTransitClick(transitID: String, transitName: String) {
        // The analytics label comes from AnalyticsUtils.getNearTransportName. The stock screen
        // receives the transit id and its name.
        val name = AnalyticsUtils.getNearTransportName(transitID)
        sendAnalytics(AnalyticObject("Home", "Open Stock With Transports", name))
        openStockActivityWithLocationAndTrasnsit(Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT, transitID, transitName)
    }

    private fun openStockActivityWithLocationAndTrasnsit(
        type: String,
        id: String,
        name: String
    ) {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, Stock.PROPERTYTYPE_CONDO)
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, type)
        intent.putExtra(Extra.STOCK_LOCATION_ID, id)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, name)
        startActivity(intent)
    }

    /**
     * The three filter launchers differ in post type (TYPE_SELL here, none for pets, TYPE_RENT for
     * short term), in the location-type constant, in the property type (condo, condo, empty) and
     * in which FILTER_ flag is set to true.
     */
    private fun openStockActivityWithFilterFQ(id: String, name: String) {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.POST_TYPE_ID, Stock.TYPE_SELL)
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, Stock.STOCK_FOREIGNER_QUOTA_CONDO)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, name)
        intent.putExtra(Extra.STOCK_LOCATION_ID, id)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, Stock.PROPERTYTYPE_CONDO)
        intent.putExtra(Extra.FILTER_FQ, true)
        startActivity(intent)
    }

    private fun openStockActivityWithFilterPet(id: String, name: String) {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, Stock.STOCK_PET_ALLOWED)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, name)
        intent.putExtra(Extra.STOCK_LOCATION_ID, id)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, Stock.PROPERTYTYPE_CONDO)
        intent.putExtra(Extra.FILTER_PET, true)
        startActivity(intent)
    }

    private fun openStockActivityWithFilterShortTerm(id: String, name: String) {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra(Extra.POST_TYPE_ID, Stock.TYPE_RENT)
        intent.putExtra(Extra.STOCK_LOCATION_TYPE, Stock.STOCK_SHORT_TERM_RENTAL)
        intent.putExtra(Extra.STOCK_LOCATION_NAME, name)
        intent.putExtra(Extra.STOCK_LOCATION_ID, id)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, "")
        intent.putExtra(Extra.FILTER_SHORTTERM, true)
        startActivity(intent)
    }

    /**
     * Started for a result with STOCK_FAVORITE, so a favorite change made there triggers a reload
     * in onActivityResult.
     */
    private fun openFavoriteStock() {
        val intent = Intent(activity, StockFavoriteActivity::class.java)
        startActivityForResult(intent, RequestCode.STOCK_FAVORITE)
    }

    /**
     * Opens the article list for one category, with an empty topic id and FROM_APP_NOTIFICATION
     * set to false.
     */
    private fun openArticleWithCategoryID(categoryID: String) {
        val intent = Intent(context, ArticleActivity::class.java)
        intent.putExtra(Extra.FROM_APP_NOTIFICATION, false)
        intent.putExtra(Extra.TOPIC_ID, "")
        intent.putExtra(Extra.CATEGORY_ID, categoryID)
        startActivity(intent)
    }

    /**
     * Called at the end of each updateUI. It hides the progress bar and shows the content, the
     * header, the toolbar and the create button.
     */
    private fun showContain() {
        binding.progressBar.gone()
        binding.swipeToRefresh.visible()
        binding.bgHeader.visible()
        binding.toolbar.visible()
        binding.fbtnCreateMyStock.visible()
    }

    /**
     * The toggle goes through iStockViewModel. If that emits a non-null value on
     * updateFavoriteObservable, the observer in initObservable reloads the home data.
     */
    override fun onToggleFavorite(stock: IStock) {
        iStockViewModel.toggleFavorite(stock)
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    private fun openWebView(webUrl: String) {
        openUrlWeb(webUrl)
    }

    /**
     * The host activity has to be a TabActivity, otherwise the cast throws ClassCastException.
     * openMyStock and the create button rely on the same cast.
     */
    private fun openTalk() {
        (activity as TabActivity).setSelectTab(Menu.TALK)
    }

    /**
     * isOnline is passed on to setSelectTab. OPEN_MYSTOCK_ONLINE banners pass true, and overview
     * banners use the default false.
     */
    private fun openMyStock(isOnline: Boolean = false) {
        (activity as TabActivity).setSelectTab(Menu.MYSTOCK, isOnline)
    }

    private fun openInstant(){

    }

    private fun openCredit(){
        startActivity(Intent(activity, PurchaseCoinActivity::class.java))
    }

    /**
     * Each tap first checks ButtonUtils.isButtonPrevented, then logs to Crashlytics and analytics
     * and builds one intent in create mode. If a previous session exists, the dialog decides
     * MYSTOCK_USELASTSESSION (true for continue, false for new); otherwise it is false. Every
     * branch launches through the host's getTabResultCreateFirst launcher and logs its own
     * Firebase SELECT_CONTENT key.
     */
    private fun setCreatePostMystock() {
        binding.fbtnCreateMyStock.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                FirebaseCrashlytics.getInstance().log("CreateMyStock From HomeActivity")
                sendAnalytics(
                    AnalyticObject(
                        "Create Stock",
                        "From Page",
                        "Home Page"
                    )
                )
                val intent = Intent(activity, MyStockCreateActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_CREATE)
                // The dialog callbacks capture the intent, so MYSTOCK_USELASTSESSION is set and
                // the screen launched only when one of the two buttons is chosen.
                if (viewmodel.haveLastSession()) {
                    TwoOptionDialog(requireContext())
                        .setTitle(getString(R.string.mystock_dialog_continuelastsession_title))
                        .setBody(getString(R.string.mystock_dialog_continuelastsession_body))
                        .setPositiveButtonTitle(getString(R.string.mystock_dialog_create_continue))
                        .setNegativeButtonTitle(getString(R.string.mystock_dialog_create_new))
                        .setOnTwoOptionListener(object :
                            TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, true)
                                (requireActivity() as TabActivity).getTabResultCreateFirst().launch(intent)
                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_MYSTOCK, Analytics.KEY_MYSTOCK_NEWTOPIC_CONTINUE,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CONTINUE
                                    )
                                )
                            }

                            override fun onNegativeButtonClicked() {
                                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
                                (requireActivity() as TabActivity).getTabResultCreateFirst().launch(intent)
                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_MYSTOCK, Analytics.KEY_MYSTOCK_NEWTOPIC_CREATENEW,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CREATENEW
                                    )
                                )
                            }
                        }).show()
                } else {
                    intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
                    (requireActivity() as TabActivity).getTabResultCreateFirst().launch(intent)
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                            Analytics.KEY_PAGE_MYSTOCK,
                            Analytics.KEY_MYSTOCK_NEWTOPIC,
                            Analytics.KEY_MYSTOCK_NEWTOPIC
                        )
                    )
                }
            }
        }
    }

    /**
     * Two fifths of the screen width, with integer division done first: 1080 / 5 = 216, then 216 *
     * 2 = 432.
     */
    private fun shortWidth(): Int {
        return dpWidth / 5 * 2
    }

    /**
     * Screen width minus half of shortWidth: 1080 - 432 / 2 = 864.
     */
    private fun longWidth(): Int {
        return dpWidth - shortWidth() / 2
    }

    /**
     * 16:9 height from longWidth, dividing first: 864 / 16 = 54, then 54 * 9 = 486.
     */
    private fun longHeght(): Int {
        return longWidth() / 16 * 9
    }

    /**
     * StockUtils.getBuildingTypeNameAll returns a string resource id, which getString resolves.
     * This needs the fragment to be attached to a context.
     */
    private fun convertPropertyName(propertyId: String): String {
        return getString(StockUtils.getBuildingTypeNameAll(propertyId))
    }

    /**
     * Hides the badge for null, an empty string or "0". Any other value is shown exactly as given,
     * so "3" shows 3.
     */
    private fun setBadgeKeyMinder(badge: String?) {
        if (badge == null || badge == "" || badge == "0") {
            binding.homeKeyMinderBadgeCv.gone()

        } else {
            binding.homeKeyMinderBadgeCv.visible()
            binding.homeKeyMinderBadgeTv.text = badge

        }
    }

    private fun setBackGroundHeader(homeResponse: HomeResponse){
    }

    /**
     * Moves on to the GPS check only when the fragment has an activity and permissionUtils reports
     * the LOCATION permission as granted.
     */
    private fun checkPermissionLocation() {
        activity?.let { context ->
            if (permissionUtils.permissionGranted(context, Permission.LOCATION)) {
                checkGPSEnable()
            }
        }
    }

    /**
     * With GPS on, it opens the near-me stock list. With GPS off, it calls turnOnGPS on the base
     * activity and does not open the list in this call.
     */
    private fun checkGPSEnable() {
        getBaseActivity()?.let { activity ->
            if (activity.isGPSEnable()) {
                openStockCondoNearMe()
            } else {
                activity.turnOnGPS()
            }
        }
    }
}
