/*
 * A RecyclerView adapter that lists automatic message suggestions. Each row shows the message text
 * and an optional icon, and is styled by its type. A tap on a row of the button type calls
 * onOpenChatClicked, and a tap on any other row passes its MessageAuto to onAutoMessageClicked.
 * The context is captured in onCreateViewHolder and reused while binding, and the list must be set
 * before the adapter is notified or it reports zero items.
 */
package com.rennelin.ui.istockdetail.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.constant.Messages
import com.rennelin.data.MessageAuto
import com.rennelin.databinding.ItemIstockAutomessageBinding
import com.rennelin.utils.ButtonUtils

class IStockDetailAutoMessageAdapter : RecyclerView.Adapter<IStockDetailAutoMessageViewHolder>() {

    interface OnIStockDetailAutoMessageListener{
        fun onAutoMessageClicked(messageAuto: MessageAuto)
        fun onOpenChatClicked()
    }
    private var listener: OnIStockDetailAutoMessageListener? = null

    /**
     * Stays null until setAutoMessageList is called; while it is null, getItemCount returns 0 and
     * binding does nothing.
     */
    private var messageAutoList: ArrayList<MessageAuto>? = null
    /**
     * Set when a holder is created; binding always happens after creation, so it is non-null at
     * bind time.
     */
    private var context: Context? = null

    fun setAutoMessageList(messageAutoList: ArrayList<MessageAuto>) {
        this.messageAutoList = messageAutoList
    }

    fun setOnIStockDetailAutoMessageListener(onIStockDetailAutoMessageListener: OnIStockDetailAutoMessageListener){
        listener = onIStockDetailAutoMessageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockDetailAutoMessageViewHolder {
        context = parent.context
        val binding = ItemIstockAutomessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return IStockDetailAutoMessageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (messageAutoList == null){
            return 0
        }
        return messageAutoList!!.size
    }

    override fun onBindViewHolder(holder: IStockDetailAutoMessageViewHolder, position: Int) {
        messageAutoList?.let { listMessageAuto ->
            holder.tvMessage.text = listMessageAuto[holder.adapterPosition].message

            context?.let {
                // A type that matches neither constant leaves the colour and background unchanged,
                // so a recycled row keeps whatever styling it had before.
                if (listMessageAuto[holder.adapterPosition].type == Messages.AUTO_TYPE_BUTTON){
                    holder.tvMessage.setTextColor(ContextCompat.getColor(it,R.color.all_white))
                    holder.lnButton.setBackgroundResource(R.drawable.bg_dialog_button_green)
                }
                else if(listMessageAuto[holder.adapterPosition].type == Messages.AUTO_TYPE_MESSAGE){
                    holder.tvMessage.setTextColor(ContextCompat.getColor(it,R.color.colorPrimary))
                    holder.lnButton.setBackgroundResource(R.drawable.bg_dialog_button_transparent_bordergreen)
                }
            }

            // An icon value of -1 means "no icon"; any other value is treated as a drawable
            // resource id.
            if (listMessageAuto[holder.adapterPosition].icon == -1){
                holder.ivIcon.visibility = View.GONE
            }
            else{
                holder.ivIcon.visibility = View.VISIBLE
                context?.let {
                    Glide.with(it).load(it.getDrawable(listMessageAuto[holder.adapterPosition].icon)).into(holder.ivIcon)
                }

            }

            holder.itemView.setOnClickListener {
                // The position is NO_POSITION when the item was removed or a layout is pending;
                // without this check the list lookup below would use index -1.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Taps are ignored while ButtonUtils.isButtonPrevented() returns true.
                if (!ButtonUtils.isButtonPrevented()){
                    listener?.let {
                        // The position is read again at tap time, so the item chosen matches where
                        // the row is now, not where it was when bound.
                        if (listMessageAuto[holder.adapterPosition].type == Messages.AUTO_TYPE_BUTTON)
                            it.onOpenChatClicked()
                        else
                            it.onAutoMessageClicked(listMessageAuto[holder.adapterPosition])
                    }
                }
            }
        }

    }

}
