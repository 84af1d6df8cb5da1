/*
 * Shows a row of single-choice filter buttons from a list of StockFilterItem, capped at a display
 * limit. All state lives in the items' own isSelected and isDisable flags. onBindViewHolder reads
 * these flags to pick the background, text colour and alpha, and the public setters change them
 * and redraw. A tap on an enabled button clears every flag, selects that item, rebinds the whole
 * list and then reports the item to the listener. The context is only taken from the parent in
 * onCreateViewHolder, so colours and drawables are skipped until a holder has been created.
 */
package com.rennelin.utils.customview.stockfilter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockFilterItem
import com.rennelin.databinding.ItemMystockFilterButtonBinding
import com.rennelin.utils.customview.stockfilter.recyclerview.MyStockFilterButtonViewHolder

class MyStockFilterButtonAdapter : RecyclerView.Adapter<MyStockFilterButtonViewHolder>() {
    private var filterList  = ArrayList<StockFilterItem>()
    /**
     * Number of buttons shown. Items beyond it stay in the list but are never bound, and changing
     * it through setShowLimit does not redraw on its own.
     */
    private var showLimite = Stock.MYSTOCK_FILTER_LIMIT
    private var context           : Context? = null
    private var listenner         : MystockFilterButtonListener? = null
    private var propertyType = Stock.PROPERTYTYPE_ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStockFilterButtonViewHolder {
        context = parent.context
        val binding = ItemMystockFilterButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyStockFilterButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // show at most showLimite items
        return if (filterList.size < showLimite) {
            filterList.size
        } else {
            showLimite
        }
    }

    override fun onBindViewHolder(holder: MyStockFilterButtonViewHolder, position: Int) {
        if (filterList[position].isDisable){
            // disable
            holder.rlItem.background = context?.getDrawable(R.drawable.bg_all_roundcorner_greywhite_fa_5dp)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.font_primary_secondary)
                holder.tvName.setTextColor(color)
            }
            holder.rlItem.alpha = 0.3f
            // An empty listener replaces any click handler left on a recycled holder, so a
            // disabled button does nothing when tapped.
            holder.rlItem.setOnClickListener {  }
        } else {
            holder.rlItem.alpha = 1f
            if (filterList[position].isSelected){
                // show selected color
                holder.rlItem.background = context?.getDrawable(R.drawable.bg_all_roundcorner_primary_5dp)
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.all_white)
                    holder.tvName.setTextColor(color)
                }
            } else {
                holder.rlItem.background = context?.getDrawable(R.drawable.bg_all_roundcorner_greywhite_fa_5dp)
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.font_primary_secondary)
                    holder.tvName.setTextColor(color)
                }
            }
            holder.rlItem.setOnClickListener {
                // Selection is exclusive: every item is cleared first, and notifyDataSetChanged is
                // needed so that the previously selected button is redrawn unselected.
                clearSelected()
                filterList[position].isSelected = true
                notifyDataSetChanged()
                listenner?.onFilterSelected(filterList[position])
            }
        }

        holder.tvName.text = filterList[position].name
    }

    private fun clearSelected(){
        for (item in filterList){
            item.isSelected = false
        }
    }

    fun resetSelected(){
        // Selects only the first item as a default and clears the rest. Nothing is redrawn until
        // the caller notifies the adapter.
        filterList.forEachIndexed { index, filterItem ->
            filterItem.isSelected = index == 0
        }
    }

    fun setFilterItem(filterList : ArrayList<StockFilterItem>){
        // The caller's list is kept, not copied, so flag changes made here show up in the caller's
        // items as well.
        this.filterList = filterList
        notifyDataSetChanged()
    }

    fun setListener(listenner: MystockFilterButtonListener){
        this.listenner = listenner
    }

    fun setShowLimit(limit : Int){
        this.showLimite = limit
    }

    fun getShowLimit() : Int{
        return this.showLimite
    }

    fun setSelectedItem(propertyTypeID : String){
        // Every item whose id matches is selected, so duplicate ids give several selected buttons.
        // If none match, nothing stays selected.
        clearSelected()
        for (item in filterList){
            if (item.id == propertyTypeID){
                item.isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    fun setEnableItem(propertyTypeID : String){
        // Only clears the disabled flag and leaves the selection as it is.
        for (item in filterList){
            if (item.id == propertyTypeID){
                item.isDisable = false
            }
        }
        notifyDataSetChanged()
    }

    fun setDisableItem(propertyTypeID : String){
        for (item in filterList){
            if (item.id == propertyTypeID){
                item.isDisable = true
            }
        }
        notifyDataSetChanged()
    }

    interface MystockFilterButtonListener{
        fun onFilterSelected(item : StockFilterItem)
    }

}
