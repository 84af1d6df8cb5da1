/*
 * Holds one inflated follow-project row and exposes its two name text views and its follow button,
 * taken from the binding, for the adapter to fill.
 */
package com.rennelin.ui.stocklocation.projectlist.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockFollowProjectBinding
import com.rennelin.utils.customview.Button
import com.rennelin.utils.customview.TextView

class IStockFollowProjectListViewHolder(binding: ItemIstockFollowProjectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val binding: ItemIstockFollowProjectBinding = binding

    var tvNameTH: TextView = binding.tvNameTH

    var tvNameEN: TextView = binding.tvNameEN

    var btnFollow: Button = binding.btnFollow

}
