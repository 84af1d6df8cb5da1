/*
 * Binds chat messages to two row layouts in a RecyclerView, using the sender layout for messages
 * flagged isFromMe and the receiver layout for the rest. Each bind shows the text, image or
 * sticker views according to messageType, loads pictures with Glide, fills a date header and a
 * time label, and sets click and long-click handlers that read the row's position when the event
 * fires. A long press opens one shared Balloon popup, and its menu is rebuilt for the message
 * type. The chosen action goes out through ImagePreviewListenner, and the message it applies to is
 * kept in messageSelected. The host must call setMessageList before rows can appear and
 * setImagePreviewListenner before any row is touched.
 */
package com.rennelin.ui.messagechat.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennelin.R
import com.rennelin.constant.Menu
import com.rennelin.constant.Messages
import com.rennelin.constant.Stock
import com.rennelin.data.BottomMenu
import com.rennelin.data.Message
import com.rennelin.databinding.ItemMessagechatReceiverBinding
import com.rennelin.databinding.ItemMessagechatSenderBinding
import com.rennelin.dialog.reuse.recyclerview.BottomMenuAdapter
import com.rennelin.utils.DateUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PopupUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.skydoves.balloon.Balloon

import java.util.ArrayList

/**
 * Both view holder types share the same message list, popup and selection state, so every row in
 * the chat acts on the same adapter-level fields.
 */
class MessageChatAdaper : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setMessageList is called, and the item count is 0 until then. The adapter
     * keeps the caller's list object itself, so changes the caller makes to that list show up
     * here.
     */
    private var messageList: ArrayList<Message>? = null
    /**
     * Late-initialised, so setImagePreviewListenner must run before any click, long press or menu
     * action; Kotlin throws on access otherwise.
     */
    private lateinit var imagePreviewListenner: ImagePreviewListenner
    /**
     * Assigned in onCreateViewHolder, so every method that formats dates, loads images or builds
     * the menu works only after at least one row has been created.
     */
    private lateinit var context: Context
    /**
     * Created on the first long press and reused for all later ones; its menu list is replaced
     * each time it is opened.
     */
    private var popupMessage: Balloon? = null
    /**
     * Set each time the popup opens and read only when a menu item is clicked, so the action
     * applies to the message that was long-pressed most recently.
     */
    private var messageSelected: Message? = null

    /**
     * Callbacks to the hosting screen; the adapter never copies text, previews images or opens
     * profiles itself.
     */
    interface ImagePreviewListenner {
        fun copyMessage(message: Message?)
        fun createQuickReply(message: Message?)
        /**
         * Receives named events; the only one sent here is the delete request from the popup menu.
         */
        fun eventAdapter(event: String, message: Message?)
        fun imageClickPreview(imagePath: String)
        fun openPopup()
        fun openProfile(userID: String)
    }

    /**
     * The holder class was chosen from getItemViewType in onCreateViewHolder, so checking its type
     * here selects the matching bind routine.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageChatReceiverViewHolder) {
            setChatReceiver(holder)
        } else if (holder is MessageChatSenderViewHolder) {
            setChatSender(holder)
        }
    }

    /* Create View */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Keeps the parent's context for the later Glide, string and popup calls; it is
        // overwritten on each holder creation.
        parent.context?.let { context = it }
        // Any view type other than RECEIVER, including the SENDER fallback used when the list is
        // null, inflates the sender layout.
        return if (viewType == Messages.RECEIVER) {
            MessageChatReceiverViewHolder(
                ItemMessagechatReceiverBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } else {
            MessageChatSenderViewHolder(
                ItemMessagechatSenderBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }
    /* End */

    override fun getItemCount(): Int {
        // Returns 0 while no list has been set, so RecyclerView asks for no rows.
        if (messageList == null) return 0
        return messageList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        messageList?.let {
            // isFromMe alone decides the layout: true gives SENDER, false gives RECEIVER.
            if (it[position].isFromMe) return Messages.SENDER
            return Messages.RECEIVER
        }
        return Messages.SENDER
    }

    fun getMessageList(): ArrayList<Message>? {
        return messageList
    }

    /**
     * Only stores the reference and does not notify, so the caller must trigger a refresh after
     * setting or changing the list.
     */
    fun setMessageList(messageList: ArrayList<Message>) {
        this.messageList = messageList
    }

    fun setImagePreviewListenner(imagePreviewListenner: ImagePreviewListenner) {
        this.imagePreviewListenner = imagePreviewListenner
    }

    /**
     * Removes the first element equal to message and animates its removal. A null message, a null
     * list or a message not in the list leaves everything unchanged.
     */
    fun deleteMessage(message: Message?) {
        message?.let {
            messageList?.let {
                val indexToBeRemoved = it.indexOf(message)
                // return@let leaves only the inner lambda when indexOf finds no match, so nothing
                // is removed and no notification is sent.
                if (indexToBeRemoved < 0) return@let
                it.removeAt(indexToBeRemoved)
                // Rows after the removed one move up by one, which is why the row listeners look
                // up absoluteAdapterPosition at event time and not at bind time.
                notifyItemRemoved(indexToBeRemoved)
            }
        }
    }

    /*BEGIN RECEIVER*/
    private fun setChatReceiver(holder: MessageChatReceiverViewHolder) {
        // Only one of the three content routines runs, chosen by messageType. For any other value
        // none of them runs and the content views keep the visibility they already had. Date,
        // avatar and listeners are set for every row.
        messageList?.let {
            when (it[holder.absoluteAdapterPosition].messageType) {
                Messages.TYPE_TEXT -> setMessageTextReceiver(holder, it)
                Messages.TYPE_IMAGE -> setMessageImageReceiver(holder, it)
                Messages.TYPE_STICKER -> setMessageStickerReceiver(holder, it)
            }
            setDateTimeChat(holder, it)
            setAvatarChat(holder, it)
            setListenerReceiver(holder, it)
        }
    }

    private fun setListenerReceiver(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Text, image and sticker views all open the same receiver popup. Returning true consumes
        // the long press so no ordinary click follows. NO_POSITION means the row is being removed
        // or not yet laid out, so the press is ignored.
        holder.tvMessage.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuReceiver(messageList[holder.absoluteAdapterPosition], holder)
            true
        }
        holder.ivMessage.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuReceiver(messageList[holder.absoluteAdapterPosition], holder)
            true
        }
        holder.ivSticker.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuReceiver(messageList[holder.absoluteAdapterPosition], holder)
            true
        }

        // The message body of an image message is its image location, so that string is passed
        // straight to the preview callback. Unlike the sender side, this runs even while the image
        // is uploading.
        holder.ivMessage.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            imagePreviewListenner.imageClickPreview(messageList[position].conMessage)
        }

        // conFromId is converted with toString before being handed to openProfile.
        holder.cvUser.setOnClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            imagePreviewListenner.openProfile(
                messageList[holder.absoluteAdapterPosition].conFromId.toString()
            )
        }
    }

    private fun setMessageTextReceiver(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Each content routine sets every container's visibility explicitly, because holders are
        // recycled and may still show a previous message's image or sticker.
        holder.lnContentMessageAndImage.visibility = View.VISIBLE
        holder.lnSticker.visibility = View.GONE
        holder.ivMessage.visibility = View.GONE
        holder.flImage.visibility = View.GONE
        holder.tvMessage.visibility = View.VISIBLE
        holder.tvMessage.text = messageList[holder.absoluteAdapterPosition].conMessage
    }

    private fun setMessageImageReceiver(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        holder.lnContentMessageAndImage.visibility = View.VISIBLE
        holder.lnSticker.visibility = View.GONE
        holder.tvMessage.visibility = View.GONE
        holder.ivMessage.visibility = View.VISIBLE
        holder.flImage.visibility = View.VISIBLE
        val isUploading = messageList[holder.absoluteAdapterPosition].isUploading
        // A message that is still uploading is drawn at half opacity, and full opacity is restored
        // when the holder is reused for a finished one.
        if (isUploading) holder.ivMessage.alpha = 0.5f else holder.ivMessage.alpha = 1.0f
        val urlMessage = messageList[holder.absoluteAdapterPosition].conMessage
        val ivMessage = holder.ivMessage
        // The shared loading view is shown while Glide loads into ivMessage and hidden once the
        // load ends, whether it succeeds or fails.
        loadImageChat(urlMessage, ivMessage, holder.loadingSticker)
    }

    private fun setMessageStickerReceiver(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        // A sticker hides the whole text and image block and uses its own container and image
        // view.
        holder.lnContentMessageAndImage.visibility = View.GONE
        holder.lnSticker.visibility = View.VISIBLE
        val urlMessage = messageList[holder.absoluteAdapterPosition].conMessage
        val ivMessage = holder.ivSticker
        loadImageChat(urlMessage, ivMessage, holder.loadingSticker)
    }

    /**
     * The date header appears on the first row, and on a later row only when its formatted date
     * differs from the previous row's and both timestamps are positive. Example: previous row
     * formats to one day and this row to the next, both sent, so the header shows; if the previous
     * row's timestamp is still 0, the header stays hidden.
     */
    private fun setDateTimeChat(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Position 0 always shows the header, even for a message whose timestamp is 0 or negative.
        if (holder.absoluteAdapterPosition == 0) {
            holder.tvDate.text =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition].conTimestamp
                )
            holder.tvDate.visibility = View.VISIBLE
        } else if (holder.absoluteAdapterPosition > 0) {
            val date1 =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition].conTimestamp
                )
            val date2 =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition - 1].conTimestamp
                )
            if (date1 != date2) {
                // A message that is still sending (0) or failed (negative) on either side
                // suppresses the header, even though their formatted dates differ.
                if (messageList[holder.absoluteAdapterPosition].conTimestamp > 0 &&
                    messageList[holder.absoluteAdapterPosition - 1].conTimestamp > 0
                ) {
                    holder.tvDate.text =
                        DateUtils.getFormattedDate(
                            context,
                            messageList[holder.absoluteAdapterPosition].conTimestamp
                        )
                    holder.tvDate.visibility = View.VISIBLE
                } else {
                    holder.tvDate.visibility = View.GONE
                }
            } else {
                holder.tvDate.visibility = View.GONE
            }
        } else {
            // Reached only when the position is NO_POSITION (-1).
            holder.tvDate.visibility = View.GONE
        }
        // The time label has three states: 0 shows the sending text, a positive value shows hour
        // and minute, and a negative value shows the error text.
        if (messageList[holder.absoluteAdapterPosition].conTimestamp == 0) {
            holder.tvTime.text = context.getString(R.string.messagechat_sending)
        } else if (messageList[holder.absoluteAdapterPosition].conTimestamp > 0) {
            holder.tvTime.text =
                DateUtils.getHourMinuit(messageList[holder.absoluteAdapterPosition].conTimestamp)
        } else {
            holder.tvTime.text = context.getString(R.string.messagechat_error)
        }
    }

    /* Avatar */
    private fun setAvatarChat(
        holder: MessageChatReceiverViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Forced visible on every bind. The default avatar is shown while loading and also when
        // the avatar URL is null or fails to load.
        holder.cvUser.visibility = View.VISIBLE
        Glide.with(context)
            .load(messageList[holder.absoluteAdapterPosition].conFromAvatar)
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .into(holder.ivUser)
    }
    /* End */

    /* End RECEIVER */

    /* Begin SENDER*/
    private fun setChatSender(holder: MessageChatSenderViewHolder) {
        // Same dispatch as the receiver side, plus a read indicator; the sender layout has no
        // avatar.
        messageList?.let {
            when (it[holder.absoluteAdapterPosition].messageType) {
                Messages.TYPE_TEXT -> setMessageTextSender(holder, it)
                Messages.TYPE_IMAGE -> setMessageImageSender(holder, it)
                Messages.TYPE_STICKER -> setMessageStickerSender(holder, it)
            }
            setMessageReadSender(holder, it)
            setDateTimeSender(holder, it)
            setListenerSender(holder, it)
        }
    }

    private fun setListenerSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Long presses open the sender popup, which uses the same Balloon and selection fields as
        // the receiver popup.
        holder.tvMessage.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuSender(messageList[holder.absoluteAdapterPosition], holder)
            true
        }
        holder.ivMessage.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuSender(messageList[holder.absoluteAdapterPosition], holder)
            true
        }
        holder.ivSticker.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            showPopupMenuSender(messageList[holder.absoluteAdapterPosition], holder)
            true
        }
        // Preview is blocked while the message is uploading, so a tap on a half-transparent image
        // does nothing.
        holder.ivMessage.setOnClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (!messageList[holder.absoluteAdapterPosition].isUploading) {
                imagePreviewListenner.imageClickPreview(messageList[holder.absoluteAdapterPosition].conMessage)
            }
        }
    }

    private fun setMessageReadSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Only Stock.ACTIVE shows the read label; INACTIVE and any other status hide it.
        val isRead = messageList[holder.absoluteAdapterPosition].conStatus
        when {
            isRead == Stock.ACTIVE -> {
                holder.tvReadAlready.visibility = View.VISIBLE
            }
            isRead == Stock.INACTIVE -> {
                holder.tvReadAlready.visibility = View.GONE
            }
            else -> holder.tvReadAlready.visibility = View.GONE
        }
    }

    private fun setMessageTextSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        holder.lnContentMessageAndImage.visibility = View.VISIBLE
        holder.ivMessage.visibility = View.GONE
        holder.flImage.visibility = View.GONE
        holder.tvMessage.visibility = View.VISIBLE
        holder.lnSticker.visibility = View.GONE
        holder.tvMessage.text = messageList[holder.absoluteAdapterPosition].conMessage
    }

    private fun setMessageImageSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        holder.lnContentMessageAndImage.visibility = View.VISIBLE
        holder.tvMessage.visibility = View.GONE
        holder.ivMessage.visibility = View.VISIBLE
        holder.flImage.visibility = View.VISIBLE
        holder.lnSticker.visibility = View.GONE
        val isUploading = messageList[holder.absoluteAdapterPosition].isUploading
        // Half opacity marks an image that is still uploading, and the value is reset on rebind
        // for recycled holders.
        if (isUploading) holder.ivMessage.alpha = 0.5f else holder.ivMessage.alpha = 1.0f
        val urlMessage = messageList[holder.absoluteAdapterPosition].conMessage
        val ivMessage = holder.ivMessage
        // A valid URL takes the shared loader with its loading indicator.
        if (URLUtil.isValidUrl(urlMessage)) {
            loadImageChat(urlMessage, ivMessage, holder.loadingSticker)
        } else {
            // Not a remote URL: the message holds a local image id
            val imagePath = ImageUtils.getUriFromId(urlMessage)
            // This load has no listener, so it does not show or hide the loading indicator.
            Glide.with(context).load(imagePath)
                .placeholder(R.color.all_gray_verylight_sky)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.icon_emptyimage)
                .into(ivMessage)
        }
    }

    /**
     * Shows view before starting the request and hides it in both listener callbacks, so the
     * indicator disappears on success or failure. url may be null; Glide then takes the failure
     * path and shows the error drawable.
     */
    private fun loadImageChat(url: String?, image: ImageView, view: View) {
        view.visible()
        Glide.with(context)
            .load(url)
            .placeholder(R.color.all_gray_verylight_sky)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    view.gone()
                    // Returning false lets Glide go on and place the error drawable into the image
                    // view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    view.gone()
                    // Returning false lets Glide set the loaded drawable on the target and run the
                    // cross-fade.
                    return false
                }
            })
            .error(R.drawable.icon_emptyimage)
            .into(image)
    }

    private fun setMessageStickerSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        // Sender stickers hide the text and image block and load into the sticker view with the
        // same loading indicator.
        holder.lnContentMessageAndImage.visibility = View.GONE
        holder.lnSticker.visibility = View.VISIBLE
        val urlMessage = messageList[holder.absoluteAdapterPosition].conMessage
        val ivMessage = holder.ivSticker
        loadImageChat(urlMessage, ivMessage, holder.loadingSticker)
    }

    /**
     * Follows the same date-header and time-label rules as setDateTimeChat, applied to the sender
     * holder's views.
     */
    private fun setDateTimeSender(
        holder: MessageChatSenderViewHolder,
        messageList: ArrayList<Message>
    ) {
        if (holder.absoluteAdapterPosition == 0) {
            holder.tvDate.text =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition].conTimestamp
                )
            holder.tvDate.visibility = View.VISIBLE
        } else if (holder.absoluteAdapterPosition > 0) {
            val date1 =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition].conTimestamp
                )
            val date2 =
                DateUtils.getFormattedDate(
                    context,
                    messageList[holder.absoluteAdapterPosition - 1].conTimestamp
                )
            if (date1 != date2) {
                if (messageList[holder.absoluteAdapterPosition].conTimestamp > 0 &&
                    messageList[holder.absoluteAdapterPosition - 1].conTimestamp > 0
                ) {
                    holder.tvDate.text =
                        DateUtils.getFormattedDate(
                            context,
                            messageList[holder.absoluteAdapterPosition].conTimestamp
                        )
                    holder.tvDate.visibility = View.VISIBLE
                } else {
                    holder.tvDate.visibility = View.GONE
                }
            } else {
                holder.tvDate.visibility = View.GONE
            }
        } else {
            holder.tvDate.visibility = View.GONE
        }

        if (messageList[holder.absoluteAdapterPosition].conTimestamp == 0) {
            holder.tvTime.text = context.getString(R.string.messagechat_sending)
        } else if (messageList[holder.absoluteAdapterPosition].conTimestamp > 0) {
            holder.tvTime.text =
                DateUtils.getHourMinuit(messageList[holder.absoluteAdapterPosition].conTimestamp)
        } else {
            holder.tvTime.text = context.getString(R.string.messagechat_error)
        }
    }
    /* End SENDER*/

    /* Show Popup menu Chat Receiver*/
    private fun showPopupMenuReceiver(message: Message, holder: MessageChatReceiverViewHolder) {
        // The host is notified on every long press, including presses made while the popup is
        // already showing.
        imagePreviewListenner.openPopup()
        // If the popup is already showing, nothing else happens, and the earlier selection and
        // menu stay in place.
        popupMessage?.let { popup ->
            if (!popup.isShowing) {
                // The menu is rebuilt before show so that its items match this message's type.
                setRecyclerViewMessageMenu(message.messageType)
                messageSelected = message
                popupMessage?.show(holder.lvContent)
            }
        } ?: run {
            // First use: the Balloon is built and must be stored before setRecyclerViewMessageMenu
            // runs, because that method reads popupMessage.
            popupMessage = PopupUtils.getMessageMenuPopup(context)
            messageSelected = message
            setRecyclerViewMessageMenu(message.messageType)
            popupMessage?.show(holder.lvContent)
        }
    }

    /* Show Popup menu Chat Sender*/
    private fun showPopupMenuSender(message: Message, holder: MessageChatSenderViewHolder) {
        imagePreviewListenner.openPopup()
        // Same flow as the receiver popup. The order of setting messageSelected and the menu does
        // not matter, because the menu reads messageSelected only when an item is clicked.
        popupMessage?.let { popup ->
            if (!popup.isShowing) {
                messageSelected = message
                setRecyclerViewMessageMenu(message.messageType)
                popupMessage?.show(holder.lvContent)
            }
        } ?: run {
            popupMessage = PopupUtils.getMessageMenuPopup(context)
            messageSelected = message
            setRecyclerViewMessageMenu(message.messageType)
            popupMessage?.show(holder.lvContent)
        }
    }

    /**
     * Requires popupMessage to be assigned, because the non-null assertion throws otherwise. Each
     * call installs a fresh BottomMenuAdapter and layout manager on the popup's list.
     */
    private fun setRecyclerViewMessageMenu(typeMessage: String?) {
        val view = popupMessage?.getContentView()!!.findViewById<RecyclerView>(R.id.rcv_menu_message_dialog)
        val adapter = BottomMenuAdapter()
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(context)
        adapter.setBottomMenuList(getMenuLongClick(typeMessage))
        adapter.notifyDataSetChanged()
        adapter.setOnBottomMenuWithIconListener(object : BottomMenuAdapter.OnBottomMenuListener {
            // Matches the item id to an action and passes the currently selected message. An
            // unknown id triggers no action but still dismisses the popup.
            override fun onMenuClicked(bottomMenu: BottomMenu) {
                if (bottomMenu.id == Menu.MESSAGE_CRATE_QUICK_REPLY) {
                    imagePreviewListenner.createQuickReply(messageSelected)
                } else if (bottomMenu.id == Menu.MESSAGE_COPY) {
                    imagePreviewListenner.copyMessage(messageSelected)
                } else if (bottomMenu.id == Menu.MESSAGE_DELETE) {
                    // Deletion is only requested here; the adapter does not remove the row itself.
                    // The host can then call deleteMessage.
                    imagePreviewListenner.eventAdapter("chat delete message", messageSelected)
                }
                popupMessage?.dismiss()
            }
        })
    }

    /**
     * Text messages get three items (quick reply, copy, delete). Every other type, including null,
     * gets only delete.
     */
    private fun getMenuLongClick(typeMessage: String?): ArrayList<BottomMenu> {
        val list = ArrayList<BottomMenu>()
        if (typeMessage == Messages.TYPE_TEXT) {
            list.add(
                BottomMenu(
                    Menu.MESSAGE_CRATE_QUICK_REPLY,
                    context.getString(R.string.quick_reply_message_create),
                    -1,
                    R.drawable.ic_quick_reply_blueblack
                )
            )
            list.add(
                BottomMenu(
                    Menu.MESSAGE_COPY,
                    context.getString(R.string.all_copy_message),
                    -1,
                    R.drawable.ic_renew_new
                )
            )
            list.add(
                BottomMenu(
                    Menu.MESSAGE_DELETE,
                    context.getString(R.string.all_delete_message),
                    -1,
                    R.drawable.ic_trash_blackblue
                )
            )
        } else {
            list.add(
                BottomMenu(
                    Menu.MESSAGE_DELETE,
                    context.getString(R.string.all_delete_message),
                    -1,
                    R.drawable.ic_trash_blackblue
                )
            )
        }
        return list
    }
}
