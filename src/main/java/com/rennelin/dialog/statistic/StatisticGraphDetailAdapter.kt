/*
 * Fills each detail row from three parallel string lists: the name becomes the title, and the
 * value text is colored by the matching color string. The row count follows viewList only, so
 * nameList and colorList must hold at least as many items, or binding throws an index error.
 */
package com.rennelin.dialog.statistic

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemStatisticGraphDetailBinding

class StatisticGraphDetailAdapter : RecyclerView.Adapter<StatisticGraphDetailViewholder>() {
    private lateinit var context: Context
    var viewList = arrayListOf<String>()
    var nameList = arrayListOf<String>()
    var colorList = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StatisticGraphDetailViewholder {
        context = parent.context
        val binding = ItemStatisticGraphDetailBinding.inflate(
            LayoutInflater.from(context),
            parent, false)
        return StatisticGraphDetailViewholder(binding)
    }

    override fun getItemCount(): Int {
        return viewList.size
    }

    override fun onBindViewHolder(holder: StatisticGraphDetailViewholder, position: Int) {
        holder.tvTitle.text = nameList[holder.adapterPosition]
        holder.tvValue.text = viewList[holder.adapterPosition]
        // Color.parseColor throws IllegalArgumentException for any color string it cannot parse,
        // such as one not in #RRGGBB form.
        holder.tvValue.setTextColor(Color.parseColor(colorList[holder.adapterPosition]))
    }
}
