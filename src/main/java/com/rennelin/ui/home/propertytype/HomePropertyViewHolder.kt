/*
 * Holds the container, icon and name views of an ItemHomePropertyBinding row so
 * HomePropertyAdapter can bind them directly on each bind.
 */
package com.rennelin.ui.home.propertytype

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemHomePropertyBinding
import com.rennelin.utils.customview.TextView

class HomePropertyViewHolder (val binding: ItemHomePropertyBinding) : RecyclerView.ViewHolder(binding.root){
    var lnMainview: LinearLayout = binding.lnMainview
    var ivPropertyIcon: ImageView = binding.ivPropertyIcon
    var tvPropertyName: TextView = binding.tvPropertyName
}
