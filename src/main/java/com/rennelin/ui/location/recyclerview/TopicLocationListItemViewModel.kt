/*
 * Keeps the title, subtitle and image views of one location row, so the adapter can fill them on
 * every bind without looking them up again.
 */
package com.rennelin.ui.location.recyclerview

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListLocationBinding
import com.rennelin.utils.customview.TextView

class TopicLocationListItemViewModel(val binding: ItemsListLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var title: TextView = binding.title
    var subTitle: TextView = binding.subTitle
    var image: ImageView = binding.ivImage

}
