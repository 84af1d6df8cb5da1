/*
 * Exposes the views of one boost summary row for an adapter to fill. These are a title, a
 * description and an icon, plus a comment card button with its own icon and text view, all taken
 * directly from the binding.
 */
package com.rennelin.ui.boost.holder

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsBoostSummaryBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView

class BoostSummaryItemsViewHolder(val binding: ItemsBoostSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val title: TextView = binding.tvTitle
    val description: TextView = binding.tvDescription
    val icon: ImageView = binding.ivIcon

    val comment: CardButtonView = binding.comment
    val ivIconComment: ImageView = binding.ivIconComment
    val tvComment: TextView = binding.tvComment
}
