/*
 * Shows a full-screen dialog that loads a web page into a WebView and keeps a progress bar visible
 * until the page finishes loading. The caller sets the address with setURL, which returns the
 * dialog so the calls can be chained. onCreate reads the address once, when the dialog is first
 * created, so it must be set before the dialog is shown.
 */
package com.rennelin.dialog.information

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogManualInformationBinding

class InformationDialog(context: Context) : Dialog(context) {

    private val binding = DialogManualInformationBinding.inflate(LayoutInflater.from(context))
    private var url: String = ""

    fun setURL(url: String) : InformationDialog {
        this.url = url
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setInitialView()

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.progressbar.visibility = View.VISIBLE
        binding.wvContent.visibility = View.INVISIBLE

        // The client is installed before loadUrl so that onPageFinished is already in place for
        // the first page, where it swaps the progress bar out for the WebView.
        binding.wvContent.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    binding.wvContent.visibility = View.VISIBLE
                    binding.progressbar.visibility = View.GONE
                }catch (ex: NullPointerException) {
                    Log.e(Extra.ERROR_MESSAGE,ex.message.toString())
                }
            }
        })

        binding.wvContent.settings.apply {
            javaScriptEnabled = true
            textSize = WebSettings.TextSize.NORMAL
        }
        binding.wvContent.loadUrl(url)
    }

    private fun setInitialView() {
        // Stretches the dialog window to fill the screen in both directions and gives it the
        // bottom-sheet animation and the rounded background.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        window!!.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
    }

}
