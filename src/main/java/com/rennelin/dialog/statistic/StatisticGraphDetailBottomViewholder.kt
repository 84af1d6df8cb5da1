/*
 * Holds the name text and color dot of one legend row, taken once from the binding so the bottom
 * adapter can set them on each bind.
 */
package com.rennelin.dialog.statistic

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemStatisticGraphDetailBottomBinding
import com.rennelin.utils.customview.TextView

class StatisticGraphDetailBottomViewholder(
        val binding: ItemStatisticGraphDetailBottomBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var tvName : TextView
    var ivDotColor : CardView

    init {
        tvName = binding.tvPostType
        ivDotColor = binding.ivDotColor
    }
}
