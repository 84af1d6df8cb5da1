/*
 * A RecyclerView adapter for related-item rows that inflates the row layout but binds no data into
 * it.
 */
package com.rennelin.ui.istockdetail.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAllRelateBinding

class IStockDetailRelateAdapter: RecyclerView.Adapter<IStockDetailRelateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockDetailRelateViewHolder {
        val binding = ItemAllRelateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IStockDetailRelateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always reports four rows, whatever data exists.
        return 4
    }

    /**
     * Nothing is bound, so every row shows the layout exactly as it was inflated.
     */
    override fun onBindViewHolder(holder: IStockDetailRelateViewHolder, position: Int) {
    }
}
