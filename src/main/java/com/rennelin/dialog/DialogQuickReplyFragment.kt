/*
 * Shows a full-screen dialog that hosts a quick-reply settings fragment, with a close button and
 * an add button above it. onCreateView removes the window's title and background, onViewCreated
 * copies the bound view into binding and wires the buttons, and onStart stretches the window to
 * fill the screen. Closing calls the optional listener and then dismisses. Adding opens
 * MessageSettingActivity with an int extra.
 */
package com.rennelin.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogQuickReplyBinding
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.ext.setOnClickListenerDelay

class DialogQuickReplyFragment : DialogFragment() {
    private val _binding by viewBinding(DialogQuickReplyBinding::bind)
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogQuickReplyBinding
    /**
     * Optional. It is a plain field, so it is null again after the system recreates the fragment,
     * and closing then only dismisses.
     */
    private var listener: onCloseDialogListener? = null

    companion object {
        fun newInstance(): DialogQuickReplyFragment {
            return DialogQuickReplyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (dialog != null) {
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must run before the window gets any content, which is why it
                // happens here, before the layout is inflated and returned.
                it.requestFeature(STYLE_NO_TITLE)
            }
        }

        return inflater.inflate(R.layout.dialog_quick_reply, container, false)
    }

    fun setListener(listener: DialogQuickReplyFragment.onCloseDialogListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the full-screen size applies to the
        // live window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initView() {
        // Adding through childFragmentManager ties the embedded fragment's lifecycle to this
        // dialog. The true argument is passed through unchanged.
        val fragment = QuickReplySettingFragment.newInstance(true)
        ActivityUtils.addFragmentToActivity(
            childFragmentManager, fragment, R.id.fl_container_quick_reply
        )

        binding.ivCloseQuickReplyDialog.setOnClickListenerDelay {
            // The listener is told before dismiss(), so it runs while the dialog is still
            // attached.
            listener?.onClosed()

            dismiss()
        }

        binding.ivAddQuickReplyDialog.setOnClickListenerDelay {
            openQuickReplyEdit()
        }
    }

    private fun openQuickReplyEdit() {
        val intent = Intent(activity, MessageSettingActivity::class.java)
        // The receiving screen must read this exact key, spaces included, as an int.
        intent.putExtra("key show dialog", 3)
        startActivity(intent)
    }

    interface onCloseDialogListener {
        fun onClosed()
    }
}
