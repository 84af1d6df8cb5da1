/*
 * Feeds a RecyclerView of closed deals. Each row shows a title, a formatted price and a remote
 * image loaded with Glide at a fixed size. A tap on the card hands that row's deal to a
 * ClosedEventListener. Callers supply the list, the item size and the listener through setters.
 * The image size starts at 0, so setItemSize should run before rows are bound.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.closeddeal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.MyStockInsightsTopicClosedDeal
import com.rennelin.databinding.ItemMystockoverviewNewItemClosedDealBinding
import com.rennelin.utils.DecimalUtils

import java.util.ArrayList

class MyStockOverviewNewClosedDealAdapter : RecyclerView.Adapter<CloseDealNewViewHolder>() {

    private var closedList:ArrayList<MyStockInsightsTopicClosedDeal> = ArrayList()
    /**
     * Pixel width and height applied to both the image container and the image on every bind; each
     * stays 0 until setItemSize is called.
     */
    private var itemWidth : Int = 0
    private var itemHeight : Int = 0
    private var listener : ClosedEventListener? = null

    /**
     * Captured from the parent in onCreateViewHolder and reused for Glide loads while binding.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseDealNewViewHolder {
        context = parent.context
        val binding = ItemMystockoverviewNewItemClosedDealBinding.inflate(LayoutInflater.from(context), parent, false)
        return CloseDealNewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CloseDealNewViewHolder, position: Int) {
        // the click listener keeps the item that was bound here
        val closed = closedList[position]
        holder.tvTitle.setText(closedList[holder.absoluteAdapterPosition].topicClosedDealTitle)
        // The price is turned into a string and passed to DecimalUtils.getPriceDecimal for
        // display.
        holder.tvPrice.setText(DecimalUtils.getPriceDecimal(closedList[holder.absoluteAdapterPosition].topicClosedDealPrice.toString()))

        // Sizing and the image load run only once a holder has been created and this context has
        // been set.
        if (context != null){
            holder.rlImageLayout.layoutParams.width = itemWidth
            holder.rlImageLayout.layoutParams.height = itemHeight

            holder.ivImage.layoutParams.width = itemWidth
            holder.ivImage.layoutParams.height = itemHeight

            // Glide shows the empty-picture drawable while the image loads and keeps it if the
            // load fails.
            Glide.with(context!!)
                .load(closedList[holder.absoluteAdapterPosition].topicClosedDealImageUrl)
                .placeholder(R.drawable.bg_stock_condo_empty_picture)
                .error(R.drawable.bg_stock_condo_empty_picture)
                .into(holder.ivImage)
        }

        // The item captured when this row was bound is passed on click; no position is read at
        // click time.
        holder.cvItem.setOnClickListener {
            // With no listener set, taps on the card are ignored.
            if (listener != null){
                listener!!.onClickClosedDealItem(closed)
            }
        }
    }

    override fun getItemCount(): Int {
        return closedList.size
    }

    fun setListener(listener: ClosedEventListener?) {
        this.listener = listener
    }

    /**
     * Nothing is notified here, so rows show the new list only after the caller triggers a
     * refresh.
     */
    fun setClosedList(closedList: ArrayList<MyStockInsightsTopicClosedDeal>) {
        this.closedList = closedList
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their old size until
     * they are rebound.
     */
    fun setItemSize(width: Int, height: Int) {
        this.itemWidth = width
        this.itemHeight = height
    }

    interface ClosedEventListener {
        fun onClickClosedDealItem(item : MyStockInsightsTopicClosedDeal)
    }
}
