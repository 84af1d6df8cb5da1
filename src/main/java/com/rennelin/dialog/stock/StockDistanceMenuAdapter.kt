/*
 * Shows StockDistance values as rows of distance text and forwards a tapped row's item to the
 * registered OnClickListener. The caller supplies the list and listener, and must call
 * notifyDataSetChanged itself, because setList does not.
 */
package com.rennelin.dialog.stock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.stock.StockDistance
import com.rennelin.databinding.ItemStockRadiusBinding
import com.rennelin.utils.ext.setOnClickListenerDelay

import java.util.ArrayList

class StockDistanceMenuAdapter : RecyclerView.Adapter<StockDistanceMenuAdapter.StockRadiusViewHolder>() {

    private var listItem: ArrayList<StockDistance> = arrayListOf()
    private var listener: OnClickListener? = null

    class StockRadiusViewHolder(val binding: ItemStockRadiusBinding) :RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: StockDistance, listener: OnClickListener?) {
            binding.itemStockRadiusTv.text = data.distance
            val mainView = binding.root
            mainView.setOnClickListenerDelay {
                // The listener is captured when the row is bound, so a listener set later reaches
                // only rows bound after that.
                listener?.onClick(data)
            }
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Keeps the caller's list instance rather than a copy, and triggers no redraw.
     */
    fun setList(list: ArrayList<StockDistance>) {
        this.listItem = list
    }

    /**
     * Returns the same instance the adapter renders, so edits through it show up only after the
     * caller notifies the adapter.
     */
    fun getList(): ArrayList<StockDistance> {
        return listItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockRadiusViewHolder {
        val binding = ItemStockRadiusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockRadiusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: StockRadiusViewHolder, position: Int) {
        val data = listItem[position]
        holder.bindItem(data, listener)
    }

    interface OnClickListener {
        fun onClick(stockDistance: StockDistance)
    }

}
