/*
 * Wraps a coin package image item binding and exposes its image view, which PurchaseCoinAdapter
 * fills with the cover.
 */
package com.rennelin.ui.purchasecoin.recyclerview

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsCoinpackageImageBinding

class PurchaseCoinImageViewHolder(val binding: ItemsCoinpackageImageBinding): RecyclerView.ViewHolder(binding.root) {
    var ivCoinPackage: ImageView = binding.ivCoinPackage
}
