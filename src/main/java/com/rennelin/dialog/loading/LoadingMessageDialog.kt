/*
 * Shows a full-screen loading dialog with a text line, using a window that fills the screen with a
 * transparent background. setMessage puts text into tvMessage and returns the dialog, so show()
 * can be chained after it.
 */
package com.rennelin.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennelin.databinding.DialogAllLoadingmessageBinding

class LoadingMessageDialog(context: Context) : Dialog(context) {

    val binding = DialogAllLoadingmessageBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Works before or after show(), because the binding is inflated when the dialog is
     * constructed.
     */
    fun setMessage(message: String) : LoadingMessageDialog {
        binding.tvMessage.setText(message)
        return this
    }
}
