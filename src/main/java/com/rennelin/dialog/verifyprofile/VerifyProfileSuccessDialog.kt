/*
 * Shows a full-window confirmation dialog with an image, a title, a description and one or two
 * buttons. Callers configure it through chained setters that only store values. onCreate then
 * applies those values to a binding that was inflated when the object was built. Because the
 * values are applied only in onCreate, the setters must be called before the dialog is first
 * shown. Button clicks dismiss the dialog and then notify the optional listener.
 */
package com.rennelin.dialog.verifyprofile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager.LayoutParams
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.databinding.DialogVerifyProfileSuccessBinding
import com.rennelin.utils.ext.visible
import android.app.Dialog

class VerifyProfileSuccessDialog(context: Context) : Dialog(context) {

    private var listener: EventListener? = null
    private var title: String? = ""
    private var imageUrl: String? = ""
    private var description: String? = ""
    /**
     * Defaults to the shared OK string, so the confirm button has a label even when
     * setPositiveButtonText is never called.
     */
    private var positiveButton: String? = context.getString(R.string.all_ok)
    private var negativeButton: String? = ""
    /**
     * Inflated eagerly without a parent so that onCreate can pass its root to setContentView.
     */
    private var binding: DialogVerifyProfileSuccessBinding = DialogVerifyProfileSuccessBinding.inflate(LayoutInflater.from(context))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // custom dialog layout
        setContentView(binding.root)
        // Fills the whole window with a transparent background, leaving the bound layout to draw
        // the visible card.
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            tvVerifyProfileTitle.text = title
            Glide.with(context)
                .load(imageUrl)
                .into(ivVerifyProfile)
            tvVerifyProfileDescription.text = description
            // The later button is made visible only when a non-empty text was set; otherwise it
            // keeps the visibility defined in the layout.
            if (negativeButton != "") {
                cvLater.visible()
                cvLater.setText(negativeButton.toString())
                cvLater.setOnClickListener {
                    dismiss()
                    listener?.onVerifyProfileLater()
                }
            }
            cvConfirm.setText(positiveButton.toString())
            // Dismisses before calling the listener, so the callback runs with the dialog already
            // closing.
            cvConfirm.setOnClickListener {
                dismiss()
                listener?.onVerifyProfileConfirm()
            }
        }
    }


    /**
     * Each setter returns this, so calls can be chained, as in setTitle(t).setImageUrl(u).show().
     */
    fun setImageUrl(imageUrl: String?): VerifyProfileSuccessDialog {
        this.imageUrl = imageUrl
        return this;
    }

    fun setTitle(title: String?): VerifyProfileSuccessDialog {
        this.title = title
        return this;
    }

    fun setDescription(des: String?): VerifyProfileSuccessDialog {
        this.description = des
        return this;
    }

    fun setPositiveButtonText(text: String?): VerifyProfileSuccessDialog {
        this.positiveButton = text
        return this;
    }

    fun setNegativeButtonText(text: String?): VerifyProfileSuccessDialog {
        this.negativeButton = text
        return this;
    }

    fun setListener(listener: EventListener?): VerifyProfileSuccessDialog {
        this.listener = listener
        return this;
    }

    interface EventListener {
        fun onVerifyProfileConfirm()
        fun onVerifyProfileLater()
    }
}
