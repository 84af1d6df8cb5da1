/*
 * Wraps the staggered-grid footer item binding for a RecyclerView and exposes only its main linear
 * layout.
 */
package com.rennelin.ui.istock.recyclerview

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockStaggridFooterBinding

class IStockStagGridFooterViewHolder(val binding: ItemIstockStaggridFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    var lnMainview: LinearLayout = binding.lnMainview
}
