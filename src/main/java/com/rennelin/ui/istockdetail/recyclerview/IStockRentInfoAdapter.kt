/*
 * A RecyclerView adapter that shows one row per RentInfo, with the title, the price and the price
 * per area. The row is tinted with the item's hex colour string, and the price block uses a faint
 * version of that colour.
 */
package com.rennelin.ui.istockdetail.recyclerview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.RentInfo
import com.rennelin.databinding.ItemStockRentDetailBinding

class IStockRentInfoAdapter : RecyclerView.Adapter<IStockRentInfoViewHolder>(){

    private var rentInfoList = ArrayList<RentInfo>()
    /**
     * Assigned in onCreateViewHolder, before any bind can happen.
     */
    private lateinit var context: Context

    fun setRentInfoList(rentInfoList: ArrayList<RentInfo>) {
        this.rentInfoList = rentInfoList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockRentInfoViewHolder {
        context = parent.context
        val binding = ItemStockRentDetailBinding.inflate(LayoutInflater.from(context),parent,false)
        return IStockRentInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
         return rentInfoList.size
    }

    override fun onBindViewHolder(holder: IStockRentInfoViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException if the colour string is malformed or
        // lacks the leading "#".
        holder.lnMonth.setBackgroundColor(Color.parseColor(rentInfoList[holder.adapterPosition].color))
        // "#19" prefixes a low alpha channel to the same colour
        holder.lnPrice?.setBackgroundColor(Color.parseColor(rentInfoList[holder.adapterPosition].color.replace("#","#19")))


        holder.tvMonth.text = rentInfoList[holder.adapterPosition].title

        holder.tvPrice?.setTextColor(Color.parseColor(rentInfoList[holder.adapterPosition].color))
        holder.tvPrice.text = rentInfoList[holder.adapterPosition].price

        // price_area is shown as given, with no formatting.
        holder.tvPriceAverage?.text = rentInfoList[holder.adapterPosition].price_area
    }
}
