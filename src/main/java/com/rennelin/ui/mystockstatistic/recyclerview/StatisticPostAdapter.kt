/*
 * Shows engagement rows, each with an icon, title, formatted total and unit. The rows are supplied
 * through setEngagementList, which replaces the list and redraws every row.
 */
package com.rennelin.ui.mystockstatistic.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.response.Engagement
import com.rennelin.databinding.ItemMystockoverallStatisticPostBinding
import com.rennelin.utils.DecimalUtils

class StatisticPostAdapter : RecyclerView.Adapter<StatisticPostAdapter.StatisticPostViewHolder>() {

    /**
     * Empty until setEngagementList is called, so no rows show before then.
     */
    private var engagementList: ArrayList<Engagement> = arrayListOf()

    class StatisticPostViewHolder(val binding: ItemMystockoverallStatisticPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(engagement: Engagement) {
            Glide.with(binding.root.context).load(engagement.icon).into(binding.ivStatisticPost)
            // A missing time is shown as "0" passed through the same DecimalUtils formatting, so
            // the total field is never left blank.
            val time = engagement.time ?: "0"
            binding.tvStatisticPostTitle.text = engagement.title
            binding.tvStatisticPostTotal.text = DecimalUtils.getPriceDecimal(time)
            binding.tvStatisticPostUnit.text = engagement.unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticPostViewHolder {
        val binding = ItemMystockoverallStatisticPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StatisticPostViewHolder(binding)
    }

    /**
     * Row count follows the current list.
     */
    override fun getItemCount(): Int = engagementList.size
    override fun onBindViewHolder(holder: StatisticPostViewHolder, position: Int) =
        holder.bind(engagementList[position])

    fun setEngagementList(list: ArrayList<Engagement>) {
        // Keeps the caller's list itself, so changes the caller makes later show up on the next
        // bind.
        engagementList = list
        // Rebinds every row, since no finer change information is available.
        notifyDataSetChanged()
    }
}
