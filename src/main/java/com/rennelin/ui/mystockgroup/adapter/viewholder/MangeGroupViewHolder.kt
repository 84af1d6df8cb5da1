/*
 * Binds a group row in the manage list, showing its name and stock total on a card in the group's
 * colour. Tapping the card reports the item and its adapter position to the listener.
 */
package com.rennelin.ui.mystockgroup.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockGroupMangeGroupBinding
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.utils.ColorUtils

class MangeGroupViewHolder(val binding: ItemMystockGroupMangeGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val tvNameGroup = binding.tvTitleMangeTag
    private val tvTotalMyStock = binding.tvTotalMystock
    private val bgGroup = binding.backgroundMangeTag

    fun bind(item: BaseItemMyStockGroup.MangeGroupItem, listener: GroupAdapter.OnClickListener?) {
        // ColorUtils.getColorWithAlpha is given the group colour with an alpha factor of 0.8f.
        val newColor = ColorUtils.getColorWithAlpha(item.colorBackground, 0.8f)
        tvNameGroup.text = item.nameGroup
        tvTotalMyStock.text = item.totalMyStock
        bgGroup.setCardBackgroundColor(newColor)

        bgGroup.setOnClickListener {
            // adapterPosition is read at click time, not bind time, so it reflects any moves since
            // binding; it can be RecyclerView.NO_POSITION (-1) if the row is being removed.
            listener?.onClickGroup(item, adapterPosition)
        }

    }

}
