/*
 * Shows a full-screen loading dialog. The constructor inflates the layout, makes the window fill
 * the screen and gives it a transparent background, so only the layout's own views show.
 */
package com.rennelin.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennelin.databinding.DialogAllLoadingBinding

class LoadingDialog(context: Context) : Dialog(context) {

    val binding = DialogAllLoadingBinding.inflate(LayoutInflater.from(context), null, false)


    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
