/*
 * Holds direct references to the views of one notification row in the feed list, taken from the
 * row's view binding when the holder is created.
 */
package com.rennelin.ui.notificationfeed.recyclerview

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemNotificationBinding
import com.rennelin.utils.customview.TextView

class NotificationFeedViewHolder(val binding: ItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var ivImage: ImageView = binding.ivImage
    var tvTopic: TextView = binding.tvTopic
    var ivType: ImageView = binding.ivType
    var tvTime: TextView = binding.tvTime
    var lnMainView: LinearLayout = binding.lnMainView
    var cbDelete: CheckBox = binding.cbDelete
    /**
     * ivMore points at the binding's ivDelete view.
     */
    var ivMore: ImageView = binding.ivDelete
}
