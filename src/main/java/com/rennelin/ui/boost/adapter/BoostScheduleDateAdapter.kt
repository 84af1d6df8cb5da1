/*
 * Shows one card per BoostDayOfWeekItem with its title and, when a color is given, a colored bar
 * and card. Each card holds a nested grid of times run by its own BoostScheduleTimeItemAdapter.
 * The grid's column count comes from setItemsSpanCount, so that call must come before rows are
 * bound. Removing a time inside the nested grid changes the item's times list directly and
 * refreshes only that grid.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.databinding.ItemsTopicBoostListScheduleDateBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class BoostScheduleDateAdapter :
    RecyclerView.Adapter<BoostScheduleDateAdapter.ViewHolder>() {

    private var itemList: ArrayList<BoostDayOfWeekItem> = ArrayList()
    private lateinit var context: Context
    /**
     * Starts at 0. GridLayoutManager throws IllegalArgumentException for a span count below 1, so
     * this has to be set to at least 1 before any row binds.
     */
    private var itemsSpanCount = 0

    var itemClicked: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemsTopicBoostListScheduleDateBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setList(menuList: ArrayList<BoostDayOfWeekItem>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    /**
     * Does not notify. Only rows bound after this call use the new count.
     */
    fun setItemsSpanCount(count: Int) {
        itemsSpanCount = count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = itemList[position]
        holder.title.setText(obj.title)
        // The select checkbox is hidden on every row.
        gone(holder.viewScheduleDate.cbSelect)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A null
        // color leaves the bar and card unstyled.
        obj.color?.let {
            holder.bar.setBackgroundColor(Color.parseColor(it))
            holder.card.setSizeBorder(0)
            holder.card.setParseBackGroundColor(it, 0.1f)
        }
        holder.card.setOnClickListener {
            // Reports the position captured at bind time.
            itemClicked?.invoke(position)
        }
        // Every bind creates a new layout manager and a new nested adapter, replacing the previous
        // ones.
        holder.rcvTime.layoutManager =
            GridLayoutManager(context, itemsSpanCount)
        val adapter = BoostScheduleTimeItemAdapter()
        holder.rcvTime.setHasFixedSize(true)
        holder.rcvTime.adapter = adapter
        holder.rcvTime.isNestedScrollingEnabled = false
        // An empty list hides the grid but is still handed to the adapter. When times is null, the
        // fresh adapter stays empty and the grid's visibility is left as it was.
        obj.times?.let { list ->
            if (list.size > 0) {
                visible(holder.rcvTime)
                adapter.setList(list)
            } else {
                gone(holder.rcvTime)
                adapter.setList(list)
            }
        }
        // remove deletes the first element equal to the removed time from the same list that
        // itemList holds. The grid is not hidden here even if that leaves the list empty; that
        // happens only on the next bind.
        adapter.itemRemove = {
            obj.times?.let { t ->
                t.remove(it)
                adapter.setList(t)
            }
        }
    }

    class ViewHolder(binding: ItemsTopicBoostListScheduleDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewScheduleDate = binding.viewScheduleDate
        val title: TextView = viewScheduleDate.tvTitle
        val card: CardButtonView = viewScheduleDate.itemBackground
        val bar: View = viewScheduleDate.viewBar
        val rcvTime: RecyclerView = binding.rcvTime
    }
}
