/*
 * Fills each legend row with a series name and tints its dot with the matching parsed color
 * string. The row count follows nameList's size, so colorList must be at least as long. The
 * fragment fills both lists from the response before attaching this adapter.
 */
package com.rennelin.dialog.statistic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemStatisticGraphDetailBottomBinding

class StatisticGraphDetailBottomAdapter : RecyclerView.Adapter<StatisticGraphDetailBottomViewholder>() {
    private lateinit var context: Context
    var nameList = arrayListOf<String>()
    var colorList = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StatisticGraphDetailBottomViewholder {
        context = parent.context
        val binding = ItemStatisticGraphDetailBottomBinding.inflate(
            LayoutInflater.from(context),
            parent, false)
        return StatisticGraphDetailBottomViewholder(binding)
    }

    override fun getItemCount(): Int {
        return nameList.size
    }

    override fun onBindViewHolder(holder: StatisticGraphDetailBottomViewholder, position: Int) {
        holder.tvName.text = nameList[holder.adapterPosition]
        // Tints the CardView's existing background rather than replacing it, so only the dot's
        // color changes.
        holder.ivDotColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorList[holder.adapterPosition]))
    }
}
