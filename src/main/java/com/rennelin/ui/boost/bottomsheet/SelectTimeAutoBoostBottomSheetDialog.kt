package com.rennelin.ui.boost.bottomsheet

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.databinding.DialogBottomsheetBoostSetTimeBinding
import com.rennelin.ui.boost.adapter.BoostScheduleSetTimeToDateAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

private const val POSITION_ITEM = "POSITION_ITEM"

class SelectTimeAutoBoostBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Xml UI
     * */
    private val _binding: DialogBottomsheetBoostSetTimeBinding by viewBinding(
        DialogBottomsheetBoostSetTimeBinding::bind
    )
    /**
     * This is assigned in onViewCreated. Any access before that throws.
     */
    lateinit var binding: DialogBottomsheetBoostSetTimeBinding

    /**
     * Interact when select day of time
     * */
    private var listener: SelectTimeAutoBoostDialogListener? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnBottomListener(itemListener: SelectTimeAutoBoostDialogListener): SelectTimeAutoBoostBottomSheetDialog {
        listener = itemListener
        return this
    }

    interface SelectTimeAutoBoostDialogListener {
        fun onSelectTimeApplySetting(newList: ArrayList<BoostDayOfWeekItem>)
    }

    companion object {

        /**
         * A null position leaves the key out of the arguments, and onCreate reads that as no
         * position.
         */
        fun newInstance(position: Int?): SelectTimeAutoBoostBottomSheetDialog =
            SelectTimeAutoBoostBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    position?.let { putInt(POSITION_ITEM, position) }
                }
            }
    }

    /**
     * Position of the item that the picked time is set to
     * */
    private var position: Int? = null

    /**
     * A variable to indicate whether the screen is on the second page or not
     * True: The second page of the dialog is open
     * False: The first page of the dialog is open
     * */
    private var isSecondPage: Boolean = false

    /**
     * A variable represents to display time from TimePicker
     * */
    private var displayTime: String = ""

    /**
     * An adapter for set time to date
     * */
    private var adapter: BoostScheduleSetTimeToDateAdapter = BoostScheduleSetTimeToDateAdapter()
    private var itemList: ArrayList<BoostDayOfWeekItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // A missing POSITION_ITEM key falls back to -99, which is read as "no position". A
            // real position of -99 would also become null.
            position = it.getInt(POSITION_ITEM, -99).let { pos ->
                if (pos == -99) null
                else pos
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bottomsheet_boost_set_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Xml UI of dialog
         * */
        binding = _binding

        /**
         * Expands the BottomSheetDialog when it is displayed
         * */
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet's container view is expected to be a FrameLayout. The cast throws if it is
            // missing or of another type.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * Set the time picker to display in 24-hour format
         * */
        binding.tpSpinner.timePicker.setIs24HourView(true)

        /**
         * Keeps displayTime in sync with the TimePicker
         * */
        val calendar = Calendar.getInstance()
        // The string starts at the current time, so Next works even if the picker is never moved.
        // The "HH : mm" pattern must match the strings stored in times, because the checks compare
        // whole strings. For example, 9:05 becomes "09 : 05".
        displayTime = SimpleDateFormat("HH : mm").format(calendar.time)
        binding.tpSpinner.timePicker.setOnTimeChangedListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            displayTime = SimpleDateFormat("HH : mm").format(calendar.time)
        }

        /**
         * Move the settings view outside the screen
         * */
        binding.selectedDate.translationX =
            resources.displayMetrics.widthPixels.toFloat()
        binding.selectedDate.alpha = 0f

        /**
         * Ui and adapter for set time to date
         * */
        binding.rcvSelectedDate.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvSelectedDate.setHasFixedSize(true)
        binding.rcvSelectedDate.adapter = adapter
        binding.rcvSelectedDate.isNestedScrollingEnabled = false
        setListInAdapter()
        adapter.setDisplayTime(displayTime)

        /**
         * Tap to pick a time or apply setting
         * */
        binding.btnNext.setOnClickListener {
            if (isSecondPage) {
                // Apply is accepted only if at least one day in the adapter list holds the picked
                // time. Days whose times is null count as not holding it. Otherwise the warning is
                // shown and the dialog stays open.
                if (adapter.getList().map { bdi -> bdi.times?.contains(displayTime) }
                        .contains(true)) {
                    listener?.onSelectTimeApplySetting(
                        newList = adapter.getList()
                    )
                    dismiss()
                } else {
                    binding.tvWarning.visible()
                }
            } else {
                adapter.setDisplayTime(displayTime)
                // Without a position, the time is only handed to the adapter and no single row is
                // set.
                position?.let { pos -> adapter.setTimeByPosition(displayTime, pos) }
                secondPage()
            }
        }

        /**
         * Move back to the first page
         * */
        binding.btnBack.setOnClickListener {
            binding.tvWarning.gone()
            // Rebuilding from itemList throws away per-day edits made on the second page.
            setListInAdapter()
            backPress()
        }

        /**
         * Close the dialog
         * */
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        /**
         * Add the picked time to every day
         * */
        binding.btnDoneAll.setOnClickListener {
            // This changes itemList itself, not the adapter copies. setList made itemList a copy,
            // so the caller's items stay as they were. The copy below then replaces any edits made
            // in the adapter.
            itemList.forEachIndexed { _, day ->
                day.times?.let { times ->
                    if (!times.contains(displayTime) || displayTime.isEmpty()) {
                        // Days with null times are skipped. A time that is already present is not
                        // added again, unless displayTime is empty.
                        times.add(displayTime)
                    }
                }
            }
            setListInAdapter()
        }
    }

    /**
     * This method will set for list of day for adapter
     * */
    private fun setListInAdapter() {
        // Each item goes through a Gson round trip, so the adapter edits copies. itemList keeps
        // its values until Apply hands over the adapter's list, and Back can rebuild from it.
        val list = arrayListOf<BoostDayOfWeekItem>()
        itemList.forEach { item ->
            Gson().let { gson ->
                val json = gson.toJson(item)
                val dayOfWeekItem = gson.fromJson(json, BoostDayOfWeekItem::class.java)
                list.add(dayOfWeekItem)
            }
        }

        adapter.setList(list)
    }

    /**
     * This method will open second page and close first page
     * */
    private fun secondPage() {
        binding.tpSpinner.root.animate()
            .translationX(-binding.tpSpinner.root.width.toFloat())
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListener {
                // The second page starts moving as the first one leaves, so both slide at once.
                // isSecondPage also flips at this point, not when the animation ends.
                override fun onAnimationStart(p0: Animator) {
                    showViewSetTimeToDate()
                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.btnBack.visible()
                    // The picker is hidden only after its slide ends, so it stays visible while it
                    // moves out.
                    binding.tpSpinner.root.gone()
                    binding.tvTitle.text = getString(R.string.topic_boost_pick_a_day)
                    binding.btnNext.setText(getString(R.string.all_apply))
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
    }

    /**
     * This method will close second page and open first page
     * */
    private fun backPress() {
        binding.tpSpinner.root.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.tpSpinner.root.visible()
                    hideViewSetTimeToDate()
                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.btnBack.gone()
                    binding.tvTitle.text = getString(R.string.topic_boost_pick_a_time)
                    binding.btnNext.setText(getString(R.string.all_next))
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
    }

    /**
     * This method will move setting view from outside to screen
     * */
    private fun showViewSetTimeToDate() {
        isSecondPage = true
        binding.selectedDate.animate().translationX(0f).alpha(1f).setDuration(300)
            .setListener(object : AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.selectedDate.visible()
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
    }

    /**
     * This method will move setting view from screen to outside
     * */
    private fun hideViewSetTimeToDate() {
        isSecondPage = false
        binding.selectedDate.animate()
            .translationX(binding.selectedDate.width.toFloat())
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // The settings view is removed from layout only after it has slid out.
                    binding.selectedDate.gone()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
    }

    /**
     * This method will set the list of days
     * */
    fun setList(list: ArrayList<BoostDayOfWeekItem>): SelectTimeAutoBoostBottomSheetDialog {
        // This keeps a copy of the days and their times, so the dialog never changes the caller's
        // items. Call it before the view is created so the first setListInAdapter sees the days.
        itemList = ArrayList(list.map { it.copy(times = it.times?.let { times -> ArrayList(times) }) })
        return this
    }
}
