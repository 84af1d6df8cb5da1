/*
 * Shows a list of rows, where each row comes from one inner list of HomeOther items. The first
 * three items of a row fill a top card, then a bottom-left card, then a bottom-right card, and any
 * further items are not drawn. The caller supplies the rows through setOtherList and a
 * HomeOtherListener through setListener. Tapping a card goes through onClick, which compares the
 * item's id with Stock constants to pick the listener callback that receives the item's id and
 * idText.
 */
package com.rennelin.ui.home.other

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.constant.Stock
import com.rennelin.data.HomeOther
import com.rennelin.databinding.ItemHomeOtherBinding

class HomeOtherAdapter : RecyclerView.Adapter<HomeOtherViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. While it is null, onBindViewHolder still shows
     * the cards but loads no image and sets no text or click handler.
     */
    private var context: Context? = null

    private var listenner: HomeOtherListener? = null

    /**
     * Each inner list is one row, so an empty inner list gives a row with every card hidden.
     */
    private var otherList: ArrayList<ArrayList<HomeOther>> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOtherViewHolder {
        context = parent.context
        return HomeOtherViewHolder(ItemHomeOtherBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return otherList.size
    }

    override fun onBindViewHolder(holder: HomeOtherViewHolder, position: Int) {
        // The row is looked up by holder.adapterPosition rather than by the position parameter.
        val subList = otherList[holder.adapterPosition]
        // Each row shows up to three items: top, bottom-left and bottom-right
        holder.cvTop.isVisible = false
        holder.lnBottomView.isVisible = false
        holder.cvLeft.isVisible = false
        holder.cvRight.isVisible = false
        subList.forEachIndexed { index, homeOther ->
            when (index) {
                0 -> {
                    holder.cvTop.isVisible = true
                    context?.let {
                        Glide.with(it)
                            .load(homeOther.picture)
                            .into(holder.ivImageTop)

                        // Both name lines are padded with one space on each side.
                        holder.tvTopLine1.text = " ${homeOther.nameLine1} "
                        holder.tvTopLine2.text = " ${homeOther.nameLine2} "
                        holder.cvTop.setOnClickListener {
                            onClick(homeOther.id, homeOther)
                        }
                        // The second line is hidden when nameLine2 is empty, so a one-line name
                        // shows only the first line.
                        if (homeOther.nameLine2 != "" && homeOther.nameLine2.isNotEmpty()) {
                            holder.tvTopLine2.isVisible = true
                        } else {
                            holder.tvTopLine2.isVisible = false
                        }
                    }
                }
                1 -> {
                    // The bottom area appears only when the row has a second item.
                    holder.lnBottomView.isVisible = true
                    holder.cvLeft.isVisible = true
                    context?.let {
                        Glide.with(it)
                            .load(homeOther.picture)
                            .into(holder.ivImageLeft)

                        holder.tvLeftLine1.text = " ${homeOther.nameLine1} "
                        holder.tvLeftLine2.text = " ${homeOther.nameLine2} "
                        holder.cvLeft.setOnClickListener {
                            onClick(homeOther.id, homeOther)
                        }
                        if (homeOther.nameLine2 != "" && homeOther.nameLine2.isNotEmpty()) {
                            holder.tvLeftLine2.isVisible = true
                        } else {
                            holder.tvLeftLine2.isVisible = false
                        }
                    }
                }
                2 -> {
                    holder.cvRight.isVisible = true
                    context?.let {
                        Glide.with(it)
                            .load(homeOther.picture)
                            .into(holder.ivImageRight)

                        holder.tvRightLine1.text = " ${homeOther.nameLine1} "
                        holder.tvRightLine2.text = " ${homeOther.nameLine2} "
                        holder.cvRight.setOnClickListener {
                            onClick(homeOther.id, homeOther)
                        }
                        if (homeOther.nameLine2 != "" && homeOther.nameLine2.isNotEmpty()) {
                            holder.tvRightLine2.isVisible = true
                        } else {
                            holder.tvRightLine2.isVisible = false
                        }
                    }
                }
            }
        }

    }

    fun setOtherList(otherList: ArrayList<ArrayList<HomeOther>>) {
        // This only replaces the reference, and RecyclerView is not notified. The caller must
        // trigger a notify call for the new rows to be shown.
        this.otherList = otherList
    }

     fun setListener(listenner: HomeOtherListener) {
        this.listenner = listenner
    }

    /**
     * Callers pass homeOther.id as itemID, so the same id both selects the callback and is sent as
     * facilityID. An id that matches no constant, or a listener that was never set, does nothing.
     */
    fun onClick(itemID: String, item: HomeOther) {
        if (itemID == Stock.STOCK_FQ) {
            listenner?.onOpenForeignQuotaStock(item.id, item.idText)
        } else if (itemID == Stock.STOCK_EDU) {
            listenner?.onOpenCondoNearTransitStock(item.id, item.idText)
        } else if (itemID == Stock.STOCK_PET) {
            listenner?.onOpenPetAllowStock(item.id, item.idText)
        } else if (itemID == Stock.STOCK_SHORTTERM) {
            listenner?.onOpenShortTermStock(item.id, item.idText)
        }
    }

    /**
     * Each callback receives the tapped item's id and its idText.
     */
    interface HomeOtherListener {
        fun onOpenForeignQuotaStock(facilityID: String, facilityName: String)
        fun onOpenCondoNearTransitStock(facilityID: String, facilityName: String)
        fun onOpenPetAllowStock(facilityID: String, facilityName: String)
        fun onOpenShortTermStock(facilityID: String, facilityName: String)
    }
}
