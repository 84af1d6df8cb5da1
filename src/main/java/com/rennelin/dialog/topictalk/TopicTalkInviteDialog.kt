package com.rennelin.dialog.topictalk

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.rennelin.databinding.DialogInviteBinding

class TopicTalkInviteDialog(context: Context) : Dialog(context) {

    /**
     * Starts as an empty string until setLink replaces it. The share handlers read it when
     * clicked, so a later setLink still takes effect.
     */
    private var inviteLink: String?
    private var listener: EventListener? = null
    private var binding: DialogInviteBinding

    interface EventListener {
        fun onInviteShare(url: String?)
        fun onInviteLine(line: String?)
        fun onInviteFacebook(facebook: String?)
        fun onInviteTwitter(twitter: String?)
    }

    init {
        binding = DialogInviteBinding.inflate(LayoutInflater.from(context))
        inviteLink = ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.flClose.setOnClickListener { dismiss() }
        binding.bgDialog.setOnClickListener { dismiss() }

        binding.btnShare.setOnClickListener { listener?.onInviteShare(inviteLink) }
        binding.ivCircleLine.setOnClickListener { listener?.onInviteShare(inviteLink) }
        binding.ivCircleFacebook.setOnClickListener { listener?.onInviteShare(inviteLink) }
        binding.ivCircleTwitter.setOnClickListener { listener?.onInviteShare(inviteLink) }

    }

    fun setListener(listener: EventListener?): TopicTalkInviteDialog {
        this.listener = listener
        return this
    }

    fun setLink(link: String?) {
        this.inviteLink = link
        binding.tvLink.text = inviteLink.toString().replace("https://", "")
    }

}
