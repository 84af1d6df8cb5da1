package com.rennelin.utils.customview.autoboost

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseViewGroup
import com.rennelin.utils.DateUtils
import java.text.ParseException

/**
 * importance : Custom view chọn ngày bắt đầu, ngày kết thúc và các thứ trong tuần cho auto boost.
 */
class AutoBoostDateView(context: Context, val attrs: AttributeSet?) : BaseViewGroup(context, attrs), View.OnClickListener, CheckBoxDayView.onCheckChangeListener {

    /**
     * All these views are bound in setupView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoboost_select_date_cb_sunday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_monday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_tuesday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_wednesday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_thursday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_friday: CheckBoxDayView
    private lateinit var autoboost_select_date_cb_saturday: CheckBoxDayView
    private lateinit var autoboost_select_date_layout_startdate: LinearLayout
    private lateinit var autoboost_select_date_layout_endtdate: LinearLayout
    private lateinit var autoboost_select_tv_date_select_all: TextView
    private lateinit var autoboost_select_date_tv_date_start_campaign: TextView
    private lateinit var autoboost_select_date_start_image_incomplete: ImageView
    private lateinit var autoboost_select_date_tv_date_end_campaign: TextView
    private lateinit var autoboost_select_date_end_image_incomplete: ImageView
    private lateinit var autoboost_select_date_day_image_incomplete: ImageView
    private lateinit var tv_notice_date_select_pass_date_current: TextView


    /**
     * Days kept from an earlier selection, updated by check changes only while isHasOldSelected is
     * true.
     */
    private var listDayOfWeekSelect: ArrayList<String> = arrayListOf()
    private var listDayOfWeekEnable: ArrayList<String> = arrayListOf()
    private var listener:onClickDateListener? = null
    /**
     * Empty until a date passes its checks; these are the values onSaveInstanceState stores.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Turned on by setListDateDisable when a loaded range has passed days, and off by
     * resetSettingBoost.
     */
    private var isHasOldSelected:Boolean = false

    override fun setupView() {
        autoboost_select_date_cb_sunday = findViewById(R.id.autoboost_select_date_cb_sunday)
        autoboost_select_date_cb_monday = findViewById(R.id.autoboost_select_date_cb_monday)
        autoboost_select_date_cb_tuesday = findViewById(R.id.autoboost_select_date_cb_tuesday)
        autoboost_select_date_cb_wednesday = findViewById(R.id.autoboost_select_date_cb_wednesday)
        autoboost_select_date_cb_thursday = findViewById(R.id.autoboost_select_date_cb_thursday)
        autoboost_select_date_cb_friday = findViewById(R.id.autoboost_select_date_cb_friday)
        autoboost_select_date_cb_saturday = findViewById(R.id.autoboost_select_date_cb_saturday)
        autoboost_select_date_layout_startdate = findViewById(R.id.autoboost_select_date_layout_startdate)
        autoboost_select_tv_date_select_all = findViewById(R.id.autoboost_select_tv_date_select_all)
        autoboost_select_date_tv_date_start_campaign = findViewById(R.id.autoboost_select_date_tv_date_start_campaign)
        autoboost_select_date_start_image_incomplete = findViewById(R.id.autoboost_select_date_start_image_incomplete)
        autoboost_select_date_tv_date_end_campaign = findViewById(R.id.autoboost_select_date_tv_date_end_campaign)
        autoboost_select_date_end_image_incomplete = findViewById(R.id.autoboost_select_date_end_image_incomplete)
        tv_notice_date_select_pass_date_current = findViewById(R.id.tv_notice_date_select_pass_date_current)
        autoboost_select_date_day_image_incomplete = findViewById(R.id.autoboost_select_date_day_image_incomplete)
        autoboost_select_date_layout_endtdate = findViewById(R.id.autoboost_select_date_layout_endtdate)

        autoboost_select_date_layout_startdate.setOnClickListener {
            listener?.onStartDateClick()
        }

        autoboost_select_date_cb_sunday.setListener(this)
        autoboost_select_date_cb_monday.setListener(this)
        autoboost_select_date_cb_tuesday.setListener(this)
        autoboost_select_date_cb_wednesday.setListener(this)
        autoboost_select_date_cb_thursday.setListener(this)
        autoboost_select_date_cb_friday.setListener(this)
        autoboost_select_date_cb_saturday.setListener(this)
        autoboost_select_tv_date_select_all.setOnClickListener(this)
        // Day boxes stay disabled until a range is set through setDateTime.
        setEnableAllCheckbox(false)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.autoboost_select_date_layout_endtdate -> { listener?.onEndDateClick() }
            R.id.autoboost_select_date_layout_startdate -> { listener?.onStartDateClick() }
            R.id.autoboost_select_tv_date_select_all -> { selectDateAll() }
        }
    }

    /**
     * importance : Xử lý khi một check box thứ trong tuần thay đổi trạng thái.
     */

    override fun onCheckedChange(date: String) {

        // The day string reported by the box is compared against these localized names; a string
        // that matches none of them is ignored.
        val sunday = context.getString(R.string.autoboost_all_sundy)
        val monday = context.getString(R.string.autoboost_all_monday)
        val tuesday = context.getString(R.string.autoboost_all_tuesday)
        val wednesday = context.getString(R.string.autoboost_all_wednesday)
        val thursday = context.getString(R.string.autoboost_all_thursday)
        val friday = context.getString(R.string.autoboost_all_friday)
        val saturday = context.getString(R.string.autoboost_all_saturday)

        when(date){
            sunday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_sunday,DateUtils.CALENDAR_SUNDAY)}
            monday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_monday, DateUtils.CALENDAR_MONDAY)}
            tuesday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_tuesday, DateUtils.CALENDAR_TUESDAY)}
            wednesday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_wednesday, DateUtils.CALENDAR_WEDNESDAY)}
            thursday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_thursday, DateUtils.CALENDAR_THURSDAY) }
            friday -> { setCheckBoxDayOfWeek(autoboost_select_date_cb_friday,DateUtils.CALENDAR_FRIDAY)}
            saturday -> {setCheckBoxDayOfWeek(autoboost_select_date_cb_saturday, DateUtils.CALENDAR_SATURDAY)}
        }
    }
    interface onClickDateListener {
        fun onStartDateClick()
        fun onEndDateClick()
        fun errorSelectDate(error:String)
    }
    fun setListener(listener:onClickDateListener){
        this.listener = listener
    }

    /**
     * importance : Đặt ngày bắt đầu do user chọn
     * @param date : ngày bắt đầu
     * description :
     * -> nếu không phải ngày quá khứ thì hiển thị ngày, cho chọn ngày kết thúc và reset các lựa chọn
     * -> ngược lại báo lỗi qua listener
     */

    fun setStartDate(date: String) {
        // calculateDateCurrent is true for a date that is not in the past.
        if (DateUtils.calculateDateCurrent(date)) {
            clearLineDisableAllCheckBox()
            setTextDate(autoboost_select_date_tv_date_start_campaign, date)
            autoboost_select_date_start_image_incomplete.visibility = View.GONE
            // This class wires the end date layout only here and in setDateTime, so before a start
            // date is set, tapping it does nothing.
            enableSelectEndDate()
            // Runs after the start text is set and clears the end text, both day lists, tracking
            // and every box, so a new start always needs a new end date and new days.
            resetSettingBoost()
            // Stored last and only on success, so onSaveInstanceState never saves a rejected start
            // date.
            this@AutoBoostDateView.startDate = date
        } else {
            // On a past date nothing in the view changes; the message only goes to the listener.
            this.let { listener?.errorSelectDate(it.context.getString(R.string.autoboost_please_not_select_past_day)) }
        }
    }

    /**
     * importance : Lấy ngày bắt đầu đang hiển thị
     * @return : ngày bắt đầu (String), '/' được đổi thành '-'
     */

    fun getStartDate(): String {
        val date = autoboost_select_date_tv_date_start_campaign.text.toString()
        // Returns the text with '/' turned into '-'; if no date was chosen, the placeholder text
        // goes through the same conversion.
        return DateUtils.convertStringDate(date, '/', '-')
    }

    /**
     * importance : Đặt ngày kết thúc do user chọn
     * @param endDate ngày kết thúc
     *
     * description :
     * -> chỉ xử lý khi ngày bắt đầu đã được chọn (9 đến 10 kí tự)
     * -> báo lỗi nếu ngày kết thúc là ngày quá khứ hoặc không hợp lệ so với ngày bắt đầu
     * -> ngược lại hiển thị ngày kết thúc và cập nhật lại các check box
     */

    @Throws(ParseException::class)
    fun setEndDate(endDate: String) {

        val date = autoboost_select_date_tv_date_start_campaign.text.toString()

        when {
            // The end date is only accepted once the start text is 9 or 10 characters long; any
            // other length returns here silently, with no error sent to the listener and nothing
            // changed.
            date.length < 9 -> return
            date.length >= 11 -> return
            else -> {
                if (DateUtils.calculateDateCurrent(endDate)) {
                    if (DateUtils.validateDateInRange(date, endDate)) {
                        clearLineDisableAllCheckBox()

                        setTextDate(autoboost_select_date_tv_date_end_campaign, endDate)
                        autoboost_select_date_end_image_incomplete.visibility = View.GONE
                        // Unchecks every box before setDateTime re-checks the kept days, because
                        // setCheckBox only ever turns boxes on and would leave earlier checks in
                        // place.
                        setSelectALLWeekOfDay(false)
                        // When nothing was kept, an empty new list is passed, so no box is
                        // re-checked.
                        setDateTime(date, endDate, if (listDayOfWeekSelect.size > 0) listDayOfWeekSelect else arrayListOf())
                        // Stored only after all checks pass; a rejected end date leaves the
                        // previous value.
                        this@AutoBoostDateView.endDate = endDate

                    } else { this.let { listener?.errorSelectDate(it.context.getString(R.string.autoboost_error_endate_less_startdate)) } }
                } else { this.let { listener?.errorSelectDate(it.context.getString(R.string.autoboost_please_not_select_past_day)) } }
            }
        }
    }

    /**
     * importance : Lấy ngày kết thúc đang hiển thị
     * @return : ngày kết thúc, '/' được đổi thành '-'
     */

    fun getEndDate(): String {
        val date = autoboost_select_date_tv_date_end_campaign.text.toString()
        return DateUtils.convertStringDate(date, '/', '-')
    }

    /**
     * importance : Đặt ngày bắt đầu, ngày kết thúc và các thứ đã chọn.
     * @param startDate : ngày bắt đầu
     * @param endDate   : ngày kết thúc
     * @param listDayOfWeeked : các thứ đã chọn
     *
     * description :
     * -> hiển thị ngày tháng lên text view
     * -> enable các thứ nằm giữa ngày bắt đầu và ngày kết thúc, check các thứ đã chọn
     * -> đánh dấu các thứ đã qua và hiển thị thông báo nếu có ngày đã qua
     */

    fun setDateTime(startDate: String, endDate: String, listDayOfWeeked: ArrayList<String>) {

        setTextDate(autoboost_select_date_tv_date_start_campaign, startDate)
        setTextDate(autoboost_select_date_tv_date_end_campaign, endDate)
        // Old passed marks are cleared before new ones are worked out, so a changed range cannot
        // keep marks from the previous one.
        clearLineDisableAllCheckBox()

        val listDateDisable = setListDateDisable(listDayOfWeeked, startDate, endDate)

        // Enables only the weekdays that occur between start and end; setEnableCheckBox also
        // records them for tracking.
        setEnableCheckBox(DateUtils.calculatorDay(startDate, endDate))
        setCheckBox(listDayOfWeeked)

        validateDatePassCurrentDay(startDate, endDate)

        if (listDateDisable.size > 0) setLineDisableCheckBox(listDateDisable)
        enableSelectEndDate()
        this@AutoBoostDateView.startDate = startDate
        this@AutoBoostDateView.endDate = endDate
    }

    /**
     * importance : Validating if date passed during today's
     */
    private fun validateDatePassCurrentDay(startDate: String, endDate: String) {
        // Both texts must be exactly 10 characters long; otherwise the notice keeps its previous
        // text.
        if (endDate.length == 10 && startDate.length == 10) {
            val startDateValid = DateUtils.calculateDateCurrent(startDate)
            val endDateValid = DateUtils.calculateDateCurrent(endDate)

            when {
                // Start passed but end not means some days are gone; an end in the past means the
                // whole range is over; otherwise the notice is cleared with an empty string.
                !startDateValid && endDateValid -> showNoticePassCurrentDate(this@AutoBoostDateView.context.getString(R.string.autoboost_notice_some_day_passed))
                !endDateValid -> showNoticePassCurrentDate(this@AutoBoostDateView.context.getString(R.string.autoboost_notice_date_select_less_date_current))
                else -> showNoticePassCurrentDate("")
            }
        }
    }

    /**
     * importance : If end date passed current day, it should be show notice to user. This views show notice to Text view
     */
    private fun showNoticePassCurrentDate(title: String) {
        tv_notice_date_select_pass_date_current.text = title
    }


    /**
     * importance : Lấy các thứ đã được check dưới dạng chuỗi gửi lên server
     * @return chuỗi các thứ đã check
     */

   fun getDate(): String {
        val listDate = getListDateChecked()
        return DateUtils.convertListStringToPatternServer(listDate)
    }

    /**
     * importance : Lấy thời gian (Long) của ngày bắt đầu user chọn
     */

    @Throws (ParseException::class)
    /**
     * Declared to throw ParseException; call only after a start date is set.
     */
    fun getStartDateTime(): Long {
        val date = autoboost_select_date_tv_date_start_campaign.text.toString()
        return DateUtils.convertStringDateToTime(date)
    }


    /**
     * importance : Lấy thời gian (Long) của ngày kết thúc user chọn
     */

    @Throws(ParseException::class)
    fun getEndDateTime(): Long {
        // Declared to throw ParseException; call only after an end date is set.
        val date = autoboost_select_date_tv_date_end_campaign.text.toString()
        return DateUtils.convertStringDateToTime(date)
    }


    /**
     * The result is always in Sunday-to-Saturday order, whatever order the boxes were clicked in.
     */
    fun getListDateChecked(): ArrayList<String> {
        val listDate: ArrayList<String> = arrayListOf()
        if (autoboost_select_date_cb_sunday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_SUNDAY)
        }
        if (autoboost_select_date_cb_monday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_MONDAY)
        }
        if (autoboost_select_date_cb_tuesday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_TUESDAY)
        }
        if (autoboost_select_date_cb_wednesday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_WEDNESDAY)
        }
        if (autoboost_select_date_cb_thursday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_THURSDAY)
        }
        if (autoboost_select_date_cb_friday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_FRIDAY)
        }
        if (autoboost_select_date_cb_saturday.isChecked()) {
            listDate.add(DateUtils.CALENDAR_SATURDAY)
        }
        return listDate
    }

    /**
     * importance: Lấy ra các thứ đã qua (từ ngày bắt đầu đến trước hôm nay)
     * @return: danh sách các thứ đã qua
     *
     * description:
     *     -> chỉ xử lý khi ngày bắt đầu là ngày quá khứ và ngày kết thúc còn trong vòng 7 ngày
     */

    private fun setListDateDisable(listDayOfWeeked: ArrayList<String>, startDate: String, endDate: String): ArrayList<String> {

        val listDateDisable: ArrayList<String> = arrayListOf()
        // Only a start date already in the past can have passed days; a start that is today or
        // later returns an empty list.
        if (!DateUtils.calculateDateCurrent(startDate)) {

            val currentDate = DateUtils.getDateCurrent()
            val dateInRange = DateUtils.dateInRange(currentDate, endDate)

            // Passed days are only worked out when dateInRange puts the end date at most 7 days
            // from today; otherwise an empty list is returned and no box gets the passed mark.
            if (dateInRange <= 7) {

                val listStartDate = DateUtils.calculatorDay(startDate, endDate)
                val listCurrentDate = DateUtils.calculatorDay(currentDate, endDate)
                // Side effect: the caller's list object itself, not a copy, becomes the kept
                // selection, and tracking is turned on, so later check changes edit that same
                // list.
                this@AutoBoostDateView.listDayOfWeekSelect = listDayOfWeeked
                isHasOldSelected = true

                // Days that fall in start..end but not in today..end are the ones already passed.
                // For example, if start..end gives Mon to Sun and today..end gives Thu to Sun, the
                // result is Mon, Tue and Wed.
                val diff = listStartDate.filterNot { listCurrentDate.toMutableList().contains(it) }.toMutableList()

                for (item in diff) {
                    listDateDisable.add(item)
                }
            }
        }
        return listDateDisable
    }


    /**
     * importance : Enable các check box theo danh sách thứ
     * @param listDayOfWeek : Danh sách thứ được enable
     *
     * description :
     *     -> lưu lại danh sách thứ được enable
     *     -> enable tất cả check box rồi disable các thứ không có trong danh sách
     */

    private fun setEnableCheckBox(listDayOfWeek: ArrayList<String>) {
        // Kept as the set of enabled days that setCheckBoxDayOfWeek consults before tracking a
        // change.
        listDayOfWeekEnable = listDayOfWeek
        // Enables all seven first, then turns off each day missing from the list; an empty list
        // leaves all seven disabled.
        setEnableAllCheckbox(true)
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_SUNDAY)) {
            autoboost_select_date_cb_sunday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_MONDAY)) {
            autoboost_select_date_cb_monday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_TUESDAY)) {
            autoboost_select_date_cb_tuesday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_WEDNESDAY)) {
            autoboost_select_date_cb_wednesday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_THURSDAY)) {
            autoboost_select_date_cb_thursday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_FRIDAY)) {
            autoboost_select_date_cb_friday.enable(false)
        }
        if (!listDayOfWeek.contains(DateUtils.CALENDAR_SATURDAY)) {
            autoboost_select_date_cb_saturday.enable(false)
        }
    }

    /**
     * Only turns boxes on; days not in the list keep whatever state they had.
     */
    private fun setCheckBox(listDayOfWeek: ArrayList<String>) {

        if (listDayOfWeek.contains(DateUtils.CALENDAR_SUNDAY)) {
            autoboost_select_date_cb_sunday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_MONDAY)) {
            autoboost_select_date_cb_monday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_TUESDAY)) {
            autoboost_select_date_cb_tuesday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_WEDNESDAY)) {
            autoboost_select_date_cb_wednesday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_THURSDAY)) {
            autoboost_select_date_cb_thursday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_FRIDAY)) {
            autoboost_select_date_cb_friday.setCheckBox(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_SATURDAY)) {
            autoboost_select_date_cb_saturday.setCheckBox(true)
        }
    }

    /**
     * importance : Đánh dấu các thứ đã qua trên check box
     * @param listDayOfWeek : danh sách các thứ đã qua
     */

    private fun setLineDisableCheckBox(listDayOfWeek: ArrayList<String>) {

        if (listDayOfWeek.contains(DateUtils.CALENDAR_SUNDAY)) {
            autoboost_select_date_cb_sunday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_MONDAY)) {
            autoboost_select_date_cb_monday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_TUESDAY)) {
            autoboost_select_date_cb_tuesday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_WEDNESDAY)) {
            autoboost_select_date_cb_wednesday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_THURSDAY)) {
            autoboost_select_date_cb_thursday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_FRIDAY)) {
            autoboost_select_date_cb_friday.setCheckBoxDateAlready(true)
        }
        if (listDayOfWeek.contains(DateUtils.CALENDAR_SATURDAY)) {
            autoboost_select_date_cb_saturday.setCheckBoxDateAlready(true)
        }
    }

    /**
     * Xóa đường disable trên tất cả check box
     */

    private fun clearLineDisableAllCheckBox() {

        autoboost_select_date_cb_sunday.setLineDisable(false)
        autoboost_select_date_cb_monday.setLineDisable(false)
        autoboost_select_date_cb_tuesday.setLineDisable(false)
        autoboost_select_date_cb_wednesday.setLineDisable(false)
        autoboost_select_date_cb_thursday.setLineDisable(false)
        autoboost_select_date_cb_friday.setLineDisable(false)
        autoboost_select_date_cb_saturday.setLineDisable(false)
    }

    /**
     * importance : Set enable dùng chung cho toàn bộ
     * @param status : Có enable tất cả check box hay không
     */

    private fun setEnableAllCheckbox(status: Boolean) {
        autoboost_select_date_cb_monday.enable(status)
        autoboost_select_date_cb_sunday.enable(status)
        autoboost_select_date_cb_tuesday.enable(status)
        autoboost_select_date_cb_wednesday.enable(status)
        autoboost_select_date_cb_thursday.enable(status)
        autoboost_select_date_cb_friday.enable(status)
        autoboost_select_date_cb_saturday.enable(status)
    }

    private fun setCheckAllCheckBox(status: Boolean) {
        autoboost_select_date_cb_monday.setCheked(status)
        autoboost_select_date_cb_sunday.setCheked(status)
        autoboost_select_date_cb_tuesday.setCheked(status)
        autoboost_select_date_cb_wednesday.setCheked(status)
        autoboost_select_date_cb_thursday.setCheked(status)
        autoboost_select_date_cb_friday.setCheked(status)
        autoboost_select_date_cb_saturday.setCheked(status)
    }

    private fun selectDateAll() {
        setSelectALLWeekOfDay(true)
        autoboost_select_date_day_image_incomplete.visibility = View.GONE
    }

    private fun resetSettingBoost() {
        // Puts back the end placeholder in grey, the opposite of the primary colour setTextDate
        // uses for a set date.
        autoboost_select_date_tv_date_end_campaign.text = context.getString(R.string.autoboost_date_end_campaign)
        autoboost_select_date_tv_date_end_campaign.setTextColor(ContextCompat.getColor(context,R.color.notice_grey))
        listDayOfWeekSelect.clear()
        listDayOfWeekEnable.clear()
        endDate = ""
        isHasOldSelected = false
        setEnableAllCheckbox(false)
        setCheckAllCheckBox(false)
    }
    /**
     * @param selected: Có chọn tất cả hay không
     *
     * description:
     * -> set trạng thái cho tất cả check box
     * -> nếu đã có lựa chọn cũ thì thêm các thứ đang check vào danh sách đã chọn
     */

    private fun setSelectALLWeekOfDay(selected: Boolean) {

        autoboost_select_date_cb_monday.setCheckBox(selected)
        autoboost_select_date_cb_sunday.setCheckBox(selected)
        autoboost_select_date_cb_tuesday.setCheckBox(selected)
        autoboost_select_date_cb_wednesday.setCheckBox(selected)
        autoboost_select_date_cb_thursday.setCheckBox(selected)
        autoboost_select_date_cb_friday.setCheckBox(selected)
        autoboost_select_date_cb_saturday.setCheckBox(selected)
        // When tracking, checked days are appended and repeated days are then dropped; with selected
        // false no box is checked, so nothing is added.
        if (isHasOldSelected){
            if (autoboost_select_date_cb_monday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_MONDAY)

            if (autoboost_select_date_cb_sunday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_SUNDAY)

            if (autoboost_select_date_cb_tuesday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_TUESDAY)

            if (autoboost_select_date_cb_wednesday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_WEDNESDAY)

            if(autoboost_select_date_cb_thursday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_THURSDAY)

            if (autoboost_select_date_cb_friday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_FRIDAY)

            if (autoboost_select_date_cb_saturday.isChecked())
                listDayOfWeekSelect.add(DateUtils.CALENDAR_SATURDAY)

            val uniqueDays = listDayOfWeekSelect.distinct()
            listDayOfWeekSelect.clear()
            listDayOfWeekSelect.addAll(uniqueDays)
        }
    }

    /**
     * @param date : Ngày tháng cần hiển thị lên text view
     *
     * description:
     * -> set text và màu chữ cho text view
     */

    private fun setTextDate(textView: TextView, date: String) {
        textView.text = date
        textView.setTextColor(resources.getColor(R.color.font_primary))
    }


    /**
     * importance : Kiểm tra dữ liệu đã chọn
     * @return : thông báo lỗi, hoặc chuỗi rỗng nếu hợp lệ
     *
     * description:
     * -> lấy ngày bắt đầu, ngày kết thúc và các thứ đã chọn ra để kiểm tra
     */

    fun isSettingBoost(): String {

        val startTime = autoboost_select_date_tv_date_start_campaign.text.toString()
        val endTime = autoboost_select_date_tv_date_end_campaign.text.toString()
        val day = DateUtils.convertListStringToPatternServer(getListDateChecked())
        val endDay = DateUtils.dateInRange(DateUtils.getDateCurrent(), endTime)
        return validateData(startTime, endTime, day, endDay)
    }

    private fun validateData(startTime: String, endTime: String, day: String, endDay: Int): String {

        // Checks run in this order and only the first failure is returned; an empty string means
        // all passed. Icons are only shown here and are hidden again where the matching value is
        // set.
        when {
            // Any length other than 10 counts as no date chosen.
            startTime.length != 10 -> {
                autoboost_select_date_start_image_incomplete.visibility = View.VISIBLE
                return context.getString(R.string.autoboost_please_select_start_campaign)
            }
            endTime.length != 10 -> {
                autoboost_select_date_end_image_incomplete.visibility = View.VISIBLE
                return context.getString(R.string.autoboost_please_select_end_campaign)
            }
            // An end date less than 1 day from today, by dateInRange, asks the user to pick both
            // dates again.
            endDay < 1 -> return context.getString(R.string.autoboost_please_new_select_startdate_enddate)
            // An empty server string means no day box is checked.
            day == "" -> {
                autoboost_select_date_day_image_incomplete.visibility = View.VISIBLE
                return context.getString(R.string.autoboost_please_date)
            }
        }
        return ""
    }

    /**
     * nhận vào checkbox và thứ tương ứng
     *
     * description:
     * -> nếu check box được check thì thêm thứ vào danh sách đã chọn (khi có lựa chọn cũ) và ẩn icon thiếu
     * -> nếu bỏ check thì xóa thứ khỏi danh sách đã chọn (khi có lựa chọn cũ)
     */

    private fun setCheckBoxDayOfWeek(checkbox: CheckBoxDayView, date: String) {
        if (checkbox.isChecked()) {
            // Tracking only happens for enabled days and only while an earlier selection is
            // loaded; otherwise the list is left alone.
            if (listDayOfWeekEnable.contains(date) && isHasOldSelected)
                listDayOfWeekSelect.add(date)
               // This line sits outside the if, so the missing-days icon is hidden on every check,
               // tracked or not.
               autoboost_select_date_day_image_incomplete.visibility = View.GONE
        } else {
            if (listDayOfWeekEnable.contains(date) && isHasOldSelected)
                listDayOfWeekSelect.remove(date)
        }
    }

    /**
     * importance : Cho phép click chọn ngày kết thúc
     */

    private fun enableSelectEndDate() {
        autoboost_select_date_layout_endtdate.setOnClickListener {
            this.listener?.onEndDateClick()
        }
    }

    class SavedState : BaseViewGroup.ChildSavedState {
        var startDated: String? = null
        var endDated: String? = null
        var listDayOfWeeked: ArrayList<String>? = null

        constructor(superState: Parcelable) : super(superState)
        constructor(`in`: Parcel, classLoader: ClassLoader) : super(`in`, classLoader) {
            // Read order must match the write order in writeToParcel: start, end, then the day
            // list.
            startDated = `in`.readString()
            endDated = `in`.readString()
            listDayOfWeeked = `in`.createStringArrayList()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(startDated)
            out.writeString(endDated)
            out.writeStringList(listDayOfWeeked)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }
                // Only the loader variant builds a state; this one returns null.
                override fun createFromParcel(`in`: Parcel): SavedState? {
                    return null
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val original = super.onSaveInstanceState()
        val ss = onSaveChildInstanceState(SavedState(original!!)) as SavedState
        ss.startDated = startDate
        ss.endDated = endDate
        // Saves the tracked selection when there is one, else the boxes currently checked.
        ss.listDayOfWeeked = if(listDayOfWeekSelect.size > 0) listDayOfWeekSelect else getListDateChecked()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state)

        val startDated = state.startDated
        val endDated = state.endDated
        val listDayOfWeeked = state.listDayOfWeeked

        if (startDated != null && endDated != null && listDayOfWeeked != null && startDated.isNotEmpty()) {
            // Restoring goes through setDateTime, which rebuilds both texts, the enabled days, the
            // checks and the passed marks from the saved values.
            setDateTime(startDated, endDated, listDayOfWeeked)
        }
    }

    /**
     * importance : Layout của view
     */

    override fun getLayoutRes(): Int{
        return R.layout.item_mystock_autoboost_select_date
    }
}
