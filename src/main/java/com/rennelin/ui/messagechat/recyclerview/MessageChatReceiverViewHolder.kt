/*
 * Holds the views of one received-message row, copying each child reference out of the view
 * binding once when the holder is built, so code that binds data can reach them as properties.
 */
package com.rennelin.ui.messagechat.recyclerview

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMessagechatReceiverBinding
import com.rennelin.utils.customview.SquareImageView
import com.rennelin.utils.customview.TextView

class MessageChatReceiverViewHolder(
    private val binding: ItemMessagechatReceiverBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These are set from the binding only once; assigning another view to one of these vars
     * changes only this property, not the layout or the views getBinding exposes.
     */
    var lvContent: LinearLayout = binding.lvContent
    var tvDate: TextView = binding.tvDate
    var tvMessage: TextView = binding.tvMessage
    var lnArrowMessage: LinearLayout = binding.lnArrowMessage
    var tvTime: TextView = binding.tvTime
    var ivMessage: SquareImageView = binding.ivImage
    var ivUser: ImageView = binding.ivUser
    var cvUser: CardView = binding.cvUser
    var flImage: FrameLayout = binding.flImage
    var ivSticker: SquareImageView = binding.ivSticker
    var lnContentMessageAndImage: LinearLayout = binding.lnContentMessageAndImage
    fun getBinding() : ItemMessagechatReceiverBinding {
        return this.binding
    }
    /**
     * Types are inferred from the binding, and these are read-only unlike the fields above.
     */
    val loadingSticker = binding.loadingSticker
    val lnSticker = binding.lnSticker
}
