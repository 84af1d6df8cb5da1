/*
 * Holds the root view of one related-item row and caches no child views.
 */
package com.rennelin.ui.istockdetail.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAllRelateBinding

class IStockDetailRelateViewHolder(binding: ItemAllRelateBinding) : RecyclerView.ViewHolder(binding.root) {

}
