/*
 * Caches the message text, icon and button container views of one auto-message row, so the adapter
 * can restyle them on every bind.
 */
package com.rennelin.ui.istockdetail.recyclerview

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockAutomessageBinding
import com.rennelin.utils.customview.TextView

class IStockDetailAutoMessageViewHolder(binding: ItemIstockAutomessageBinding) : RecyclerView.ViewHolder(binding.root){

    val tvMessage: TextView = binding.tvMessage
    val ivIcon: ImageView = binding.ivIcon
    val lnButton: LinearLayout = binding.lnButton

}
