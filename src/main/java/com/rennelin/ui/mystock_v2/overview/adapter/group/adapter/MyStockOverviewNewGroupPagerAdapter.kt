/*
 * Inflates group rows into GroupNewViewHolder and keeps an optional GroupEventListener that
 * receives the clicked OverviewPublishingTools item. The parent's context is stored as a side
 * effect of inflation, so it is null until the first holder is created.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.mystock_new.OverviewPublishingTools
import com.rennelin.databinding.ItemMystockoverviewNewItemGroupBinding

class MyStockOverviewNewGroupPagerAdapter : RecyclerView.Adapter<GroupNewViewHolder>() {

    private var listener: GroupEventListener? = null
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupNewViewHolder {
        val binding =
            ItemMystockoverviewNewItemGroupBinding.inflate(LayoutInflater.from(
                parent.context.apply {
                    context = this
                }
            ), parent, false)
        return GroupNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 0
    }


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    fun setListener(listener: GroupEventListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: GroupNewViewHolder, position: Int) {
    }


    /**
     * Callback contract for a tapped group row.
     */
    interface GroupEventListener {
        fun onClickGroupItem(item: OverviewPublishingTools)
    }
}
