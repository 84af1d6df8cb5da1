/*
 * Holds one inflated top-item row and exposes its card, title, count text and the two images as
 * fields, so the project adapter can set them directly on each bind.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.topproject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockoverviewNewItemTopBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import android.widget.ImageView

class TopProjectNewViewHolder(val binding: ItemMystockoverviewNewItemTopBinding):RecyclerView.ViewHolder(binding.root) {
    var cvStatistic: CardButtonView = binding.cvStatistic
    var tvTitle: TextView = binding.tvTitle
    var tvCount: TextView = binding.tvCount
    var ivImage: ImageView = binding.ivImage
    var ivBadge: ImageView = binding.ivBadge
}
