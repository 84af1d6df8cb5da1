/*
 * Shows a topic's statistics screen. It reads the topic id, title, status and auto-boost from its
 * arguments, asks the view model for statistics, and redraws the whole screen each time the
 * statistics live data emits: boost button state, first-page progress ring and list, expiry text,
 * engagement grid, animated totals and the views/clicks line chart. Pressing the enabled boost
 * button requests the coin balance, which opens a summary dialog. Confirming that dialog boosts
 * the topic, and a successful boost reloads the statistics and marks the screen so that leaving it
 * returns a refresh result. The chart picker only redraws the chart from cached statistics, while
 * the period picker changes the stored period and refetches.
 */
package com.rennelin.ui.mystockstatistic

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.CoinAvailable
import com.rennelin.data.MyStockStatistic
import com.rennelin.data.StatisticViewClickEntry
import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.databinding.FragmentMystockStatisticBinding
import com.rennelin.dialog.information.InformationDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionFailDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSuccessDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSummaryDialog
import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter
import com.rennelin.ui.mystockstatistic.recyclerview.StatisticPostAdapter
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.customview.ChartDatePickerView
import com.rennelin.utils.customview.FirstpageCustomProgress
import com.rennelin.utils.customview.StatisticPeriodDatePickerView
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

/**
 *  MyStockStatisticFragment
 *
 *  This fragment shows the statistics of a mystock topic.
 *
 **/
class MyStockStatisticFragment : BaseBindingFragment<FragmentMystockStatisticBinding>(FragmentMystockStatisticBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, ChartDatePickerView.Listener, FirstpageCustomProgress.ProgressListener,
    MyStockMultiActionSummaryDialog.EventListener,
    StatisticPeriodDatePickerView.DayPickedListener, Toolbar.OnMenuItemClickListener,ToolbarNavigation {

    /**
     * The factory stores its four values under the argument keys that onCreate reads back; a null
     * topic type or auto-boost is stored as null.
     */
    companion object {
        @JvmStatic
      fun newInstance(myStockId : String, myStockTtitle : String, topicType : String?, autoBoost: AutoBoost?) =
            MyStockStatisticFragment().apply {
                arguments = Bundle().apply {
                    putString(Extra.MYSTOCK_ID, myStockId)
                    putString(Extra.TITLE, myStockTtitle)
                    putString(Extra.TOPIC_STATUS, topicType)
                    putParcelable("autoboost", autoBoost)
                }
            }
    }


    /**
     * The three injected fields are filled in onCreate through the application component, so none
     * of them may be used before that call.
     */
    @Inject lateinit var myStockStatisticViewModel: MyStockStatisticViewModel

    @Inject lateinit var statisticPostAdapter: StatisticPostAdapter

    @Inject lateinit var firstPageAdapter : FirstPageAdapter

    /**
     * Set from the arguments in onCreate, falling back to an empty string; every statistic fetch
     * and the boost call use it.
     */
    private lateinit var myStockID : String

    private lateinit var myStockTitle  : String

    /**
     * Passed to the summary dialog as the topic origin; it may stay null.
     */
    private var topicType : String? = null

    private  var autoBoost: AutoBoost? = null

    /**
     * Column count of the first-page grid.
     */
    private var firstPageColume = 3

    /**
     * Holds only the most recently started number animator; earlier animators keep running but are
     * no longer referenced, and backPressStatistic checks only this one.
     */
    private var valueAnimator :  ValueAnimator? = null

    /**
     * Duration in milliseconds shared by the number animations and the first-page progress
     * animator; the chart uses its own 1500 ms.
     */
    private var animationTime = 1000L


    /**
     * Becomes true only after a boost succeeds and is not reset in this class; it decides whether
     * leaving the screen sets a result.
     */
    private var isRefresh : Boolean = false

    /**
     * Period in days sent with every fetch and parsed by updateUI as the chart's day limit, so it
     * must stay a whole-number string; only the period picker replaces it.
     */
    private var periodDay: String = "7"

    /**
     * refresh function
     * that resets the first page progress and reloads the statistic.
     *
     **/
    override fun onRefresh() {
        // Resetting the ring to 0 lets the next progress animation climb from empty again; the
        // swipe spinner is stopped by the live data observer once the new data arrives.
        binding.progressFirstpage.setProgress(0)
        myStockStatisticViewModel.getMyStockStatistic(myStockID, periodDay)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            autoBoost = it.getParcelable("autoboost")
            myStockID = it.getString(Extra.MYSTOCK_ID,"")
            myStockTitle = it.getString(Extra.TITLE,"")
            topicType = it.getString(Extra.TOPIC_STATUS)
            // The first fetch starts here, before the view exists; its result reaches the screen
            // through the observer registered in initObservable.
            myStockStatisticViewModel.getMyStockStatistic(myStockID,periodDay)
        }
    }

    override fun initView() {
        (requireActivity() as MyStockStatisticActivity).setupActionBar(R.menu.menu_mystock_statistic, this)
        // With this listener, onProgressUpdate recolours the ring on every progress step the
        // animator makes.
        binding.progressFirstpage.setListener(this)
        binding.chartDataPicker.setListener(this)
        binding.swMyStockStatistic.setOnRefreshListener(this)
        binding.tvTitle.text = " $myStockTitle"
        binding.rcvFirstPage.layoutManager = GridLayoutManager(context, firstPageColume)
        binding.rcvFirstPage.adapter = firstPageAdapter
        binding.rcvStatisticPost.layoutManager = GridLayoutManager(context, 2)
        binding.rcvStatisticPost.adapter = statisticPostAdapter
        binding.lcViewAndClick.description.isEnabled = false
        binding.lcViewAndClick.legend.isEnabled = false
        binding.lcViewAndClick.setDrawGridBackground(false)
        binding.lcViewAndClick.animateX(1500)
        binding.lcViewAndClick.isDoubleTapToZoomEnabled = false
        binding.lcViewAndClick.axisRight.isEnabled = false
        binding.lnOverAllStatistic.tvStatisticPost.text = getString(R.string.mystock_overall_statistic_title_single)
        // This period picker reports to onDayPicked(String), while the chart picker reports to
        // onDayPicked(Int).
        binding.lnOverAllStatistic.statisticDataPicker.setListener(this)
    }

    override fun initObservable() {
        // Each observer uses the fragment itself as lifecycle owner; the coin and boost observers
        // ignore null emissions.
        myStockStatisticViewModel.coinAvailableObservable.observe(this,{ coinAvailable ->
            if(coinAvailable!=null) {
                // A non-null balance is the reply to a boost button press, so the analytics event
                // and the summary dialog both follow that press.
                sendAnalytics(AnalyticObject("Insight Stats","Press Boost"))
                showSummaryMultiboostDialog(coinAvailable)
            }
        })

        myStockStatisticViewModel.boostResponseObservable.observe(this,{ boostResponse ->
            if(boostResponse!=null) {
                // True takes the success path, which also sets the refresh flag; false only shows
                // the fail dialog.
                if (boostResponse){
                    isRefresh = true
                    showBoostSuccess()

                }else {
                    showBoostFail()
                }
            }
        })


        myStockStatisticViewModel.mystockStatLiveData.observe(this, { mystock ->
            if(binding.swMyStockStatistic.isRefreshing) {
                binding.swMyStockStatistic.isRefreshing = false
            }
            updateUI(mystock!!)
        })
    }


    /**
     *  updateUI function gets the data that is from the api and then displays the data in the view and the
     *  adapter.
     *  @param mystockStat as the data from api
     *
     **/
    private fun updateUI(mystockStat : MyStockStatisticResponse){

        //setup canBoost boolean
        setCanBoost(mystockStat)


        // setup line chart
        initStatChart(mystockStat.stats, periodDay.toInt())

        //set the UI for the first page
        setFirstPageUI(mystockStat)

        //set the UI for the expireDuration
        setExpireDuration(mystockStat)

        //set the UI for the statistic post
        setStatisticPostAdapter(mystockStat)

        //set the UI for the all animation
        setTextStatisticAnimation(mystockStat)

    }

    /**
     * Matches a nullable Boolean: true enables the button with the primary background, false
     * disables it with the grey one, and null leaves the button as it was.
     */
    private fun setCanBoost(mystockStat: MyStockStatisticResponse) {
        when (mystockStat.canBoost) {
            true -> {
                binding.lnConfirmBtn.isEnabled = true
                binding.lnConfirmBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_all_roundcorner_primary_30dp)
            }
            false -> {
                binding.lnConfirmBtn.isEnabled = false
                binding.lnConfirmBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_all_roundcorner_greywhite_30dp)
            }
            null -> {}
        }
    }

    private fun setExpireDuration(mystockStat: MyStockStatisticResponse) {
        // The row is made visible on every update, whatever the value.
        binding.lnOverAllStatistic.lnExpireDuration.visibility = View.VISIBLE
        // Only a duration that converts to 0 shows the expired text; any other value, null
        // included, fills the format string with webOnlineDuration.
        when (mystockStat.webExpireDuration?.toInt()) {
            0 -> {
                binding.lnOverAllStatistic.tvExpireDuration.text = getString(R.string.all_stock_expire)
            }
            else -> {
                binding.lnOverAllStatistic.tvExpireDuration.text = String.format(getString(R.string.mystock_statistic_expireduration),mystockStat.webOnlineDuration)
            }
        }
    }


    private fun setStatisticPostAdapter(mystockStat: MyStockStatisticResponse) {
        val engagementList = mystockStat.engagementList
        // A null or empty list hides the whole engagement section; only a non-empty list reaches
        // the adapter, so the previous list stays in the adapter while the section is hidden.
        if(engagementList!=null){
            if(engagementList.isNotEmpty()) {
                binding.lnStatisticPost.visibility = View.VISIBLE
                statisticPostAdapter.setEngagementList(engagementList)
            }else {
                binding.lnStatisticPost.visibility = View.GONE
            }
        } else {
            binding.lnStatisticPost.visibility = View.GONE
        }
    }

    private fun setFirstPageAdapter(mystockStat: MyStockStatisticResponse){
        // A null first-page list skips the update and leaves the previous items displayed.
        mystockStat.firstPage?.let { firstPageList ->
            firstPageAdapter.resetAdapter()
            firstPageAdapter.setFirstPageList(firstPageList)
            firstPageAdapter.notifyDataSetChanged()
        }
    }

    private fun setFirstPageUI(mystockStat: MyStockStatisticResponse){
        //set the first page adapter
        setFirstPageAdapter(mystockStat)

        //set the static first page strick overall
        binding.tvFirstPageStickOverall.text = mystockStat.firstPageText

        // The percentage text, the ring animation and the boost click listener are all set only
        // when a percentage is present.
        mystockStat.firstPagePercentage?.let { firstpagePercent ->
            val firstPagePercent = firstpagePercent.toInt()
            animateTextView(0,firstPagePercent,binding.tvFirstpagePercent)
            // Animates the ring's progress property from its current value to the percentage over
            // animationTime, e.g. from 0 to 40 after a refresh reset; each step passes through
            // onProgressUpdate.
            val animation = ObjectAnimator.ofInt(binding.progressFirstpage, "progress", firstpagePercent.toInt())
            animation.duration = animationTime
            animation.start()
            // The listener is replaced on each update; a press outside the debounce window asks
            // for the coin balance, whose reply arrives at the coinAvailable observer.
            binding.lnConfirmBtn.setOnClickListener{
               if(!ButtonUtils.isButtonPrevented()) {
                   myStockStatisticViewModel.getCoinAvailable()
               }
            }
        }
    }

    private fun setTextStatisticAnimation(mystockStat: MyStockStatisticResponse) {
        // The click-through rate is shown directly with a percent sign, while the other totals
        // count up from 0; a null total leaves its text unchanged.
        binding.lnOverAllStatistic.tvCTR.text = "${mystockStat.allCtr}%"
        mystockStat.allViews?.let { allViews ->
            val allViewsInt = allViews.toInt()
            animateTextView(0,allViewsInt,binding.lnOverAllStatistic.tvSeePost)
        }


        mystockStat.allClicks?.let { allClicks ->
            val allClicksInt = allClicks.toInt()
            animateTextView(0,allClicksInt,binding.lnOverAllStatistic.tvClickPost)
        }


        mystockStat.allBoost?.let { allBoost ->
            val allBoostInt = allBoost.toInt()
            animateTextView(0,allBoostInt,binding.tvStatisticPostTotal)
        }

        mystockStat.allSticky?.let { allSticky ->
            val allStickyInt = allSticky.toInt()
            animateTextView(0,allStickyInt,binding.tvStatisticPostTotalPin)
        }


        mystockStat.allCredit?.let { allCredit ->
            val allCreditInt = allCredit.toInt()
            animateTextView(0,allCreditInt,binding.tvPaidCredit)
        }
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        myStockStatisticViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * The max case is checked first, so a full ring is always primary; below that, 0 to 25 is red
     * and anything else orange, e.g. 25 gives red and 26 gives orange.
     */
    override fun onProgressUpdate(progress: Int) {
        when (progress) {
            binding.progressFirstpage.max -> {
                binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.circular_progressbar_primary)
            }
            in 0..25 -> {
                binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.circular_progressbar_red
                )
            }
            else -> {
                binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.circular_progressbar_orange
                )
            }
        }
    }

    /**
     * Called by the summary dialog on confirm; the outcome comes back through
     * boostResponseObservable.
     */
    override fun onConfirmed() {
        myStockStatisticViewModel.boostMystock(myStockID)
    }

    /**
     * Opens the coin purchase screen for a result under the refill request code.
     */
    override fun onRefillCredit() {
        goBuyCoin()
    }


    // set up stat chart
    override fun onDayPicked(day: Int) {
        // Redraws only the chart from the last cached statistics, with no fetch and without
        // changing periodDay, so the next full update returns to periodDay's range; nothing
        // happens before the first data arrives.
        val mystockStat = myStockStatisticViewModel.mystockStatLiveData.value
        if (mystockStat != null) {
            initStatChart(mystockStat.stats,day)
        }
    }

    /**
     *  This function initializes the chart which is
     *  brought from the MPAndroidChart library
     *
     *  Brief explanation of what the function does :
     *
     *  -> the clicks of the last dayLimit days are added to (array1),
     *  the views to (array2), with a boost icon on the boosted days,
     *  and the dates to (array3) as the labels of the x axis.
     *
     *  -> (array1) and (array2) are drawn as two filled cubic lines,
     *  set1 for the clicks and set2 for the views.
     *
     *  @param mystockStatList as range of value of view,clicks,boost,date and set the position
     *  of the line chart.
     *
     **/

    private fun initStatChart(mystockStatList : List<MyStockStatistic>?, dayLimit : Int){
        // A null list leaves the chart as it was.
        mystockStatList?.let { mystockStatList ->

            binding.chartDataPicker.setMaxData(mystockStatList.size)
            val dataSet = ArrayList<ILineDataSet>()
            // Click entries, view entries and date labels share one index, so each point's x lines
            // up with its label.
            val values1 = ArrayList<StatisticViewClickEntry>(mystockStatList.size) //array1
            val values2 = ArrayList<StatisticViewClickEntry>(mystockStatList.size) //array2
            val values3 = ArrayList<String>(mystockStatList.size)                  //array3

            // takeLast keeps the newest dayLimit records, e.g. 30 records with dayLimit 7 give x =
            // 0 to 6 for the last seven days; a limit above the size keeps all records. The
            // picker's maximum was set from the full list size before this trimming.
            mystockStatList.takeLast(dayLimit).forEachIndexed { index, it ->
                if(index <= dayLimit){
                    val x = index.toFloat()
                    // Clicks are plotted at three times their count, e.g. 4 clicks sit at y = 12,
                    // while the entry still carries the raw views and clicks for the marker.
                    val yAxis1 = it.clicks!!.toFloat() * 3
                    values1.add(StatisticViewClickEntry(x,yAxis1,it.date!!,it.views!!,it.clicks!!))
                    // Only a boost value of "1" attaches the boost icon to that day's views point.
                    if(it.boost == "1"){
                        val yAxis2 = it.views!!.toFloat()
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_mystock_statistic_boost)
                        val mystockStatisticEntry = StatisticViewClickEntry(x,yAxis2,drawable!!,it.date!!,it.views!!,it.clicks!!)
                        values2.add(mystockStatisticEntry)
                    } else {

                        val yAxis2 = it.views!!.toFloat()
                        val mystockStatisticEntry = StatisticViewClickEntry(x,yAxis2,it.date!!,it.views!!,it.clicks!!)
                        values2.add(mystockStatisticEntry)

                    }
                    // The date at the same index becomes the x-axis label for that point.
                    values3.add(it.date!!)
                }
            }

            // A fresh marker bound to this chart is created on each redraw; it is skipped when the
            // fragment has no context.
            context?.let { contextNotNull ->
                val mystockStatisticMarker = MarkerCustomView(contextNotNull,R.layout.item_mystock_statistic_marker)
                mystockStatisticMarker.chartView = binding.lcViewAndClick
                binding.lcViewAndClick.marker = mystockStatisticMarker
            }

            val set1  = LineDataSet(values1, getString(R.string.mystock_statistic_clicks))
            val set2 =  LineDataSet(values2, getString(R.string.mystock_statistic_views))
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set2.mode = LineDataSet.Mode.CUBIC_BEZIER
            val drawable1 = ContextCompat.getDrawable(requireContext(), R.drawable.bg_all_gradient_blue)
            val drawable2 = ContextCompat.getDrawable(requireContext(), R.drawable.bg_all_gradient_green_light)
            set2.fillDrawable = drawable2
            set2.lineWidth = 1.5f
            set2.setDrawCircles(false)
            set2.setDrawFilled(true)
            set2.setDrawValues(false)
            set2.color = ContextCompat.getColor(requireContext(), R.color.all_green_light)
            set1.fillDrawable = drawable1
            set1.lineWidth = 1.5f
            set1.setDrawCircles(false)
            set1.setDrawFilled(true)
            set1.setDrawValues(false)
            set1.color = ContextCompat.getColor(requireContext(), R.color.all_blue)
            // Views are added before clicks, so the clicks line is drawn over the views fill.
            dataSet.add(set2)
            dataSet.add(set1)



            val data = LineData(dataSet)
            binding.lcViewAndClick.data = data
            binding.lcViewAndClick.invalidate()
            val xAxis = binding.lcViewAndClick.xAxis
            xAxis.position =  XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            // A granularity of 1 keeps labels on whole indexes, so the index formatter maps each
            // label to exactly one date in values3.
            xAxis.granularity = 1f
            xAxis.valueFormatter  = IndexAxisValueFormatter(values3)
        }
    }

    /**
     *  This function is to animate the numbers when the fragment is initialize
     *
     *  @param initialValue is the type of integer to animate the numbers
     *  @param finalValue is the type of integer to animate the numbers
     *  @param textview is the view that shows the animated numbers
     *
     **/
    private fun animateTextView(initialValue: Int, finalValue: Int, textview: TextView) {
            // Each call overwrites the field, so only the latest animator is tracked.
            valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
            valueAnimator?.duration = animationTime
            valueAnimator?.addUpdateListener { valueAnimator ->
                when (textview) {
                    // The target view picks the text form: the percent view gets a percent suffix,
                    // views, clicks and credit go through the decimal formatter, and all others
                    // show the plain integer; e.g. a finalValue of 40 on the percent view ends at
                    // "40%".
                    binding.tvFirstpagePercent -> {
                        textview.text = "${valueAnimator.animatedValue}%"
                    }
                    binding.lnOverAllStatistic.tvSeePost,binding.lnOverAllStatistic.tvClickPost, binding.tvPaidCredit-> {
                        textview.text = DecimalUtils.getPriceDecimal(valueAnimator.animatedValue.toString())
                    }
                    else -> {
                        textview.text = valueAnimator.animatedValue.toString()
                    }
                }
            }
        valueAnimator?.start()
    }

    private fun showInformationDialog(url: String) {
        context?.let {
            // Nothing is shown while the fragment has no context.
            InformationDialog(it).setURL(url).show()
        }
    }

    private fun showSummaryMultiboostDialog(coinAvailable: CoinAvailable) {
        // Balance and price come from the coin reply, and the dialog is set for a single boost.
        MyStockMultiActionSummaryDialog(requireContext())
            .setCreditBalance(coinAvailable.coinBalance)
            .setActionPrice(coinAvailable.boostTopicPrice)
            .setBoostAmount("1")
            .setTopicFrom(topicType)
            .setListener(this)
            .show()
    }

    private fun goBuyCoin() {
        startActivityForResult(
            Intent(activity, PurchaseCoinActivity::class.java),
            RequestCode.REFILL_CREDIT
        )
    }
    private fun showBoostSuccess() {
        // Statistics are refetched before the success dialog opens; the screen redraws when that
        // reply arrives.
        myStockStatisticViewModel.getMyStockStatistic(myStockID,periodDay)
        MyStockMultiActionSuccessDialog(requireContext())
            .setTopicStatus(Stock.MYSTOCK_STATUS_ONLINE)
            .show()
    }

    private fun showBoostFail() {
       MyStockMultiActionFailDialog(requireContext()).show()
    }

    /**
     *  Leaves the screen once the number animation has finished,
     *  returning the refresh flag when a boost has succeeded.
     **/
    private fun backPressStatistic (){
        // Leaves unless the most recently started number animation is still running.
        // While it runs, back and toolbar navigation do nothing.
        if (valueAnimator?.isRunning != true){
            // The result extra is set only after a successful boost; otherwise the activity leaves
            // without a result set here.
            if(isRefresh) {
                val returnIntent = Intent().apply {
                    putExtra("refresh tab", isRefresh)
                }
                this.activity?.setResult(Activity.RESULT_OK, returnIntent)
            }
            // The exit itself is left to the activity's back handling.
            this.activity?.onBackPressed()
        }
    }
    /**
     * Back and toolbar navigation both go through backPressStatistic, so both are subject to the
     * animation check.
     */
    override fun backPress() {
        backPressStatistic()
    }

    override fun onDayPicked(day: String?) {
        // Records the chosen period for analytics, stores it so later refreshes and boosts reuse
        // it, and refetches; the chart follows when updateUI runs with the new periodDay.
        sendAnalytics(AnalyticObject("Insight Stats","Insight Summary", itemId = day!!))
        periodDay = day
        myStockStatisticViewModel.getMyStockStatistic(myStockID, periodDay)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_mystock_statistic_info -> {
                // Debounced the same way as the boost button.
                if (!ButtonUtils.isButtonPrevented())
                {
                    showInformationDialog(myStockStatisticViewModel.getMyStockStatisticInformationURL())
                }
                // The info item returns false and any other item returns true.
                return false
            }
            else -> return true
        }
    }

    override fun onToolbarNavigation() {
        backPressStatistic()
    }

}
