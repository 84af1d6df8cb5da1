/*
 * Holds the card, title, price, image and image container views of a closed-deal row, so the
 * adapter can fill and size them.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.closeddeal.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockoverviewNewItemClosedDealBinding

class CloseDealNewViewHolder(binding: ItemMystockoverviewNewItemClosedDealBinding) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding

    var cvItem = binding.cvItem
    var tvTitle = binding.tvTitle
    var tvPrice = binding.tvPrice
    var ivImage = binding.ivImage
    var rlImageLayout = binding.rlImageLayout
}
