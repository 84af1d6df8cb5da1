/*
 * Shows a list of filter checkboxes, each with an icon and a name, and several can be checked at
 * once. Each bind sets the check from the item's isSelected flag and colours the text and icon to
 * match. It also attaches a listener that recolours the row on toggle and reports the item and its
 * new state. Whether a row is disabled depends on its position, with rows 0 to 5 each reading
 * their own Boolean flag. None of the setters here redraws the list, so callers must notify the
 * adapter after setFilterItem, resetSelected, setActiveItem or any change to a disable flag.
 */
package com.rennelin.utils.customview.stockfilter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.stock.StockFilterItem
import com.rennelin.databinding.ItemMystockFilterCheckboxBinding
import com.rennelin.utils.customview.stockfilter.recyclerview.MyStockFilterCheckBoxViewHolder

class MyStockFilterCheckBoxAdapter : RecyclerView.Adapter<MyStockFilterCheckBoxViewHolder>() {
    private var filterList  = ArrayList<StockFilterItem>()
    private var context     : Context? = null
    private var listenner   : MystockFilterCheckboxListener? = null
    // enable and disable
    private var isDisableFQ : Boolean = false
    private var isDisablePet : Boolean = false
    private var isDisableExpiring : Boolean = false
    private var isDisableShortTerm : Boolean = false
    private var isDisableReadyToLive : Boolean = false
    private var isDisablePenthouse : Boolean = false
    private var isDisableDuplex : Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStockFilterCheckBoxViewHolder {
        context = parent.context
        val binding = ItemMystockFilterCheckboxBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyStockFilterCheckBoxViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: MyStockFilterCheckBoxViewHolder, position: Int) {
        // The old listener is removed first. Otherwise setting isChecked on a recycled holder
        // would fire it and report a change the user never made.
        holder.cbFilter.setOnCheckedChangeListener(null)
        holder.cbFilter.isChecked = filterList[holder.absoluteAdapterPosition].isSelected
        // The icon is a drawable resource id. A null icon passes null to setImageDrawable and
        // clears the image.
        holder.ivIcon.setImageDrawable(filterList[holder.absoluteAdapterPosition].icon?.let { context?.getDrawable(it) })
        holder.tvName.text = filterList[holder.absoluteAdapterPosition].name
        context?.let {
            val color = ContextCompat.getColor(it, if (holder.cbFilter.isChecked) R.color.colorPrimary else R.color.font_primary_secondary)
            holder.tvName.setTextColor(color)
            holder.ivIcon.setColorFilter(color)
        }

        // A new listener is set on each bind. Text and icon colours are set above from the bound
        // state, and change inside it when the box is toggled.
        holder.cbFilter.setOnCheckedChangeListener { button, isCheck ->
            if (isCheck){
                context?.let {
                    holder.tvName.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                    holder.ivIcon.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary))
                }
            } else {
                context?.let {
                    holder.ivIcon.setColorFilter(ContextCompat.getColor(it, R.color.font_primary_secondary))
                    holder.tvName.setTextColor(ContextCompat.getColor(it, R.color.font_primary_secondary))
                }
            }
            // The position is read when the box is toggled, not captured at bind time. The adapter
            // does not write isSelected on toggle, so the item keeps its bound flag unless the
            // listener changes it.
            listenner?.onFilterSelected(filterList[holder.absoluteAdapterPosition], isCheck)
        }

        // Disabling is tied to position, not to item id. Position 0 reads the FQ flag, 1 Pet, 2
        // ShortTerm, 3 ReadyToLive, 4 Penthouse and 5 Duplex, so the list given to setFilterItem
        // must follow that order.
        when(holder.absoluteAdapterPosition){
            0 -> {
                if (isDisableFQ){
                    // A disabled row is dimmed and its checkbox cannot be toggled. The enabled
                    // branch resets both values because holders are reused.
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
            1 -> {
                if (isDisablePet){
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
            2 -> {
                if (isDisableShortTerm){
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
            3 -> {
                if (isDisableReadyToLive){
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
            4 -> {
                if (isDisablePenthouse){
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
            5 -> {
                if (isDisableDuplex){
                    holder.lnItem.alpha = 0.2f
                    holder.cbFilter.isEnabled = false
                } else {
                    holder.lnItem.alpha = 1f
                    holder.cbFilter.isEnabled = true
                }
            }
        }
    }

    fun resetSelected(){
        // Unchecks every item without redrawing.
        for (item in filterList) {
            item.isSelected = false
        }
    }

    fun setFilterItem(filterList : ArrayList<StockFilterItem>){
        // Keeps the caller's list rather than a copy and does not notify the adapter.
        this.filterList = filterList
    }

    fun setListener(listenner: MystockFilterCheckboxListener){
        this.listenner = listenner
    }

    fun setDisableFQAllow(isDisable : Boolean){
        // This flag is read only in onBindViewHolder, so the change appears only after the row is
        // rebound.
        this.isDisableFQ = isDisable
    }

    fun setDisablePetAllow(isDisable : Boolean){
        this.isDisablePet = isDisable
    }

    fun setDisableReadyToLive(isDisable : Boolean){
        this.isDisableReadyToLive = isDisable
    }

    fun setDisableShortTermAllow(isDisable : Boolean){
        this.isDisableShortTerm = isDisable
    }

    fun setDisablePenthouseAllow(isDisable : Boolean){
        this.isDisablePenthouse = isDisable
    }

    fun setDisableDuplexAllow(isDisable : Boolean){
        this.isDisableDuplex = isDisable
    }

    fun getDisableFQAllow() : Boolean{
        return this.isDisableFQ
    }

    fun getDisablePetAllow() : Boolean{
        return this.isDisablePet
    }

    fun getDisableShortTermAllow() : Boolean{
        return this.isDisableShortTerm
    }

    fun getDisableExpiringAllow() : Boolean{
        return this.isDisableExpiring
    }

    fun getDisableReadyToLiveAllow() : Boolean{
        return this.isDisableReadyToLive
    }

    fun getDisablePenthouseAllow() : Boolean{
        return this.isDisablePenthouse
    }

    fun getDisableDuplexAllow() : Boolean{
        return this.isDisableDuplex
    }

    interface MystockFilterCheckboxListener{
        fun onFilterSelected(item : StockFilterItem, isCheck : Boolean)
    }

    fun setActiveItem(item : String) {
        // Marks only the first item with that id and leaves other selections as they are. An
        // unknown id changes nothing.
        filterList.firstOrNull {it.id == item}?.isSelected = true
    }
}
