/*
 * Exposes the views of one rent-detail list item, taken once from its view binding, so an adapter
 * can fill the month, unit price and average price rows directly.
 */
package com.rennelin.ui.istockdetail.recyclerview

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemStockRentDetailBinding
import com.rennelin.utils.customview.TextView

class IStockRentInfoViewHolder(binding: ItemStockRentDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var lnMonth: LinearLayout = binding.lnMonth
    var tvMonth: TextView = binding.tvMonth

    // Row Unit Price
    var lnPrice: LinearLayout = binding.lnPrice
    var tvPrice: TextView = binding.tvPrice

    // Row average Price
    var tvPriceAverage: TextView = binding.tvPriceAverage
}
