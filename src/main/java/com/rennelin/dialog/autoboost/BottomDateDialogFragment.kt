/*
 * Bottom sheet that lets the user pick a day on a calendar and returns it as "dd/MM/yyyy" text
 * along with the sheet's title. newInstance packs the title and a starting time in millis into the
 * arguments, and setUpViews shows them and wires the calendar and confirm button. Calendar changes
 * are kept in dateString. On confirm, that value, or the calendar's current date if nothing
 * changed, goes to the OnConfirmListener before the sheet closes.
 */
package com.rennelin.dialog.autoboost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogAutoboostSelectDateBinding
import java.text.SimpleDateFormat

class BottomDateDialogFragment : RoundedBottomSheetDialogFragment() {
    private val _binding: DialogAutoboostSelectDateBinding by viewBinding(
        DialogAutoboostSelectDateBinding::bind
    )
    lateinit var binding: DialogAutoboostSelectDateBinding
    private var confirmListener: OnConfirmListener? = null

    /**
     * Stays null until the user changes the day, and while it is null the confirm handler falls
     * back to getCurrentDate.
     */
    private var dateString: String? = null

    companion object {
        private const val KEY_TITLE = "key title"
        private const val KEY_TIME = "key time"
        fun newInstance(title: String, dateSelected: Long): BottomDateDialogFragment {
            val args = Bundle()
            val fragment = BottomDateDialogFragment()
            args.putString(KEY_TITLE, title)
            args.putLong(KEY_TIME, dateSelected)
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnConfirmDateListener(listener: OnConfirmListener) {
        this.confirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_autoboost_select_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        setUpViews()
    }

    private fun setUpViews() {
        if (arguments != null) {
            binding.autoboostSelectDateTitle.text = arguments?.getString(KEY_TITLE)
            val currentTime = arguments?.getLong(KEY_TIME)
            if (currentTime != null) {
                // Zero, which Bundle also returns for a missing key, and negative values leave the
                // calendar on its default date.
                if (currentTime > 0) {
                    binding.calendarView.setDate(currentTime, true, true)
                }
            }
        }
        binding.autoboostSelectDateConfirm.setOnClickListener {
            // With no listener set, tapping confirm does nothing and the sheet stays open.
            confirmListener?.let { listener ->
                val statusDate = binding.autoboostSelectDateTitle.text.toString()
                if (dateString != null) {
                    listener.onConfirmDate(dateString!!, statusDate)
                } else {
                    listener.onConfirmDate(getCurrentDate(), statusDate)
                }

                dismiss()
            }
        }

        binding.calendarView.setOnDateChangeListener { _, year, month, day ->
            val sd = "dd/MM/yyyy"
            val simpleDateFormat =
                SimpleDateFormat(sd)
            // CalendarView months start at 0, hence month+1. The parse and format round trip pads
            // the day, so day 5 with month index 2 becomes "05/03/" followed by the year.
            dateString = simpleDateFormat.format((simpleDateFormat.parse("$day/${checkMonth(month+1)}/$year"))!!)

        }
    }

    private fun getCurrentDate(): String {
        val sd = "dd/MM/yyyy"
        val simpleDateFormat =
            SimpleDateFormat(sd)
        return simpleDateFormat.format(binding.calendarView.date)
    }

    /**
     * Pads single-digit months with a leading zero, so 3 gives "03" and 10 gives "10".
     */
    private fun checkMonth(month: Int): String {
        if (month > 9) {
            return month.toString()
        } else {
            return "0" + month.toString()
        }
    }
}
