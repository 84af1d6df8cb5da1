/*
 * Shows OverviewPublishingTools items as help rows with a title, a subtitle and an icon loaded by
 * Glide, and passes a tapped row's item to the HelpEventListener. The list comes in through
 * setHelpList, and the context Glide needs is captured while rows are inflated.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.helper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.OverviewPublishingTools
import com.rennelin.databinding.ItemMystockoverviewNewItemHelpBinding

class MyStockOverviewNewHelpPagerAdapter : RecyclerView.Adapter<HelpNewViewHolder>() {

    private var listener: HelpEventListener? = null
    /**
     * Null until onCreateViewHolder first runs; while it is null, onBindViewHolder skips the icon
     * load.
     */
    private var context: Context? = null

    private var helpList = arrayListOf<OverviewPublishingTools>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpNewViewHolder {
        val binding = ItemMystockoverviewNewItemHelpBinding.inflate(LayoutInflater.from(
            parent.context.apply {
                context = this
            }
        ), parent, false)
        return HelpNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return helpList.size
    }


    fun setListener(listener: HelpEventListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: HelpNewViewHolder, position: Int) {
        val help = helpList
        holder.apply {
            // Both text fields get a leading space before the value.
            tvTitle.text = " ${help[absoluteAdapterPosition].publishingToolsTitle}"
            tvComment.text = " ${help[absoluteAdapterPosition].publishingToolsSubTitle}"
            context?.let {
                // The same drawable is shown while the icon loads and when loading fails.
                Glide.with(it)
                    .load(help[absoluteAdapterPosition].publishingToolsIcon)
                    .placeholder(R.drawable.bg_stock_condo_empty_picture)
                    .error(R.drawable.bg_stock_condo_empty_picture)
                    .into(ivIcon)
            }
            rlItem.setOnClickListener {
                // The position is read at tap time, so a row that has moved still points at its
                // current item; NO_POSITION means the holder has no current position, so the tap
                // is ignored.
                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onClickHelpItem(help[pos])
            }

        }
    }

    /**
     * Stores the caller's list itself rather than a copy and does not notify, so rows change on
     * screen only after a notify call on this adapter.
     */
    fun setHelpList(helpList: ArrayList<OverviewPublishingTools>){
        this.helpList = helpList
    }
    interface HelpEventListener {
        fun onClickHelpItem(item: OverviewPublishingTools)
    }
}
