/*
 * Feeds the compare RecyclerView one row per Compare item, taken from a list the dialog hands over
 * through setCompareData.
 */
package com.rennelin.dialog.mystock.compare.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Compare
import com.rennelin.databinding.ItemMystockCompareBinding
import java.util.ArrayList

class MyStockCompareAdapter : RecyclerView.Adapter<CompareViewHolder>() {

    private var compareDataList: ArrayList<Compare> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
        val binding = ItemMystockCompareBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CompareViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return compareDataList.size
    }

    /**
     * Reads the item at holder.adapterPosition rather than at the position argument and copies its
     * three strings straight into the row.
     */
    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {
        holder.tvDate.text = compareDataList[holder.adapterPosition].date
        holder.tvSeePostAmount.text = compareDataList[holder.adapterPosition].seePost
        holder.tvClickPostAmount.text = compareDataList[holder.adapterPosition].clickPost
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no change notification, so the change
     * only reaches the screen when it is made before the adapter is attached, as the dialog does.
     */
    fun setCompareData(compareDataList: ArrayList<Compare>) {
        this.compareDataList = compareDataList
    }

}
