/*
 * Holds one related-item row and exposes the binding's root and the views RelatedAdapter fills:
 * image, play icon, title, price text and price container.
 */
package com.rennelin.reuse.related

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAllRelateBinding

class RelatedViewHolder(val binding: ItemAllRelateBinding): RecyclerView.ViewHolder(binding.root){
    var itemview = binding.root
    var ivImage = binding.ivImage
    var ivMediaPlay = binding.ivMediaPlay
    var tvTitle = binding.tvTitle
    var tvPrice = binding.tvPrice
    var lnPrice = binding.lnPrice
}
