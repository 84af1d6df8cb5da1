/*
 * Fills one quick reply row: the shortcut and message text, with optional search highlighting, the
 * new badge, the more button, the message line limit and the click callbacks. bind runs each step
 * in turn on the same reused views.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.response.QuickReply
import com.rennelin.databinding.ItemQuickReplyBinding
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class QuickReplySettingViewHolder(val binding : ItemQuickReplyBinding) : RecyclerView.ViewHolder(binding.root) {

    private val tvShortcut : TextView = binding.tvShortcut
    private val tvMessage : TextView = binding.tvMessageQuickReply
    private val tvNewQuickReply : TextView = binding.tvNewQuickReply
    private val ivBtnMore : LinearLayout = binding.lnMenuMore
    /**
     * Used to resolve colorPrimary for search highlighting.
     */
    private val context = binding.root.context

    fun bind (quickReply: QuickReply, isMoreMenuHidden: Boolean, listener: setQuickReplyClickListener?, search:String, messageMaxLine : Int) {
        setSearch(search, quickReply)
        setNewQuickReply(quickReply)
        setMoreMenuHidden(isMoreMenuHidden)
        setMessageMaxLine(messageMaxLine)
        setListener(listener, quickReply)
    }

    private fun setSearch(search: String, quickReply: QuickReply) {
        // A blank shortcut is shown as "-". Both texts get a leading space whether or not a search
        // is active.
        val setShortcut = if (quickReply.shortcut == "") "-" else quickReply.shortcut
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        if (search != "") {
            // A non-empty search passes the spaced text to TextUtils.highlightSearch with
            // colorPrimary. An empty search sets the plain text.
            tvShortcut.text = TextUtils.highlightSearch(search, " $setShortcut", color)
            tvMessage.text = TextUtils.highlightSearch(search, " ${quickReply.message}", color)

        } else {
            tvShortcut.text = " $setShortcut"
            tvMessage.text = " ${quickReply.message}"
        }
    }

    private fun setNewQuickReply(quickReply: QuickReply) {
        // The badge is visible only when newQuickReply is true, and otherwise gone, so it takes no
        // space.
        if (quickReply.newQuickReply) {
            tvNewQuickReply.visible()
        } else {
            tvNewQuickReply.gone()
        }
    }

    private fun setMoreMenuHidden(isMoreMenuHidden: Boolean) {
        if (isMoreMenuHidden) {
            // A true isMoreMenuHidden hides the more button, and false shows it.
            ivBtnMore.gone()
        } else {
            ivBtnMore.visible()
        }
    }

    private fun setMessageMaxLine(max : Int) {
        // A value of 7 leaves maxLines as the view already has it; any other value is applied.
        if (max != 7) {
            tvMessage.maxLines = max
        }
    }

    private fun setListener(listener: setQuickReplyClickListener?, quickReply: QuickReply) {
        // Clicks on the more button and on the whole row each hand this row's QuickReply to the
        // listener.
        if (listener != null) {
            ivBtnMore.setOnClickListener { listener.onMenuMoreClick(quickReply) }
            binding.root.setOnClickListener { listener.onItemClick(quickReply) }
        }
    }

}
