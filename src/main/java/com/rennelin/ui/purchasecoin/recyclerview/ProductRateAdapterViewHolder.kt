/*
 * Wraps one product rate item binding and exposes its icon and title views for ProductRateAdapter
 * to fill.
 */
package com.rennelin.ui.purchasecoin.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemProductRateBinding

class ProductRateAdapterViewHolder(val binding: ItemProductRateBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivProductRate = binding.ivProductRate
    val tvProductRate = binding.tvProductRate
}
