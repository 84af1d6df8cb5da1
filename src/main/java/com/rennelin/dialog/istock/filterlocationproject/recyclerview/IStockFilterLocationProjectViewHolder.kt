/*
 * Caches the views of one row layout used by both the location and project adapters: name text,
 * icon and unfollow button.
 */
package com.rennelin.dialog.istock.filterlocationproject.recyclerview

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockFilterlocationprojectBinding
import com.rennelin.utils.customview.TextView

class IStockFilterLocationProjectViewHolder(val binding:ItemIstockFilterlocationprojectBinding):RecyclerView.ViewHolder(binding.root){
    var tvName:TextView = binding.tvPostType
    var ivIcon = binding.ivIcon
    var ivUnFollow:ImageView = binding.ivUnFollow
}
