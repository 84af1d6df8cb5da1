/*
 * Renders sorting options as rows and reports the clicked item to an OnStockSortingMenuListener.
 * An item with isSelected set gets the primary rounded background and white text. Every other item
 * gets the grey-white background and the secondary font colour. The adapter never changes
 * isSelected itself, so the caller must update the items and notify the adapter for the highlight
 * to move.
 */
package com.rennelin.dialog.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.ItemStockSortingBinding
import com.rennelin.ui.stock.adapter.StockSortingViewHolder

import java.util.ArrayList

class StockSortingMenuAdapter : RecyclerView.Adapter<StockSortingViewHolder>() {
    private var listener: OnStockSortingMenuListener? = null
    private var menuList = arrayListOf<StockSortingItem>()
    /**
     * This is taken from the parent in onCreateViewHolder and stays null until a holder is
     * created. While it is null, onBindViewHolder sets only the title and skips the colours.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSortingViewHolder {
        context = parent.context
        return StockSortingViewHolder(
            ItemStockSortingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: StockSortingViewHolder, position: Int) {
        holder.tvTitle.text = menuList[holder.adapterPosition].name

        context?.let { ctx ->
            if (menuList[holder.adapterPosition].isSelected) {
                holder.lnMainview.background =
                    ctx.getDrawable(R.drawable.bg_all_roundcorner_primary_5dp)
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.all_white
                    )
                )
            } else {
                holder.lnMainview.background =
                    ctx.getDrawable(R.drawable.bg_all_roundcorner_greywhite_fa_5dp)
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.font_primary_secondary
                    )
                )
            }
        }

        holder.lnMainview.setOnClickListener {
            // The position is read when the click happens, so the item reported matches the row's
            // current place even if rows moved after binding.
            listener?.onMenuClicked(menuList[holder.adapterPosition])
        }
    }

    /**
     * Stores the given list reference without notifying, so the caller must trigger the refresh.
     */
    fun setSortingList(menuList: ArrayList<StockSortingItem>) {
        this.menuList = menuList
    }


    /**
     * Only one listener is held, and setting another replaces the previous one.
     */
    fun setListenner(listener: OnStockSortingMenuListener) {
        this.listener = listener
    }

    interface OnStockSortingMenuListener {
        fun onMenuClicked(bottomMenu: StockSortingItem)
    }
}
