/*
 * Holds the status card and its surrounding frame from the binding; the status adapter fills the
 * card and listens for taps on the frame.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.status.adapter

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockoverviewNewItemStatusBinding
import com.rennelin.utils.bindingcustomview.CardStatusView

class StatusNewViewHolder(val binding: ItemMystockoverviewNewItemStatusBinding) : RecyclerView.ViewHolder(binding.root) {
    var csvCardItem: CardStatusView = binding.csvCardItem
    var flCardView: FrameLayout = binding.flCardView
}
