/*
 * Binds one group chip to the group's colour and its active state. When active, both cards are
 * filled with the parsed colour, the text is white and the check icon is shown. When inactive, the
 * inner card is white, the outline card and the text use the group colour, and the check icon is
 * hidden. Tapping the outline card reports the item to the listener.
 */
package com.rennelin.ui.mystockgroup.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.databinding.ItemMystockGroupBinding
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.utils.customview.TextView

class GroupViewHolder(val binding: ItemMystockGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val bgCardGroup: CardView = binding.backgroundTag
    val bgCardOutlineGroup: CardView = binding.backgroundTagOutline
    val tvNameGroup: TextView = binding.tvTitleTag
    val ivCheck: ImageView = binding.ivCheck

    fun bind(item: BaseItemMyStockGroup.GroupItem, listener: GroupAdapter.OnClickListener?) {
        if (item.active) {
            // Color.parseColor throws IllegalArgumentException if colorBackground is not a colour
            // string it can parse, so a bad value fails the bind.
            val colorBackground = Color.parseColor(item.colorBackground)
            val colorText = ContextCompat.getColor(binding.root.context, R.color.all_white)

            bgCardGroup.setCardBackgroundColor(colorBackground)
            bgCardOutlineGroup.setCardBackgroundColor(colorBackground)
            tvNameGroup.text = item.nameGroup
            tvNameGroup.setTextColor(colorText)
            ivCheck.visibility = View.VISIBLE

        } else {
            val colorBackground = Color.parseColor(item.colorBackground)
            val colorCardWhite = ContextCompat.getColor(binding.root.context, R.color.all_white)

            // Only the outline card keeps the group colour here, so the group colour shows as a
            // border around a white chip.
            bgCardGroup.setCardBackgroundColor(colorCardWhite)
            bgCardOutlineGroup.setCardBackgroundColor(colorBackground)
            tvNameGroup.text = item.nameGroup
            tvNameGroup.setTextColor(colorBackground)
            ivCheck.visibility = View.GONE
        }

        // The click listener is set again on every bind, so a recycled holder always reports the
        // item it currently shows.
        bgCardOutlineGroup.setOnClickListener {
            // A fixed -1 is passed instead of adapterPosition, so receivers cannot use the
            // position for this item type.
            listener?.onClickGroup(item, -1)
        }


    }

}
