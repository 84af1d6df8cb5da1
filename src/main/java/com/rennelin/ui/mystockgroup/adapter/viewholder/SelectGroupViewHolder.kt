/*
 * Binds a selectable group row: a coloured card with the group name and a checkbox that mirrors
 * and updates item.isCheck. Changes from the checkbox or from tapping the card both end in the
 * checked-change listener, which writes the new state into the item and notifies onSelectGroup.
 */
package com.rennelin.ui.mystockgroup.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockGroupSelectGroupBinding
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.utils.ColorUtils

class SelectGroupViewHolder(val binding: ItemMystockGroupSelectGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val tvNameGroup = binding.tvTitleSelectTag
    private val bgGroup = binding.backgroundSelectTag
    private val cbSelectGroup = binding.cbSelectedGroup

    fun bind(item: BaseItemMyStockGroup.SelectGroupItem, listener: GroupAdapter.OnClickListener?) {
        val newColor = ColorUtils.getColorWithAlpha(item.colorBackground, 0.8f)
        tvNameGroup.text = item.nameGroup
        bgGroup.setCardBackgroundColor(newColor)
        // The old listener is removed before isChecked is set, so a recycled holder's listener
        // from a previous item cannot fire, overwrite that item's isCheck or send a false
        // selection event.
        cbSelectGroup.setOnCheckedChangeListener(null)
        cbSelectGroup.isChecked = item.isCheck

        cbSelectGroup.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCheck = isChecked
            listener?.onSelectGroup(item)
        }

        // Tapping the card flips the checkbox, and that change fires the listener above, so
        // onSelectGroup is called once per tap.
        bgGroup.setOnClickListener {
            item.isCheck = !cbSelectGroup.isChecked
            cbSelectGroup.isChecked = !cbSelectGroup.isChecked
        }

    }

}
