/*
 * Gives MessageFeedAdapter direct handles on the views of one chat row, taken from the inflated
 * item_message binding. The adapter's onBindViewHolder fills these views and resets their
 * visibility, text and click listeners on every bind.
 */
package com.rennelin.ui.messagefeed.recyclerview

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMessageBinding
import com.rennelin.utils.customview.TextView

/**
 * Holds the item_message views of one chat room row, looked up once per holder rather than on
 * every bind.
 */
class MessageFeedViewHolder(val binding: ItemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each property is read from the binding once, when the holder is built. Assigning another
     * view to one changes only what the adapter touches, not the layout, which binding.root still
     * holds.
     */
    var cbSelectChat: CheckBox = binding.cbSelectChat
    var cvImage: CardView = binding.cvImage
    var ivTopicImage: ImageView = binding.ivTopicImage
    var ivUserImage: ImageView = binding.ivUserImage
    var ivMenuMoreChat: ImageView = binding.ivMenuMoreChat
    var lnStatus: LinearLayout = binding.lnStatus
    var tvTopic: TextView = binding.tvTopic
    var tvInfo: TextView = binding.tvInfo
    var tvMessage: TextView = binding.tvMessage
    var tvDiffTimeStamp: TextView = binding.tvDiffTimeStamp
    var tvUnread: TextView = binding.tvUnread
}
