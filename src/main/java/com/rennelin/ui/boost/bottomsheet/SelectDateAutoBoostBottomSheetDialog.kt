/*
 * Shows a bottom sheet with a spinner date picker for choosing a day, opened fully expanded, and
 * reports the choice to a listener before dismissing itself. Callers chain setOnBottomListener,
 * setDefault and setNotSpecified before the view is created, because onViewCreated reads the state
 * they leave behind. The selected Calendar and the dateYear/dateMonth/dateDay fields are shared by
 * setDefault, the picker's change callback and the select button. Months are kept 1-based in these
 * fields and converted to the picker's 0-based months in both directions.
 */
package com.rennelin.ui.boost.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogBottomsheetBoostDatePickerBinding
import com.rennelin.utils.ext.visible
import java.util.Calendar
import java.util.Date

class SelectDateAutoBoostBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Bound lazily from the fragment's view and copied into binding in onViewCreated, so reading
     * binding any earlier throws UninitializedPropertyAccessException.
     */
    private val _binding by viewBinding(DialogBottomsheetBoostDatePickerBinding::bind)
    lateinit var binding: DialogBottomsheetBoostDatePickerBinding

    private var minDate: Calendar? = null
    private var selected: Calendar = Calendar.getInstance()
    /**
     * Zero in any of these three fields means not yet set, and the getDate helpers then fill it
     * from selected; dateMonth holds a 1-based month.
     */
    private var dateYear = 0
    private var dateMonth = 0
    private var dateDay = 0
    private var isNotSpecified = false

    private var listener: SelectDateAutoBoostDialogListener? = null

    companion object {
        fun newInstance(): SelectDateAutoBoostBottomSheetDialog {
            val fragment = SelectDateAutoBoostBottomSheetDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_bottomsheet_boost_date_picker, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The clear button is shown only when setNotSpecified(true) ran before the view was
        // created.
        if (isNotSpecified) {
            binding.btnClear.visible()
        }

        // Without a minimum date the picker's lower bound is the current moment, so earlier days
        // cannot be picked.
        if (minDate == null) {
            binding.dpSpinner.datePicker.minDate = System.currentTimeMillis()
        } else {
            binding.dpSpinner.datePicker.minDate = minDate!!.timeInMillis
        }

        // getDateMonth is 1-based, so one is subtracted for the picker: March is held as 3 and
        // passed as 2. The callback sets selected to midnight of the picked day and stores month +
        // 1.
        binding.dpSpinner.datePicker.init(getDateYear(selected), getDateMonth(selected) - 1, getDateDay(selected)) { _, year, month, day ->
            selected.set(year, month, day, 0, 0, 0)
            selected.set(Calendar.MILLISECOND, 0)
            dateYear = year
            dateMonth = month + 1
            dateDay = day
        }

        binding.btnSelected.setOnClickListener {
            // If the picker is never moved, the values sent are the ones the getDate helpers
            // filled in during init.
            listener?.onSelectedDate(dateYear, dateMonth, dateDay, selected)
            dismiss()
        }

        binding.btnClear.setOnClickListener {
            listener?.onNotSpecified()
            dismiss()
        }
    }

    fun setOnBottomListener(itemListener: SelectDateAutoBoostDialogListener): SelectDateAutoBoostBottomSheetDialog {
        listener = itemListener
        return this
    }

    /**
     * A null or past currentDate leaves the date fields untouched and uses today at midnight.
     * Otherwise the year, month and day arguments are stored as given, so the month is read back
     * as 1-based in init. With no currentDate, a minDate in the future becomes the selection; a
     * past or null minDate gives today.
     */
    fun setDefault(minDate: Calendar? = null, currentDate: Calendar? = null, year: Int, month: Int, day: Int): SelectDateAutoBoostBottomSheetDialog {
        if (currentDate == null) {
            if (minDate != null && minDate.time.time < System.currentTimeMillis()) {
                setSelectDate()
            } else if (minDate != null) {
                selected.time = minDate.time
                dateYear = year
                dateMonth = month
                dateDay = day
            } else {
                setSelectDate()
            }
        } else {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = Date()

            if (currentDate.time.time < currentCalendar.time.time) {
                setSelectDate()
            } else {
                selected.time = currentDate.time
                dateYear = year
                dateMonth = month
                dateDay = day
            }
        }

        // Runs after the selection is chosen, so the comparisons above use the caller's original
        // minDate.
        setMinDate(minDate)

        return this
    }

    private fun setMinDate(minimumDate: Calendar? = null) {
        minDate = minimumDate

        if (minimumDate != null) {
            val currCalendar = Calendar.getInstance()
            currCalendar.time = Date()

            // A past minimum is moved to today at midnight; minDate is the same object the caller
            // passed, so the caller's Calendar is changed too.
            if (minimumDate.time.time < currCalendar.time.time) {
                val newMinimumDate = minDate
                if (newMinimumDate != null) {
                    newMinimumDate.time = Date()
                    newMinimumDate.set(newMinimumDate.get(Calendar.YEAR), newMinimumDate.get(Calendar.MONTH), newMinimumDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                    newMinimumDate.set(Calendar.MILLISECOND, 0)
                }
            }
        }
    }

    private fun getDateYear(selectedDate: Calendar): Int {
        if (dateYear == 0) {
            dateYear = selectedDate.get(Calendar.YEAR)
        }
        return dateYear
    }

    // Returns the month 1-based, like the stored value
    private fun getDateMonth(selectedDate: Calendar): Int {
        if (dateMonth == 0) {
            dateMonth = selectedDate.get(Calendar.MONTH) + 1
        }
        return dateMonth
    }

    private fun getDateDay(selectedDate: Calendar): Int {
        if (dateDay == 0) {
            dateDay = selectedDate.get(Calendar.DAY_OF_MONTH)
        }
        return dateDay
    }

    private fun setSelectDate() {
        selected.time = Date()
        // The indexed set passes the final 0 as seconds, calling Calendar.set(year, month, day,
        // hour, minute, second), so the selection becomes today at 00:00:00.
        selected[selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH), 0, 0] = 0
        selected[Calendar.MILLISECOND] = 0
    }

    fun setNotSpecified(isNotSpecified: Boolean): SelectDateAutoBoostBottomSheetDialog {
        this.isNotSpecified = isNotSpecified
        return this
    }

    /**
     * onSelectedDate receives a 1-based month together with the Calendar; onNotSpecified is called
     * only by the clear button.
     */
    interface SelectDateAutoBoostDialogListener {
        fun onSelectedDate(year: Int, month: Int, day: Int, selectedDate: Calendar)

        fun onNotSpecified()
    }
}
