/*
 * Holds the title, value and unit text views of one detail row, taken once from the binding; the
 * detail adapter sets only title and value, leaving unit as laid out.
 */
package com.rennelin.dialog.statistic

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemStatisticGraphDetailBinding
import com.rennelin.utils.customview.TextView

class StatisticGraphDetailViewholder(
        val binding: ItemStatisticGraphDetailBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var tvTitle : TextView

    var tvValue : TextView

    var tvUnit : TextView

    init {
        tvTitle = binding.tvTitle
        tvValue = binding.tvValue
        tvUnit = binding.tvUnit
    }
}
