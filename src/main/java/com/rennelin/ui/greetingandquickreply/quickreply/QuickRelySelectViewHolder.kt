/*
 * Shows one quick reply as a selectable row: the shortcut (or "-" when it is empty) and the
 * message, each with a leading space. When a search term is given, the text goes through
 * TextUtils.highlightSearch with the primary color. A tap reports the reply to the listener passed
 * to bind.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.response.QuickReply
import com.rennelin.databinding.ItemQuickReplySelectBinding
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.TextView

class QuickRelySelectViewHolder(val binding: ItemQuickReplySelectBinding):RecyclerView.ViewHolder(binding.root) {

    private val tvShortcut: TextView = binding.tvShortcutSelect
    private val tvMessage: TextView = binding.tvMessageQuickReplySelect
    private val context: Context = binding.root.context

    fun bind(
        quickReply: QuickReply,
        search: String,
        listener: setQuickReplyClickListener?,
        searchShortcut: Boolean
    ){
        setSearch(search,quickReply,searchShortcut)

        if (listener!=null){
            binding.root.setOnClickListener {
                listener.onItemClick(quickReply)
            }
        }
    }

    private fun setSearch(search: String, quickReply: QuickReply, searchShortcut: Boolean) {
        // An empty shortcut is shown as a dash, so a reply with shortcut "" renders as " -".
        val shortcut = if (quickReply.shortcut=="") "-" else quickReply.shortcut
        if (search!=""){
            val highLight = ContextCompat.getColor(context,R.color.colorPrimary)
            tvShortcut.setText(
                TextUtils.highlightSearch(search," "+shortcut,highLight)
            )
            // In shortcut-only search mode the message is left plain, which matches the adapter
            // filter, since that mode checks shortcuts only.
            if (!searchShortcut){
                tvMessage.setText(TextUtils.highlightSearch(search," "+quickReply.message,highLight))
            }else{
                tvMessage.setText(" "+quickReply.message)
            }
        }else{
            tvShortcut.setText(" "+shortcut)
            tvMessage.setText(" "+quickReply.message)
        }

    }

}
