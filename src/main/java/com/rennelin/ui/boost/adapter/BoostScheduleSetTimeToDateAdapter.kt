/*
 * Shows a list of day rows and lets the user mark one shared time string on each day.
 * setDisplayTime picks the current time, and each bind checks a row's checkbox when that row's
 * times list holds it. A tap on the row or on its checkbox adds or removes the time in that list.
 * setTimeByPosition adds the time to one row from outside, and getList hands back the edited rows.
 * The times lists live inside the row objects, so edits land in the caller's objects too.
 */
package com.rennelin.ui.boost.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.databinding.ItemsTopicBoostBottomsheetScheduleDateBinding
import com.rennelin.databinding.ViewScheduleDateBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.visible

class BoostScheduleSetTimeToDateAdapter : RecyclerView.Adapter<BoostScheduleSetTimeToDateAdapter.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Filled by copying the items of the list passed to setList, so later changes to that list do
     * not show here, while the items themselves and their times lists are shared.
     */
    private val itemList = ArrayList<BoostDayOfWeekItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsTopicBoostBottomsheetScheduleDateBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setList(menuList: ArrayList<BoostDayOfWeekItem>) {
        itemList.clear()
        itemList.addAll(menuList)
        notifyDataSetChanged()
    }

    /**
     * The time every row is checked against. It starts empty, which checkTimeContains treats as
     * not contained, so no checkbox is checked until setDisplayTime runs.
     */
    private var time = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setDisplayTime(time: String) {
        this.time = time
        notifyDataSetChanged()
    }


    /**
     * Adds the time to one row only when that row has a times list that does not already hold it;
     * a row with null times is left alone. The position must be within the list.
     */
    fun setTimeByPosition(time: String, position: Int) {
        val itemObject = itemList[position]
        val times = itemObject.times
        if (times != null) {
            if (!checkTimeContains(times, time)) {
                times.add(time)
                notifyItemChanged(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForColorStateLists", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemObject = itemList[position]
        holder.title.text = itemObject.title
        val color = itemObject.color
        if (color != null) {
            holder.bar.setBackgroundColor(Color.parseColor(color))
            holder.card.setBackGroundColor(R.color.all_white)
        }

        val times = itemObject.times
        if (times != null) {
            holder.viewScheduleDate.cbSelect.visible()
            // A rebound holder still carries its previous listener, which would add the time again.
            holder.viewScheduleDate.cbSelect.setOnCheckedChangeListener(null)
            holder.viewScheduleDate.cbSelect.isChecked = checkTimeContains(times, time)
            holder.itemView.setOnClickListener {
                // With no display time set, a tap changes nothing.
                if (time.isEmpty()) return@setOnClickListener
                if (checkTimeContains(times, time)) {
                    times.remove(time)
                } else {
                    times.add(time)
                }
                notifyItemChanged(position)
            }
            holder.viewScheduleDate.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    times.add(time)
                } else {
                    times.remove(time)
                }
            }

        } else {
            holder.itemView.setOnClickListener(null)
            holder.viewScheduleDate.cbSelect.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Example: times ["09:00"] with time "09:00" gives true, while time "" gives false even if the
     * list holds an empty string.
     */
    private fun checkTimeContains(timeList: ArrayList<String>, time: String): Boolean {
        return timeList.contains(time) && time.isNotEmpty()
    }




    fun getList(): ArrayList<BoostDayOfWeekItem> {
        return itemList
    }


    class ViewHolder(binding: ItemsTopicBoostBottomsheetScheduleDateBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewScheduleDate: ViewScheduleDateBinding = binding.viewScheduleDate
        val title: TextView = viewScheduleDate.tvTitle
        val card: CardButtonView = viewScheduleDate.itemBackground
        val bar: View = viewScheduleDate.viewBar
    }
}
