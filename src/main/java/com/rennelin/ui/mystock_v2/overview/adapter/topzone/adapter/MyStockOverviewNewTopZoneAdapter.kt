/*
 * Shows top-zone insights as tappable cards in a RecyclerView, each with a zone name, a count with
 * a singular or plural unit, a sized image and a rank badge. The host provides the list, image
 * size and listener. onCreateViewHolder inflates the shared top-item layout and remembers the
 * parent's Context, which onBindViewHolder needs for all but the title and the click handler.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.topzone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.MyStockInsightsTopZone
import com.rennelin.databinding.ItemMystockoverviewNewItemTopBinding
import com.rennelin.utils.DecimalUtils

class MyStockOverviewNewTopZoneAdapter: RecyclerView.Adapter<TopZoneNewViewHolder>(){
    private var listener: TopZoneEventListener? = null
    /**
     * Set from the parent in onCreateViewHolder; if it is still null, a bind fills in only the
     * title and the click handler.
     */
    private var context: Context? = null
    /**
     * Copied into the image's layout params each bind; 0 until setItemSize runs.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var topZoneList = ArrayList<MyStockInsightsTopZone>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopZoneNewViewHolder {
        this.context = parent.context
        val binding: ItemMystockoverviewNewItemTopBinding = ItemMystockoverviewNewItemTopBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return TopZoneNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return topZoneList.size
    }

    fun setListener(listener: TopZoneEventListener?) {
        this.listener = listener
    }

    /**
     * Stores the caller's list by reference and triggers no refresh, so edits appear only in rows
     * bound afterwards.
     */
    fun setTopList(topZoneList: ArrayList<MyStockInsightsTopZone>) {
        this.topZoneList = topZoneList
    }

    override fun onBindViewHolder(holder: TopZoneNewViewHolder, position: Int) {
        holder.tvTitle.text = topZoneList[holder.absoluteAdapterPosition].insightsZoneName.toString()
        context?.let { mContext ->
            //case count > 1
            if (topZoneList[holder.absoluteAdapterPosition].insightsZoneCount!! > 1) {
                holder.tvCount.text = String.format(
                    mContext.getString(R.string.mystock_overall_statistic_unit_times),
                    DecimalUtils.getPriceDecimal(
                        java.lang.String.valueOf(topZoneList[holder.absoluteAdapterPosition].insightsZoneCount)
                    )
                )
            } else {
                holder.tvCount.text = String.format(
                    mContext.getString(R.string.mystock_overall_statistic_unit_time),
                    DecimalUtils.getPriceDecimal(
                        java.lang.String.valueOf(topZoneList[holder.absoluteAdapterPosition].insightsZoneCount)
                    )
                )
            }

            // Set on every bind so a recycled holder does not keep a size from an earlier bind.
            holder.ivImage.layoutParams.width = itemWidth
            holder.ivImage.layoutParams.height = itemHeight
            //Load image
            Glide.with(mContext)
                .load(topZoneList[holder.absoluteAdapterPosition].insightsZoneImageUrl)
                .placeholder(R.drawable.bg_stock_condo_empty_picture)
                .error(R.drawable.bg_stock_condo_empty_picture)
                .into(holder.ivImage)

            //Load badge
            Glide.with(mContext)
                .load(topZoneList[holder.absoluteAdapterPosition].insightsZoneRankIcon)
                .placeholder(null)
                .error(0)
                .into(holder.ivBadge)
        }

        // The click uses the item bound at this time
        val top = topZoneList[position]
        // Taps report the item captured at bind time until the row is rebound; nothing happens
        // when no listener is set.
        holder.cvStatistic.setOnClickListener{
            listener?.run{
                this.onClickTopZoneItem(top)
            }
        }
    }

    /**
     * Implemented by the host to receive the zone whose card was tapped.
     */
    interface TopZoneEventListener{
        fun onClickTopZoneItem(item: MyStockInsightsTopZone)
    }


    /**
     * New sizes apply only to rows bound afterwards; rows already shown keep their old image size
     * until rebound.
     */
    fun setItemSize(
        width: Int,
        height: Int
    ) {
        itemWidth = width
        itemHeight = height
    }
}
