/*
 * Holds direct references to the views of one promotion row in the notification list, taken from
 * its view binding.
 */
package com.rennelin.ui.notificationfeed.recyclerview

import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemNotificationPromotionBinding
import com.rennelin.utils.customview.TextView

class NotificationPromotionViewHolder(val binding: ItemNotificationPromotionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var ivImage: ImageView = binding.ivImage
    var tvTopic: TextView = binding.tvTopic
    var tvTime: TextView = binding.tvTime
    var cbDelete: CheckBox = binding.cbDelete
    /**
     * ivMore is bound to the layout's ivDelete view.
     */
    var ivMore: ImageView = binding.ivDelete

}
