/*
 * Shows a full-screen dialog with a transparent window background that previews one image and
 * reports confirm or cancel to a listener. Callers chain setImage and setOnclickListener before
 * either button is pressed, because both click handlers read lateinit fields that only those
 * setters assign. Neither button dismisses the dialog; the listener has to do that.
 */
package com.rennelin.dialog.previewimage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.databinding.DialogSelectorPreviewSingleimageBinding
import com.rennelin.utils.ImageUtils

class ImagePreviewSelector(context: Context) : Dialog(context) {

    interface ImagePreviewSelectorListener {
        fun onPositiveClick(imagePath: String)
        fun onNegativeClick()
    }

    /**
     * Inflated without a parent; setContentView in init attaches the root to the dialog.
     */
    private val binding = DialogSelectorPreviewSingleimageBinding.inflate(LayoutInflater.from(context), null, false)

    private lateinit var imagePreviewSelectorListener: ImagePreviewSelectorListener

    private lateinit var imageUri: String

    init {
        setContentView(binding.root)

        // Both window calls need the window that exists once setContentView has run, and either is
        // skipped when window is null.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Taps outside the content do not dismiss, so the preview closes through the buttons or
        // the listener.
        setCanceledOnTouchOutside(false)

        binding.btnConfirm.setOnClickListener {
            // Sends the path exactly as given to setImage, not the uri that was derived for
            // display.
            imagePreviewSelectorListener.onPositiveClick(imageUri)
        }

        binding.btnCancel.setOnClickListener {
            imagePreviewSelectorListener.onNegativeClick()
        }
    }

    fun setImage(imagePath: String): ImagePreviewSelector {
        imageUri = imagePath

        // The uri comes from ImageUtils.getUriFromId and is used only for loading the preview.
        val uri = ImageUtils.getUriFromId(imagePath)

        Glide.with(context)
                .load(uri)
                .apply(RequestOptions().placeholder(R.color.all_white))
                .into(binding.ivPreviewImage)

        // Returns this so calls can be chained.
        return this
    }

    fun setOnclickListener(imagePreviewSelectorListener: ImagePreviewSelectorListener): ImagePreviewSelector {
        this.imagePreviewSelectorListener = imagePreviewSelectorListener

        return this
    }

}
