/*
 * Runs the screen where a scheduled auto boost is set up: a start date, an optional end date and
 * boost times for each day of the week. initView asks the view model for the current setting, and
 * selectedDateObservable fills the two date fields from it. Each real change of a date goes
 * through checkSelected and getDayOfWeek, which back up the day list and ask for the days in the
 * new range; scheduleListObservable then puts the saved times back. send() asks for a summary, and
 * jsonSummaryObservable opens the summary screen, whose success result finishes the host activity.
 * Shared state is the startDate/endDate strings: empty means not chosen, and the localized "not
 * specified" label means an open end.
 */
package com.rennelin.ui.boost.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.History
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.FragmentBoostScheduleBinding
import com.rennelin.ui.boost.AutomateBoostActivity
import com.rennelin.ui.boost.adapter.BoostScheduleDateAdapter
import com.rennelin.ui.boost.bottomsheet.SelectDateAutoBoostBottomSheetDialog
import com.rennelin.ui.boost.bottomsheet.SelectTimeAutoBoostBottomSheetDialog
import com.rennelin.ui.boost.intelligent.recent.BoostIntelligentRecentActivity
import com.rennelin.utils.DateUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject
import org.joda.time.LocalDate
import java.util.Calendar

class BoostScheduleFragment : BaseBindingFragment<FragmentBoostScheduleBinding>(
    FragmentBoostScheduleBinding::inflate
),
    View.OnClickListener {

    /**
     * Calendars set to midnight for the chosen dates. They are the picker's current value (and,
     * for the end picker, the start is its minimum) and are compared in checkSelected. Null when
     * cleared or when the end is not specified.
     */
    private var selectedStartDate : Calendar? = null
    private var selectedEndDate : Calendar? = null
    /**
     * Set only from a non-null historyObservable value; viewRecent does nothing while this is
     * null.
     */
    private var itemsHistory : ArrayList<History>? = null
    private var topicAutoBoost : TopicAutoBoost? = null

    @Inject
    lateinit var viewModel: BoostScheduleViewModel

    private val adapter = BoostScheduleDateAdapter()

    /**
     * Computed once in initView from the screen width and handed to the adapter.
     */
    private var itemsSpanCount = 0
    /**
     * Deep copies of items taken before the day list is reloaded, so times chosen for a day
     * survive when the new list arrives with the same day ids.
     */
    private var backupDayOfWeek = arrayListOf<BoostDayOfWeekItem>()
    /**
     * Current day-of-week rows shown by the adapter and edited by the time picker; sent as-is in
     * send().
     */
    private var items = arrayListOf<BoostDayOfWeekItem>()

    private var isMultiple = false

    /**
     * Assigned in onCreate from the MODEL argument; any use before onCreate throws.
     */
    private lateinit var params: MyStockMultiActionParamsModel

    /**
     * Year, month and day joined by hyphens, with month and day passed through the TextUtils
     * formatters; empty means no start date.
     */
    private var startDate = ""
    /**
     * Year, 1-based month and day of the start date, 0 when cleared; used as the picker's default.
     */
    private var startDateYear = 0
    private var startDateMonth = 0
    private var startDateDay = 0
    /**
     * Same format as startDate, or the localized "not specified" label, which converterEndDate
     * turns into "" before it reaches the view model.
     */
    private var endDate = ""
    /**
     * Year, 1-based month and day of the end date; 0 when cleared or not specified.
     */
    private var endDateYear = 0
    private var endDateMonth = 0
    private var endDateDay = 0

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. Only a result carrying STATUS_SUCCESS = true closes this
     * screen; any other result leaves it open.
     */
    private val boostSummaryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null) {
            val isSuccess = data.getBooleanExtra(Extra.STATUS_SUCCESS, false)
            if (isSuccess) {
                finishWithResult(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initView and initObservable touch viewModel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.apply {
            @Suppress("DEPRECATION")
            params = getParcelable(MODEL)!!
            topicAutoBoost = getParcelable(TOPIC_AUTO_BOOST)
            isMultiple = getBoolean(IS_MULTIPLE)
        }
        setBackPressEvent(true)
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        handleBackPress()
    }

    /**
     * Always reports RESULT_OK; the caller can only tell success by the STATUS_SUCCESS extra,
     * which is added only when true. If the fragment is detached, every step is skipped through
     * the safe calls.
     */
    fun finishWithResult(success: Boolean = false) {
        val activity = activity
        val intent = Intent()
        if (success) {
            intent.putExtra(Extra.STATUS_SUCCESS, success)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }

    private fun handleBackPress() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(false)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun initView() {
        if(isMultiple){
            // With multiple items no id is sent. Otherwise "||" is stripped from bulkWebId, so
            // "12||" becomes "12".
            viewModel.getCurrentSettingAutoBoost("",AutomateBoostType.SCHEDULE.type)
        }else{
            viewModel.getCurrentSettingAutoBoost(params.bulkWebId.replace("||",""),AutomateBoostType.SCHEDULE.type)
        }

        // Worked example: deviceWidth 1080 and dpWidth 300 give spans 1 (300), 2 (600), 3 (900),
        // then 4 (1200 > 1080) stops the loop, leaving 3. If dpWidth is wider than the screen, the
        // result is 0.
        val dm = requireContext().resources.displayMetrics
        val deviceWidth = dm.widthPixels
        val dpWidth = resources.getDimensionPixelSize(R.dimen.height_huge)

        // Grow the span count until the items no longer fit the screen width, then step back one
        do {
            itemsSpanCount += 1
        } while (dpWidth * itemsSpanCount <= deviceWidth)
        itemsSpanCount -= 1

        adapter.setItemsSpanCount(itemsSpanCount)
        // The list stays a vertical LinearLayoutManager; the span count goes to the adapter
        // instead of to a grid manager.
        binding.rcvScheduleDate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvScheduleDate.setHasFixedSize(true)
        binding.rcvScheduleDate.adapter = adapter
        binding.rcvScheduleDate.isNestedScrollingEnabled = false
        // The adapter reports a position, so the time picker opens focused on that row.
        adapter.itemClicked = {
            openSetTimeToDate(it)
        }
        binding.startDate.setOnClickListener(this)
        binding.endDate.setOnClickListener(this)
        binding.btnSetTime.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.viewStatistics.setOnClickListener(this)
    }

    @Suppress("NAME_SHADOWING")
    override fun initObservable() {
        // The pair's second value replaces items. Any day whose id matches a backup entry gets the
        // backed-up times, so times survive a change of date range. When the pair's first value is
        // false, the host scrolls to the bottom.
        viewModel.scheduleListObservable.observe(viewLifecycleOwner){ result ->
            items = result.second
            items.forEach { item ->
                backupDayOfWeek.forEach { backup ->
                    if(backup.id == item.id){
                        item.times = backup.times
                    }
                }
            }
            adapter.setList(items)
            showListDayOfWeek()
            if(!result.first){
                (requireActivity() as AutomateBoostActivity).setScrollViewToBottom()
            }
        }
        // Loading was shown by send(); it ends here or in one of the error observers.
        viewModel.jsonSummaryObservable.observe(viewLifecycleOwner){ summary ->
            hideLoading()
            TopicUtils.openBoostSummary(requireActivity(),AutomateBoostType.SCHEDULE.type, summary,topicAutoBoost,boostSummaryResult)
        }
        // Fills the date fields from the stored setting. The month is made 0-based for Calendar,
        // and the time fields are zeroed so the comparisons in checkSelected look only at the
        // date. This path does not reload the day list.
        viewModel.selectedDateObservable.observe(viewLifecycleOwner){ dateSelected ->
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            if(dateSelected.first.isEmpty()){
                clearStartDate()
            }else{
                DateUtils.converterDateFormatYYYYMMDDToInt(date = dateSelected.first,
                    func = { year, month, day ->
                        val mCalendar = Calendar.getInstance()
                        mCalendar.set(year, month - 1, day, 0, 0, 0)
                        mCalendar[Calendar.MILLISECOND] = 0
                        setStartDate(year, month, day, mCalendar)
                    }
                )
            }

            if(dateSelected.second.isEmpty()){
                clearEndDate()
            }else{
                DateUtils.converterDateFormatYYYYMMDDToInt(date = dateSelected.second,
                    func = { year, month, day ->
                        val mCalendar = Calendar.getInstance()
                        mCalendar.set(year, month - 1, day, 0, 0, 0)
                        mCalendar[Calendar.MILLISECOND] = 0
                        setEndDate(year, month, day, mCalendar)
                    }
                )
            }

            // Both dates set shows the schedule. A start without an end becomes an open-ended
            // schedule. With no start, the layout is left as it was.
            if(dateSelected.first.isNotEmpty() && dateSelected.second.isNotEmpty()){
                showLayoutSchedule()
            }else if(dateSelected.first.isNotEmpty() && dateSelected.second.isEmpty()){
                setEndDateNotSpecified()
                showLayoutSchedule()
            }
        }
        // The lambda parameter shadows the items field, which is why NAME_SHADOWING is suppressed
        // above. A null history leaves the recent button hidden.
        viewModel.historyObservable.observe(viewLifecycleOwner){ items ->
            if(items != null){
                (requireActivity() as AutomateBoostActivity).showButtonRecent()
                itemsHistory = items
            }
        }
        // Both error paths hide loading and shimmer first, so a failed request does not leave the
        // screen blocked.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner){
            hideLoading()
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            showErrorDialog(it.first,it.second) {}
        }
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideLoading()
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            val message = getString(R.string.reuse_dialog_something_went_wrong)
            showErrorDialog(message,it.toString()) {}
        }
    }

    private fun openCalendarStartDate() {
        // The start picker has no minimum date and does not offer "not specified".
        val dialogPicker = SelectDateAutoBoostBottomSheetDialog.newInstance().setDefault(minDate = null,currentDate = selectedStartDate , year = startDateYear,month = startDateMonth, day = startDateDay)
            .setOnBottomListener(object : SelectDateAutoBoostBottomSheetDialog.SelectDateAutoBoostDialogListener{
                override fun onSelectedDate(year: Int, month: Int, day: Int, selectedDate: Calendar) {
                    // The old value is kept so checkSelected can tell whether the date really
                    // changed.
                    val tempDate = startDate
                    setStartDate(year,month,day,selectedDate)
                    checkSelected(tempDate,START_DATE)
                    checkSelectedAllDate()
                }
                override fun onNotSpecified() {
                    //not implement
                }
            })
        // Skips showing if a date picker is already up, for example after a double tap. Both
        // pickers share the DATE_PICKER tag, so only one can be open at a time.
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentByTag(DATE_PICKER)
            if (fragment !is SelectDateAutoBoostBottomSheetDialog) {
                dialogPicker.show(it, DATE_PICKER)
            }
        }
    }

    private fun setStartDate(year: Int, month: Int, day: Int,selectedDate: Calendar?) {
        startDateYear = year
        startDateMonth = month
        startDateDay = day
        selectedStartDate = selectedDate

        startDate = StringBuilder().apply {
            append(year)
            append("-")
            append(TextUtils.getMonthFormat(month.toString()))
            append("-")
            append(TextUtils.getDayFormat(day.toString()))
        }.toString()

        // Joda LocalDate takes a 1-based month, matching the stored month.
        val dateFormat = LocalDate(year,month,day).toDate()
        val date = DateUtils.getLocalSimpleFormat(dateFormat,DateUtils.FORMAT_AUTOBOOST,Language.DEFAULT)

        binding.startDate.setText(date)
        binding.startDate.setTextColor(R.color.all_gray8)
        // Clears the red border that send() sets when the date was missing.
        setStartDateInputDefault()
    }

    /**
     * Resets the start field to its placeholder; the day list and schedule layout are left alone.
     */
    private fun clearStartDate(){
        startDateYear = 0
        startDateMonth = 0
        startDateDay = 0
        startDate = ""
        selectedStartDate = null
        binding.startDate.setText(getString(R.string.topic_boost_start_date))
        binding.startDate.setTextColor(R.color.all_gray5)
    }

    private fun openCalendarEndDate() {
        // The current start date is passed as the picker's minimum, and "not specified" is offered
        // for the end.
        val dialogPicker = SelectDateAutoBoostBottomSheetDialog.newInstance().setDefault(selectedStartDate,selectedEndDate, year = endDateYear,month = endDateMonth, day = endDateDay).setNotSpecified(true)
            .setOnBottomListener(object : SelectDateAutoBoostBottomSheetDialog.SelectDateAutoBoostDialogListener{
                override fun onSelectedDate(year: Int, month: Int, day: Int, selectedDate: Calendar) {
                    val tempDate = endDate
                    setEndDate(year,month,day,selectedDate)
                    checkSelected(tempDate,END_DATE)
                    checkSelectedAllDate()
                }
                override fun onNotSpecified() {
                    val tempDate = endDate
                    setEndDateNotSpecified()
                    checkSelected(tempDate,END_DATE)
                    checkSelectedAllDate()
                }
            })
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentByTag(DATE_PICKER)
            if (fragment !is SelectDateAutoBoostBottomSheetDialog) {
                dialogPicker.show(it, DATE_PICKER)
            }
        }
    }

    private fun setEndDate(year: Int, month: Int, day: Int,selectedDate: Calendar?) {
        endDateYear = year
        endDateMonth = month
        endDateDay = day
        selectedEndDate = selectedDate

        endDate = StringBuilder().apply {
            append(year)
            append("-")
            append(TextUtils.getMonthFormat(month.toString()))
            append("-")
            append(TextUtils.getDayFormat(day.toString()))
        }.toString()

        val dateFormat = LocalDate(year,month,day).toDate()
        val date = DateUtils.getLocalSimpleFormat(dateFormat,DateUtils.FORMAT_AUTOBOOST,Language.DEFAULT)

        binding.endDate.setText(date)
        binding.endDate.setTextColor(R.color.all_gray8)
        setEndDateInputDefault()
    }

    /**
     * endDate holds the label rather than "", so isNotEmpty checks treat an open end as set.
     * converterEndDate recognizes it by comparing against the same string resource.
     */
    private fun setEndDateNotSpecified() {
        endDateYear = 0
        endDateMonth = 0
        endDateDay = 0

        endDate = getString(R.string.topic_boost_date_not_specified)

        binding.endDate.setText(getString(R.string.topic_boost_date_not_specified))
        selectedEndDate = null

        binding.endDate.setTextColor(R.color.all_gray8)
        setEndDateInputDefault()
    }

    private fun clearEndDate(){
        endDateYear = 0
        endDateMonth = 0
        endDateDay = 0
        endDate = ""
        selectedEndDate = null
        binding.endDate.setText(getString(R.string.topic_boost_end_date))
        binding.endDate.setTextColor(R.color.all_gray5)
    }

    /**
     * Acts only when the date really changed. A new start that is later than a real end date, or a
     * start picked while the end is empty, makes the end "not specified", and the days are then
     * reloaded. An end that is already "not specified" has a null selectedEndDate and is kept. A
     * changed end reloads the days only once a start exists.
     */
    private fun checkSelected(tempDate : String,type : String){
        if(type == START_DATE){
            if(tempDate != startDate){
                if(endDate.isNotEmpty()){
                    if(selectedEndDate != null){
                        val startDateLong = selectedStartDate?.time?.time?:0
                        val endDateLong = selectedEndDate?.time?.time?:0
                        // For example, if the start moves past the chosen end, startDateLong >
                        // endDateLong and the end becomes "not specified".
                        if(startDateLong > endDateLong){
                            setEndDateNotSpecified()
                        }
                    }
                }else{
                    setEndDateNotSpecified()
                }
                getDayOfWeek()
            }
        }else if(type == END_DATE){
            if(tempDate != endDate){
                if(startDate.isNotEmpty()){
                    getDayOfWeek()
                }
            }
        }
    }

    /**
     * A null position (from btnSetTime) opens the picker without a focused row. The picker returns
     * a whole new list, which replaces items, and each day's times are sorted in natural String
     * order. The TIME_PICKER tag check stops a second picker from opening.
     */
    private fun openSetTimeToDate(position: Int? = null) {
        val dialogPicker = SelectTimeAutoBoostBottomSheetDialog.newInstance(position).setList(items).setOnBottomListener(object : SelectTimeAutoBoostBottomSheetDialog.SelectTimeAutoBoostDialogListener{
            override fun onSelectTimeApplySetting(newList: ArrayList<BoostDayOfWeekItem>) {
                items = newList
                items.forEach {
                    it.times?.sort()
                }
                adapter.setList(items)
            }
        })
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentByTag(TIME_PICKER)
            if (fragment !is SelectTimeAutoBoostBottomSheetDialog) {
                dialogPicker.show(it, TIME_PICKER)
            }
        }
    }

    /**
     * Both dates are required, and an open end counts as set. Loading stays shown until
     * jsonSummaryObservable or an error observer hides it. A missing date gets a red border
     * instead.
     */
    fun send(){
        (requireActivity() as AutomateBoostActivity).setScrollViewToBottom()
        if(startDate.isNotEmpty() && endDate.isNotEmpty()) {
            showLoading()
            // Removes spaces from the times in items itself, before the list is sent.
            replaceTime(items)
            viewModel.boostCalculateScheduleSummary(params, AutomateBoostType.SCHEDULE.type, startDate,converterEndDate(endDate),items,isMultiple)
        }else{
            if(startDate.isEmpty()){
                setStartDateInputError()
            }
            if(endDate.isEmpty()){
                setEndDateInputError()
            }
        }
    }

    /**
     * The schedule layout shows only once both dates are set, the open-end label included.
     */
    private fun checkSelectedAllDate() {
        if(startDate.isNotEmpty() && endDate.isNotEmpty()){
            showLayoutSchedule()
        }else{
            hideLayoutSchedule()
        }
    }

    private fun converterEndDate(date : String) : String{
        return if(date == getString(R.string.topic_boost_date_not_specified)){
            ""
        }else{
            date
        }
    }

    /**
     * Shows the loading view, then deep copies items through a Gson round trip so the backup
     * shares no objects with the list the view model sends back. The restore happens in
     * scheduleListObservable.
     */
    private fun getDayOfWeek(){
        hideListDayOfWeek()
        backupDayOfWeek = arrayListOf<BoostDayOfWeekItem>().apply {
            items.forEach {
                val gson = Gson()
                val item = gson.fromJson(gson.toJson(it),BoostDayOfWeekItem::class.java)
                add(item)
            }
        }
        viewModel.getDayOfWeek(startDate,converterEndDate(endDate))
    }

    private fun checkSetTime() : Boolean {
        val checkList = arrayListOf<Boolean>().apply {
            items.forEach {
                add(it.times?.size?:0 > 0)
            }
        }
        return checkList.contains(true)
    }

    /**
     * Edits the lists in place: a time "08 : 00" becomes "08:00". Days with null times are
     * skipped.
     */
    private fun replaceTime(list : ArrayList<BoostDayOfWeekItem>){
        list.forEach {
            it.times?.let { times ->
                times.indices.forEach { i -> times[i] = times[i].replace(" ","") }
            }
        }
    }

    private fun showLayoutSchedule(){
        binding.layoutSchedule.visible()
    }

    private fun hideLayoutSchedule(){
        binding.layoutSchedule.gone()
    }


    /**
     * Red border marking a missing start date in send().
     */
    private fun setStartDateInputError(){
        binding.startDate.setBackGroundDrawable(R.drawable.bg_all_roundcorner_white_border_red_8dp)
    }

    private fun setStartDateInputDefault(){
        binding.startDate.setBackGroundDrawable(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
    }

    private fun setEndDateInputError(){
        binding.endDate.setBackGroundDrawable(R.drawable.bg_all_roundcorner_white_border_red_8dp)
    }

    /**
     * Grey border, restored whenever the end field gets a value.
     */
    private fun setEndDateInputDefault(){
        binding.endDate.setBackGroundDrawable(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
    }

    /**
     * The list and the loading view swap visibility; hideListDayOfWeek does the reverse while days
     * reload.
     */
    private fun showListDayOfWeek(){
        binding.viewLoading.root.gone()
        binding.rcvScheduleDate.visible()
    }

    private fun hideListDayOfWeek(){
        binding.viewLoading.root.visible()
        binding.rcvScheduleDate.gone()
    }

    /**
     * Does nothing until history has arrived. The history list and the schedule type travel to the
     * recent screen as extras.
     */
    fun viewRecent(){
        if(itemsHistory != null){
            val activity = requireActivity()
            val intent = Intent(activity, BoostIntelligentRecentActivity::class.java)
            intent.putExtra("AUTOMATE_TYPE",AutomateBoostType.SCHEDULE.type)
            intent.putExtra("INTELLIGENT_HISTORY",itemsHistory)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }
    }

    companion object {
        private const val DATE_PICKER = "DATE_PICKER"
        private const val TIME_PICKER = "TIME_PICKER"
        private const val MODEL = "MODEL"
        private const val TOPIC_AUTO_BOOST = "TOPIC_AUTO_BOOST"
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"
        private const val IS_MULTIPLE = "IS_MULTIPLE"
        /**
         * Packs the arguments that onCreate reads; MODEL must be present, TOPIC_AUTO_BOOST may be
         * null.
         */
        fun newInstance(model: MyStockMultiActionParamsModel, topicAutoBoost : TopicAutoBoost? , isMultiple: Boolean) : BoostScheduleFragment{
            return BoostScheduleFragment().apply {
                arguments = bundleOf().apply {
                    putParcelable(MODEL,model)
                    putParcelable(TOPIC_AUTO_BOOST,topicAutoBoost)
                    putBoolean(IS_MULTIPLE,isMultiple)
                }

            }
        }
    }

    /**
     * Matches the clicked view against the binding's views. viewStatistics opens the view model's
     * suggestion URL in the in-app browser.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.startDate -> {
                openCalendarStartDate()
            }
            binding.endDate -> {
                openCalendarEndDate()
            }
            binding.btnSetTime -> {
                openSetTimeToDate()
            }
            binding.btnNext -> {
                send()
            }
            binding.viewStatistics -> {
                openWebView(viewModel.getAutoBoostSuggestionURL(), isINAPPBrowser = true)
            }
        }
    }

}
