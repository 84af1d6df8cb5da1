/*
 * Fills a stock overview tab. It starts view-model requests for coin balance, user website,
 * notifications, publishing tools and statistics, then fills each section when the matching
 * LiveData emits. Every emission builds a fresh RecyclerView adapter, and item clicks come back
 * here through the adapter listener interfaces this fragment implements. The selected period is
 * shared state: it starts at a default, is replaced by the option the statistics response marks as
 * selected, and changes when the user picks a date in the bottom sheet, which requests statistics
 * again. Pull-to-refresh repeats the requests.
 */
package com.rennelin.ui.mystock_v2.overview

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.mystock_new.DateSelectItemModel
import com.rennelin.data.mystock_new.MyStockInsightsPeriod
import com.rennelin.data.mystock_new.MyStockInsightsTopProject
import com.rennelin.data.mystock_new.MyStockInsightsTopZone
import com.rennelin.data.mystock_new.MyStockInsightsTopicClosedDeal
import com.rennelin.data.mystock_new.OverviewInsights
import com.rennelin.data.mystock_new.OverviewNotification
import com.rennelin.data.mystock_new.OverviewPublishingTools
import com.rennelin.data.response.CreditExpireDate
import com.rennelin.databinding.FragmentMystockTabOverviewNewBinding
import com.rennelin.databinding.ViewMystockoverviewNewStatisticBinding
import com.rennelin.dialog.statistic.StatisticGraphFragmentDialog
import com.rennelin.reuse.webview.WebViewActivity
import com.rennelin.ui.credittransaction.CreditTransactionActivity
import com.rennelin.ui.mystock_v2.MyStockNewFragment
import com.rennelin.ui.mystock_v2.MyStockShareViewModel
import com.rennelin.ui.mystock_v2.MystockInterface
import com.rennelin.ui.mystock_v2.overview.adapter.closeddeal.adapter.MyStockOverviewNewClosedDealAdapter
import com.rennelin.ui.mystock_v2.overview.adapter.helper.adapter.MyStockOverviewNewHelpPagerAdapter
import com.rennelin.ui.mystock_v2.overview.adapter.status.adapter.MyStockOverviewNewStatusPagerAdapter
import com.rennelin.ui.mystock_v2.overview.adapter.topproject.adapter.MyStockOverviewNewTopProjectAdapter
import com.rennelin.ui.mystock_v2.overview.adapter.topzone.adapter.MyStockOverviewNewTopZoneAdapter
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.bindingcustomview.CreditView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.invisible
import com.rennelin.utils.ext.visible
import javax.inject.Inject
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Acts as the listener for swipe refresh, the credit view and every list adapter it creates, so
 * each click path ends in one of its override methods.
 */
class MyStockOverviewNewFragment :
    BaseBindingFragment<FragmentMystockTabOverviewNewBinding>(FragmentMystockTabOverviewNewBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    MyStockOverviewNewHelpPagerAdapter.HelpEventListener,
    MyStockOverviewNewStatusPagerAdapter.StatusEventListener,
    CreditView.OnViewCreditListener,
    MyStockOverviewNewTopZoneAdapter.TopZoneEventListener,
    MyStockOverviewNewTopProjectAdapter.TopProjectEventListener,
    MyStockOverviewNewClosedDealAdapter.ClosedEventListener {
    companion object {
        fun newInstance(): MyStockOverviewNewFragment {
            return MyStockOverviewNewFragment()
        }

        /**
         * Tag under which the date bottom sheet is added to the parent fragment manager; both
         * showing and dismissing find the sheet by this tag.
         */
        private const val BOTTOM_SHEET = "BOTTOM_SHEET"
    }

    private var dpHeight: Int = 0
    /**
     * Holds the screen width in pixels from displayMetrics, not density-independent units;
     * shortWidth derives list item sizes from it.
     */
    private var dpWidth: Int = 0
    private lateinit var bindingOverview: ViewMystockoverviewNewStatisticBinding
    private lateinit var myStockInterface: MystockInterface
    @Inject
    lateinit var mystockOverviewViewModel: MyStockOverviewNewViewModel
    private val shareViewModel: MyStockShareViewModel by activityViewModels()
    /**
     * Period sent with every statistics request; setupPeriodOption and the date sheet overwrite
     * it, so a refresh reuses the latest choice rather than the default.
     */
    var period: Int = Stock.PERIOD_TODAY
    private var periodTitle: String = ""
    private var periodDate: String = ""
    /**
     * Heading passed to the date bottom sheet, taken from the period block of the statistics
     * response.
     */
    private var periodBottomsheet: String = ""
    /**
     * Options shown in the date bottom sheet. The list is rebuilt from each statistics response
     * and stays empty until the first one arrives.
     */
    private val dateSelectItemModel = ArrayList<DateSelectItemModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)
        mystockOverviewViewModel.getCoinAvailable()
        mystockOverviewViewModel.getUserWebSite()
        // The three requests below are started without waiting for them to return. Injection
        // above must come first or the view model is unset. Statistics are
        // asked for with the default period, before any server-selected period is known.
        mystockOverviewViewModel.getMyStockOverviewNotification()
        mystockOverviewViewModel.getMyStockOverviewTools()
        mystockOverviewViewModel.getMyStockOverviewStatistic(period)

    }

    /**
     * Runs after the binding exists. It caches the statistic sub-binding and the screen size, and
     * wires refresh, credit and period-spinner clicks.
     */
    override fun initView() {
        bindingOverview = getBinding().lnOverviewStatistic
        val displayMetrics = resources.displayMetrics
        dpHeight = displayMetrics.heightPixels
        dpWidth = displayMetrics.widthPixels

        getBinding().swMyStockOverView.setOnRefreshListener(this)
        getBinding().lnOverviewCredit.viewCreditTransaction.setVisibleCraditTransaction(true)
        getBinding().lnOverviewCredit.viewCreditTransaction.setOnViewCreditListener(this)
        // This fragment must be a child of MyStockNewFragment, or this cast throws; notification
        // clicks are forwarded to that parent.
        myStockInterface = requireParentFragment() as MyStockNewFragment
        bindingOverview.statisticDataSpiner.setOnClickListener {
            showMenuDateSelect()
        }
    }

    /**
     * Each observer only renders data; none of them starts a request. The error observer uses the
     * view lifecycle, while the others use the fragment itself as owner.
     */
    override fun initObservable() {
        // Mention-match data is forwarded to the activity-scoped shared view model, so other
        // fragments of the same activity can read it.
        mystockOverviewViewModel.myStockMentionMatchLiveData.observe(this) { s ->
            s?.let { shareViewModel.setMentionMatch(it) }
        }
        // Any error ends every loading state on screen: statistic progress bars, the smOverview
        // layout and the refresh spinner. Otherwise they would stay visible after a failed
        // request.
        mystockOverviewViewModel.errorLiveData.observe(viewLifecycleOwner) {
            hideStatisticLoading()
            getBinding().smOverview.root.gone()
            if (getBinding().swMyStockOverView.isRefreshing) {
                getBinding().swMyStockOverView.isRefreshing = false
            }
        }
        // A null or empty website leaves the requirement section as it was, without text or a copy
        // action.
        mystockOverviewViewModel.userProfileWebSiteLiveData.observe(this) { s ->
            if (!s.isNullOrEmpty()) {
                setupRequirement(s)
            }
        }
        mystockOverviewViewModel.myStockOverViewCreditDataLiveData.observe(this) {
            it?.let {
                setupCredit(it)
                if (getBinding().swMyStockOverView.isRefreshing) {
                    getBinding().swMyStockOverView.isRefreshing = false
                }
            }
        }
        mystockOverviewViewModel.myStockOverViewNotificationDataLiveData.observe(this) {
            it?.let {
                setupNotification(it)
                if (getBinding().swMyStockOverView.isRefreshing) {
                    getBinding().swMyStockOverView.isRefreshing = false
                }
            }
        }
        mystockOverviewViewModel.myStockOverViewToolsDataLiveData.observe(this) {
            it?.let {
                setupTools(it)
                if (getBinding().swMyStockOverView.isRefreshing) {
                    getBinding().swMyStockOverView.isRefreshing = false
                }
            }
        }
        // A statistics response fills five sections at once. setupPeriodOption runs last, so the
        // period it reads from the response is used by the next refresh or date pick.
        mystockOverviewViewModel.myStockOverViewStatisticDataLiveData.observe(this) {
            it?.let {
                hideStatisticLoading()
                getBinding().smOverview.root.gone()
                setupStatistic(it)
                setupTopicClosedDeal(it.myStockTopicClosedDeal)
                setupTopZone(it.myStockInsightsTopZone)
                setupTopProject(it.myStockInsightsTopProject)
                setupPeriodOption(it.myStockInsightsPeriod)
                if (getBinding().swMyStockOverView.isRefreshing) {
                    getBinding().swMyStockOverView.isRefreshing = false
                }
            }
        }
    }

    /**
     * Shows the website link and makes the copy card share that same url through ShareUtils.
     */
    private fun setupRequirement(url: String) {
        getBinding().lnOverviewRequirement.tvLink.text = url
        getBinding().lnOverviewRequirement.cvCopy.setOnClickListener { ShareUtils.share(requireContext(), url) }
    }

    /**
     * A null list still attaches a new, empty adapter, which clears the rows from the previous
     * response; item size is set only when data exists.
     */
    private fun setupTopicClosedDeal(arrayList: ArrayList<MyStockInsightsTopicClosedDeal>?) {
        val myStockOverviewClosedDealAdapter = MyStockOverviewNewClosedDealAdapter()
        getBinding().lnOverviewCloseDeal.rcvClosedList.adapter = myStockOverviewClosedDealAdapter
        getBinding().lnOverviewCloseDeal.rcvClosedList.isNestedScrollingEnabled = false
        arrayList?.let {
            myStockOverviewClosedDealAdapter.setClosedList(it)
            // Width and height both come from shortWidth, so each closed-deal item is square.
            myStockOverviewClosedDealAdapter.setItemSize(shortWidth(), shortWidth())
        }
        myStockOverviewClosedDealAdapter.setListener(this)
    }

    /**
     * Works like setupTopicClosedDeal for the top-zone list: a new adapter each time, empty when
     * the list is null, with square items.
     */
    private fun setupTopZone(arrayList: ArrayList<MyStockInsightsTopZone>?) {
        val myStockOverviewTopZoneAdapter = MyStockOverviewNewTopZoneAdapter()
        getBinding().lnOverviewTopZone.rcvTopZoneList.adapter = myStockOverviewTopZoneAdapter
        getBinding().lnOverviewTopZone.rcvTopZoneList.isNestedScrollingEnabled = false

        arrayList?.let {
            myStockOverviewTopZoneAdapter.setTopList(it)
            myStockOverviewTopZoneAdapter.setItemSize(shortWidth(), shortWidth())
        }
        myStockOverviewTopZoneAdapter.setListener(this)
    }

    /**
     * Works like setupTopZone for the top-project list, with clicks leading to
     * onClickTopProjectItem.
     */
    private fun setupTopProject(arrayList: ArrayList<MyStockInsightsTopProject>?) {
        val myStockOverviewTopProjectAdapter = MyStockOverviewNewTopProjectAdapter()
        getBinding().lnOverviewTopProject.rcvTopProjectList.adapter = myStockOverviewTopProjectAdapter
        getBinding().lnOverviewTopProject.rcvTopProjectList.isNestedScrollingEnabled = false

        arrayList?.let {
            myStockOverviewTopProjectAdapter.setTopList(it)
            myStockOverviewTopProjectAdapter.setItemSize(shortWidth(), shortWidth())
        }
        myStockOverviewTopProjectAdapter.setListener(this)
    }

    /**
     * Rebuilds the date options from the response. The clear comes first so repeated responses
     * don't stack duplicate entries. If item is null, the list stays empty and the current period
     * is kept.
     */
    private fun setupPeriodOption(item: MyStockInsightsPeriod?) {
        dateSelectItemModel.clear()
        item?.let {
            periodBottomsheet = it.insightsPeriodTitle.toString()
            it.insightsPeriodOption?.forEach { option ->
                if (option.periodIsSelect == true) {
                    // A null periodType falls back to 1, the same fallback the date sheet uses.
                    period = option.periodType ?: 1
                    periodTitle = option.periodTitle.toString()
                    bindingOverview.statisticDataSpiner.setText(periodTitle)
                    periodDate = option.periodSubTitle.toString()
                    bindingOverview.tvstatisticDataDate.text = periodDate
                }
                dateSelectItemModel.add(
                    DateSelectItemModel(
                        option.periodType,
                        option.periodTitle,
                        option.periodSubTitle,
                        option.periodIsSelect
                    )
                )

            }
        }

    }

    /**
     * The balance goes through DecimalUtils.getPriceDecimal as text before display; the expiry
     * date is shown as the string it converts to.
     */
    private fun setupCredit(credit: CreditExpireDate) {
        getBinding().lnOverviewCredit.viewCreditTransaction.setCoinBalance(
            DecimalUtils.getPriceDecimal(credit.coinCreditBalance.toString())
        )
        getBinding().lnOverviewCredit.viewCreditTransaction.setCreditExpiretime(credit.coinExpiredDate.toString())
    }

    /**
     * Replaces the publishing-tools list with a new adapter; taps reach onClickHelpItem.
     */
    private fun setupTools(arrayList: ArrayList<OverviewPublishingTools>) {
        val myStockOverviewHelpPagerAdapter = MyStockOverviewNewHelpPagerAdapter()
        getBinding().lnOverviewHelper.rcvList.adapter = myStockOverviewHelpPagerAdapter
        getBinding().lnOverviewHelper.rcvList.isNestedScrollingEnabled = false
        myStockOverviewHelpPagerAdapter.setHelpList(arrayList)
        myStockOverviewHelpPagerAdapter.setListener(this)
    }

    /**
     * Replaces the notification list with a new adapter; taps reach onClickStatusItem, which hands
     * the item to the parent fragment.
     */
    private fun setupNotification(arrayList: ArrayList<OverviewNotification>) {
        val myStockOverviewStatusPagerAdapter = MyStockOverviewNewStatusPagerAdapter()
        getBinding().lnOverviewStatus.rcvStatusList.adapter = myStockOverviewStatusPagerAdapter
        getBinding().lnOverviewStatus.rcvStatusList.isNestedScrollingEnabled = false
        myStockOverviewStatusPagerAdapter.setHelpList(arrayList)
        myStockOverviewStatusPagerAdapter.setListener(this)
    }

    /**
     * Fills three metric blocks (views, reach, CTR) in the same way: Glide loads the icon, then
     * title, count and growth percent are set, and the percent is colored by its up/down flag.
     */
    private fun setupStatistic(overviewInsights: OverviewInsights) {
        Glide.with(requireContext()).load(overviewInsights.overviewInsightsViews?.insightsViewsIcon)
            .into(bindingOverview.ivSeePostTitle)
        bindingOverview.tvSeePostTitle.text = overviewInsights.overviewInsightsViews?.insightsViewsTitle
        bindingOverview.tvSeePost.text = overviewInsights.overviewInsightsViews?.insightsViewsCount.toString()
        bindingOverview.tvSeePostActionPercent.setTextColor(getColorGrowthPercent(overviewInsights.overviewInsightsViews?.insightsViewsIsUp))
        bindingOverview.tvSeePostActionPercent.text =
            overviewInsights.overviewInsightsViews?.insightsViewsGrowthPercent.toString()

        Glide.with(requireContext()).load(overviewInsights.overviewInsightsReach?.insightsReachIcon)
            .into(bindingOverview.ivClickPostTitle)
        bindingOverview.tvClickPostTitle.text = overviewInsights.overviewInsightsReach?.insightsReachTitle
        bindingOverview.tvClickPost.text = overviewInsights.overviewInsightsReach?.insightsReachCount.toString()
        bindingOverview.tvClickPostActionPercent.setTextColor(
            getColorGrowthPercent(
                overviewInsights.overviewInsightsReach?.insightsReachIsUp
            )
        )
        bindingOverview.tvClickPostActionPercent.text =
            overviewInsights.overviewInsightsReach?.insightsReachGrowthPercent.toString()

        Glide.with(requireContext()).load(overviewInsights.overviewInsightsCtr?.insightsCtrIcon)
            .into(bindingOverview.ivCTRTitle)
        bindingOverview.tvCTRTitle.text = overviewInsights.overviewInsightsCtr?.insightsCtrTitle
        bindingOverview.tvCTR.text = overviewInsights.overviewInsightsCtr?.insightsCtrCount.toString()
        bindingOverview.tvCTRActionPercent.setTextColor(getColorGrowthPercent(overviewInsights.overviewInsightsCtr?.insightsCtrIsUp))
        bindingOverview.tvCTRActionPercent.text = overviewInsights.overviewInsightsCtr?.insightsCtrGrowthPercent.toString()


    }

    // Reloads the coin balance when returning from the purchase screen
    private val creditResult =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Runs for any result, including when the user leaves the purchase screen without
            // buying, so the balance is always fetched again.
            mystockOverviewViewModel.getCoinAvailable()
        }

    private fun openTransaction() {
        openTransactionCoin()
    }

    /**
     * Unlike openPurchaseCoin, this opens the purchase screen through creditResult, so the balance
     * reloads on return, and it sends an analytics event.
     */
    private fun openCredit() {
        val purchaseCoinIntent = Intent(activity, PurchaseCoinActivity::class.java)
        creditResult.launch(purchaseCoinIntent)
        sendAnalytics(AnalyticObject("More", "Buy Credit From Page", "MyStock Overview"))
    }

    private fun openPurchaseCoin() {
        val intent = Intent(activity, PurchaseCoinActivity::class.java)
        startActivity(intent)
    }

    private fun openTransactionCoin() {
        val intent = Intent(activity, CreditTransactionActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens the graph dialog through the activity's fragment manager; if the fragment is detached
     * and activity is null, nothing is shown.
     */
    private fun openStatisticGraph(topicID: String, topicType: String) {
        val statisticGraphFragmentDialog =
            StatisticGraphFragmentDialog.newInstance(topicID, topicType)
        activity?.supportFragmentManager?.let {
            statisticGraphFragmentDialog.show(it, "STATISTIC GRAPH DIALOG")
        }
    }

    /**
     * Builds a new sheet on every tap, from the current options and heading. Before the first
     * statistics response the option list is empty.
     */
    private fun showMenuDateSelect() {
        val list = DateSelectBottomSheetDialogFragment.newInstance(dateSelectItemModel, periodBottomsheet)
        list.setOnSelectDateBottomSheetListener(object : DateSelectBottomSheetDialogFragment.OnDateSelectBottomSheetListener {
            override fun getIndexSelectDate(position: Int) {
                // Picking the period already in use only closes the sheet. A different one, for
                // example id 3 while period is 1, sets period to 3 and triggers onDayPicked.
                if (dateSelectItemModel[position].id != period) {
                    period = dateSelectItemModel[position].id ?: 1
                    periodTitle = dateSelectItemModel[position].title.toString()
                    periodDate = dateSelectItemModel[position].subTitle.toString()
                    onDayPicked()
                }
                hideBottomSheetDialog()
            }

            override fun onCloseSelectDate() {
                hideBottomSheetDialog()
            }

        })
        // If a date sheet is already added under the tag, for example after a quick double tap,
        // the newly built sheet is dropped and not shown.
        if (parentFragmentManager.findFragmentByTag(BOTTOM_SHEET) !is DateSelectBottomSheetDialogFragment) {
            list.show(parentFragmentManager, BOTTOM_SHEET)
        }
    }

    private fun setDateSelect(select: Int) {
        dateSelectItemModel.forEachIndexed { _, model ->
            model.isSelected = model.id == select
        }
    }

    /**
     * Finds the sheet by BOTTOM_SHEET, so it must run while that sheet is still added to the
     * parent fragment manager, as it is inside the sheet's own callbacks.
     */
    private fun hideBottomSheetDialog() {
        val fragment = parentFragmentManager.findFragmentByTag(BOTTOM_SHEET) as DateSelectBottomSheetDialogFragment
        fragment.dismiss()
    }

    override fun onRefresh() {
        // smOverview becomes visible here and is hidden again by the statistics or error observer.
        getBinding().smOverview.root.visible()
        // Starts the four reloads without waiting on them. Unlike onAttach, the website
        // is not reloaded here. Each data observer stops the refresh spinner as soon as its own
        // response arrives.
        mystockOverviewViewModel.getCoinAvailable()
        mystockOverviewViewModel.getMyStockOverviewNotification()
        mystockOverviewViewModel.getMyStockOverviewTools()
        mystockOverviewViewModel.getMyStockOverviewStatistic(period)
    }

    /**
     * Swaps each metric value for its progress bar. Values use invisible rather than gone, so the
     * layout keeps its size while loading.
     */
    private fun loadStatistic() {
        bindingOverview.progressBarSellPost.visible()
        bindingOverview.lnSeePostAction.invisible()

        bindingOverview.progressBarClickPost.visible()
        bindingOverview.lnClickPostAction.invisible()

        bindingOverview.progressBarCTR.visible()
        bindingOverview.flCTRAction.invisible()
    }

    /**
     * Reverses loadStatistic. It is called on statistics data and on errors, so the bars never
     * outlive a finished request.
     */
    private fun hideStatisticLoading() {
        bindingOverview.progressBarSellPost.gone()
        bindingOverview.lnSeePostAction.visible()

        bindingOverview.progressBarClickPost.gone()
        bindingOverview.lnClickPostAction.visible()

        bindingOverview.progressBarCTR.gone()
        bindingOverview.flCTRAction.visible()
    }

    override fun onClickHelpItem(item: OverviewPublishingTools) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(Extra.NOTIFICATION_PROMOTION_TITLE, item.publishingToolsTitle)
        intent.putExtra(Extra.IS_NOT_USE_INAPP_BROWSER, true)
        // A missing or empty url is sent as an empty string, so the url extra is always present in
        // the intent.
        if (!item.publishingToolsUrl.isNullOrEmpty()) {
            intent.putExtra(Extra.NOTIFICATION_PROMOTION_URL, item.publishingToolsUrl)
        } else {
            intent.putExtra(Extra.NOTIFICATION_PROMOTION_URL, "")
        }
        startActivity(intent)
    }

    /**
     * Maps the growth flag to a text color: true gives green, false gives red, and null (flag or
     * whole block missing) gives gray.
     */
    private fun getColorGrowthPercent(statusIsUp: Boolean?): Int {
        return when {
            statusIsUp == true -> ContextCompat.getColor(requireContext(), R.color.all_green_bright)
            statusIsUp == false -> ContextCompat.getColor(requireContext(), R.color.all_red)
            else -> ContextCompat.getColor(requireContext(), R.color.all_gray6)
        }
    }

    override fun onClickStatusItem(item: OverviewNotification) {
        myStockInterface.getItemNotificationOverview(item)
    }

    override fun onViewCreditRefillCoin() {
        openCredit()
    }

    override fun onViewCreditTransaction() {
        openTransaction()
    }

    /**
     * Shows the loaders and the new period title and date at once, then requests statistics; the
     * statistics observer replaces the loaders with the result.
     */
    private fun onDayPicked() {
        loadStatistic()
        bindingOverview.statisticDataSpiner.setText(periodTitle)
        bindingOverview.tvstatisticDataDate.text = periodDate
        mystockOverviewViewModel.getMyStockOverviewStatistic(period)
    }

    /**
     * Top-zone and top-project taps share one graph dialog, told apart by the Stock.ZONE or
     * Stock.PROJECT type passed with the id.
     */
    override fun onClickTopZoneItem(item: MyStockInsightsTopZone) {
        openStatisticGraph(item.insightsZoneId.toString(), Stock.ZONE)
    }

    override fun onClickTopProjectItem(item: MyStockInsightsTopProject) {
        openStatisticGraph(item.insightsProjectId.toString(), Stock.PROJECT)

    }

    /**
     * Opens topic detail for the closed deal, passing its id as a string extra.
     */
    override fun onClickClosedDealItem(item: MyStockInsightsTopicClosedDeal) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, item.topicClosedDealId.toString())
        requireActivity().startActivity(intent)
    }

    /**
     * Two fifths of the screen width, using integer division first: a width of 1080 gives 1080 / 5
     * = 216, times 2 = 432; a width of 1083 gives the same 432.
     */
    private fun shortWidth(): Int {
        return (dpWidth / 5) * 2
    }

}
