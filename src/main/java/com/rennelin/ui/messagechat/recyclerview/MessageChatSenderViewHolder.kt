/*
 * Holds the views of one sent-message row, taking each child reference from the view binding once
 * when built; unlike the receiver holder it has tvReadAlready and lacks ivUser and cvUser.
 */
package com.rennelin.ui.messagechat.recyclerview

import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMessagechatSenderBinding
import com.rennelin.utils.customview.SquareImageView
import com.rennelin.utils.customview.TextView

class MessageChatSenderViewHolder(
    private val binding: ItemMessagechatSenderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each var is a snapshot of the binding's view; assigning another view here does not alter the
     * inflated layout.
     */
    var lvContent: LinearLayout = binding.lvContent
    var tvDate: TextView = binding.tvDate
    var tvMessage: TextView = binding.tvMessage
    var lnArrowMessage: LinearLayout = binding.lnArrowMessage
    var tvTime: TextView = binding.tvTime
    var tvReadAlready: TextView = binding.tvReadAlready
    var ivMessage: SquareImageView = binding.ivImage
    var flImage: FrameLayout = binding.flImage
    var ivSticker: SquareImageView = binding.ivSticker
    var lnContentMessageAndImage: LinearLayout = binding.lnContentMessageAndImage
    fun getBinding(): ItemMessagechatSenderBinding{
        return binding
    }
    val loadingSticker = binding.loadingSticker
    val lnSticker = binding.lnSticker
}
