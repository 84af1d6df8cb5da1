/*
 * Holds the title, comment, icon and row container of one help row, taken from the generated
 * binding when the holder is made so the help adapter can fill them on bind.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.helper.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockoverviewNewItemHelpBinding
import com.rennelin.utils.customview.TextView

class HelpNewViewHolder(val binding: ItemMystockoverviewNewItemHelpBinding) : RecyclerView.ViewHolder(binding.root) {
    var rlItem: RelativeLayout = binding.rlItem
    var tvTitle: TextView = binding.tvTitle
    var tvComment: TextView = binding.tvComment
    var ivIcon: ImageView = binding.ivIcon
}
