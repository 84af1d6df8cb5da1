/*
 * Shows top-project insights as tappable cards in a RecyclerView, each with a name, a count with a
 * singular or plural unit, a sized image and a rank badge. The host sets the list, image size and
 * listener. onCreateViewHolder inflates the row and stores the parent's Context, and
 * onBindViewHolder needs that Context for everything except the title and the click handler.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.topproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.MyStockInsightsTopProject
import com.rennelin.databinding.ItemMystockoverviewNewItemTopBinding
import com.rennelin.utils.DecimalUtils

class MyStockOverviewNewTopProjectAdapter:  RecyclerView.Adapter<TopProjectNewViewHolder>(){
    private var listener: TopProjectEventListener? = null
    /**
     * Taken from the parent in onCreateViewHolder; while it is null, a bind sets only the title
     * and the click handler.
     */
    private var context: Context? = null
    /**
     * Written into the image's layout params on every bind; both stay 0 until setItemSize is
     * called.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var topProjectList = ArrayList<MyStockInsightsTopProject>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopProjectNewViewHolder {
        this.context = parent.context
        val binding: ItemMystockoverviewNewItemTopBinding = ItemMystockoverviewNewItemTopBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return TopProjectNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return topProjectList.size
    }

    fun setListener(listener: TopProjectEventListener?) {
        this.listener = listener
    }

    /**
     * Keeps the caller's list itself, not a copy, and asks RecyclerView for no refresh, so changes
     * show only in rows bound afterwards.
     */
    fun setTopList(topProjectList: ArrayList<MyStockInsightsTopProject>) {
        this.topProjectList = topProjectList
    }

    override fun onBindViewHolder(holder: TopProjectNewViewHolder, position: Int) {
        holder.tvTitle.text = topProjectList[holder.absoluteAdapterPosition].insightsProjectName.toString()
        context?.let { mContext ->
            //case count > 1
            if (topProjectList[holder.absoluteAdapterPosition].insightsProjectCount!! > 1) {
                holder.tvCount?.run{
                    text = String.format(
                        mContext.getString(R.string.mystock_overall_statistic_unit_times),
                        DecimalUtils.getPriceDecimal(
                            java.lang.String.valueOf(topProjectList[holder.absoluteAdapterPosition].insightsProjectCount)
                        )
                    )
                }

            } else {
                holder.tvCount.text = String.format(
                    mContext.getString(R.string.mystock_overall_statistic_unit_time),
                    DecimalUtils.getPriceDecimal(
                        java.lang.String.valueOf(topProjectList[holder.absoluteAdapterPosition].insightsProjectCount)
                    )
                )
            }

            // Reapplied on each bind so a recycled holder takes the current size rather than the
            // size it had before.
            holder.ivImage.layoutParams.width = itemWidth
            holder.ivImage.layoutParams.height = itemHeight
            //Load image
            Glide.with(mContext)
                .load(topProjectList[holder.absoluteAdapterPosition].insightsProjectImageUrl)
                .placeholder(R.drawable.bg_stock_condo_empty_picture)
                .error(R.drawable.bg_stock_condo_empty_picture)
                .into(holder.ivImage)

            //Load badge
            Glide.with(mContext)
                .load(topProjectList[holder.absoluteAdapterPosition].insightsProjectRankIcon)
                .placeholder(null)
                .error(0)
                .into(holder.ivBadge)
        }

        // The click uses the item bound at this time
        val top = topProjectList[position]
        // The item is captured at bind time, so a tap reports that item until the row is rebound;
        // with no listener set, a tap does nothing.
        holder.cvStatistic.setOnClickListener{
            listener?.run{
                this.onClickTopProjectItem(top)
            }
        }
    }

    /**
     * Implemented by the host to receive the project whose card was tapped.
     */
    interface TopProjectEventListener{
        fun onClickTopProjectItem(item: MyStockInsightsTopProject)
    }

    /**
     * Only later binds use the new size; rows already on screen keep their old image size until
     * they are rebound.
     */
    fun setItemSize(
        width: Int,
        height: Int
    ) {
        itemWidth = width
        itemHeight = height
    }
}
