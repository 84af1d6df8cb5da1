package com.rennelin.ui.messagefeed.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.MessageChat
import com.rennelin.databinding.ItemMessageBinding
import com.rennelin.utils.DateUtils
import com.rennelin.utils.ImageUtils

import java.util.Calendar

/**
 * Rows of the chat room list: the chat list tab, the archived chats and the multi-selection
 * screen. In multi-selection mode a row tap toggles its check box instead of opening the room.
 */
class MessageFeedAdapter : RecyclerView.Adapter<MessageFeedViewHolder>() {

    private var messageList: ArrayList<MessageChat>? = null
    private var listener: OnMessageListener? = null
    private lateinit var context: Context
    private var isMultiSelection = false
    private var isShowBadge = true

    /**
     * Keeps the caller's list reference without notifying; the caller triggers the refresh.
     */
    fun setMessageList(messageList: ArrayList<MessageChat>?) {
        this.messageList = messageList
    }

    fun setMessageListener(messageListener: OnMessageListener) {
        listener = messageListener
    }

    fun setModeMultiSelection(mode: Boolean) {
        isMultiSelection = mode
        // Every bound row switches its check box and more button on this flag.
        notifyDataSetChanged()
    }

    /**
     * Hides the unread count on every row, for lists whose rooms are not read from here.
     */
    fun setNotShowBadge() {
        isShowBadge = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageFeedViewHolder {
        context = parent.context
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return MessageFeedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MessageFeedViewHolder, position: Int) {
        val messageChat = messageList?.get(position) ?: return
        with(holder) {
            // A direct chat has no listing, so the listing picture, title and status are hidden.
            val isTopicChat = !messageChat.con_from_admin
            if (isTopicChat) {
                cvImage.visibility = View.VISIBLE
                ImageUtils.loadImage(context, messageChat.propertyType, messageChat.webPhoto, ivTopicImage)
            } else {
                cvImage.visibility = View.GONE
            }
            tvTopic.text = messageChat.webTitle
            tvTopic.visibility = if (isTopicChat && messageChat.webTitle.isNotEmpty()) View.VISIBLE else View.GONE
            // A deleted listing keeps its chat, marked by the status view.
            lnStatus.visibility =
                if (isTopicChat && messageChat.web_status.toString() == Stock.STATUS_DELETE) View.VISIBLE else View.GONE

            ImageUtils.loadImageNetwork(
                context, messageChat.checkMemAvatar, ivUserImage,
                R.drawable.icon_default_avatar, R.drawable.icon_default_avatar
            )
            tvInfo.text = messageChat.conFrom
            tvMessage.text = messageChat.conMessageShort.ifEmpty { messageChat.conMessage }
            tvDiffTimeStamp.text = getDisplayTime(messageChat)

            if (isShowBadge && messageChat.unread > 0) {
                tvUnread.text = messageChat.unread.toString()
                tvUnread.visibility = View.VISIBLE
            } else {
                tvUnread.visibility = View.GONE
            }

            // Reset from the model on every bind because holders are recycled.
            cbSelectChat.isChecked = messageChat.isChecked
            if (isMultiSelection) {
                cbSelectChat.visibility = View.VISIBLE
                ivMenuMoreChat.visibility = View.GONE
            } else {
                cbSelectChat.visibility = View.GONE
                ivMenuMoreChat.visibility = View.VISIBLE
            }

            // The model flag is flipped before the listener hears of it, as
            // MessageFeedViewModel.addMessageSelected expects.
            cbSelectChat.setOnClickListener {
                messageChat.isChecked = !messageChat.isChecked
                cbSelectChat.isChecked = messageChat.isChecked
                listener?.onActionClick(absoluteAdapterPosition, messageChat, ACTION_SELECTION)
            }
            itemView.setOnClickListener {
                if (isMultiSelection) {
                    cbSelectChat.performClick()
                } else {
                    listener?.onMessageItemClicked(absoluteAdapterPosition, messageChat)
                }
            }
            ivMenuMoreChat.setOnClickListener {
                listener?.onActionClick(absoluteAdapterPosition, messageChat, ACTION_MENU_MORE)
            }
        }
    }

    /**
     * The time of the room's last message: the hour and minute for today, otherwise "yesterday"
     * or the date. A row without a timestamp shows the server's date text.
     */
    private fun getDisplayTime(messageChat: MessageChat): String {
        val timestamp = messageChat.conTimestamp
        if (timestamp <= 0) {
            return messageChat.conDate
        }
        val date = Calendar.getInstance().apply { timeInMillis = timestamp * 1000L }
        return if (DateUtils.isSameDay(date, Calendar.getInstance())) {
            DateUtils.getHourMinuit(timestamp)
        } else {
            DateUtils.getFormattedDate(context, timestamp)
        }
    }

    /**
     * onActionClick carries ACTION_SELECTION when a row's check box changes and ACTION_MENU_MORE
     * when its more button is tapped.
     */
    interface OnMessageListener {
        fun onMessageItemClicked(position: Int, messageChat: MessageChat)
        fun onActionClick(position: Int, messageChat: MessageChat, action: String)
    }

    companion object {
        const val ACTION_SELECTION = "selection"
        const val ACTION_MENU_MORE = "menu_more"
    }
}
