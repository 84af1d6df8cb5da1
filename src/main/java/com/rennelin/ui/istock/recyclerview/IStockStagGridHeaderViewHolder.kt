/*
 * Wraps the staggered-grid header item binding for a RecyclerView. Its main layout is a val that
 * is set once, at construction.
 */
package com.rennelin.ui.istock.recyclerview

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockStaggridHeaderBinding

class IStockStagGridHeaderViewHolder(val binding : ItemIstockStaggridHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val lnMainview : LinearLayout = binding.lnMainview
}
