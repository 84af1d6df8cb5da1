/*
 * Builds a one-button alert whose views are inflated when the dialog is constructed, so the
 * chained setters can fill the title, body, button and icon before or after show(). Each setter
 * writes straight into the binding and returns the same dialog for chaining. onCreate runs on
 * first show: it attaches the layout, stretches the window to full screen with a transparent
 * background, and wires the button to notify the optional listener and then dismiss.
 */
package com.rennelin.dialog.option

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.databinding.DialogAllSingleoptionBinding
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class SingleOptionDialog(context: Context) : Dialog(context) {

    /**
     * Optional; when no listener is set, a click only dismisses the dialog.
     */
    private var listener: OnSingleOptionDialogListener? = null
    /**
     * Inflated eagerly without a parent, so the setters work before onCreate has run.
     */
    private val binding: DialogAllSingleoptionBinding =
        DialogAllSingleoptionBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A full-size window with a transparent background leaves all visible framing to the
        // inflated layout.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        binding.btnPositive.setOnClickListener {
            // The listener runs before dismiss(), while the dialog is still showing.
            listener?.onPositiveButtonClickedListener()
            dismiss()
        }
    }

    /**
     * An empty title hides the view, and any other string shows it again, so repeated calls can
     * toggle it.
     */
    fun setTitle(title: String): SingleOptionDialog {
        if (title == "") binding.tvTitle.gone()
        else binding.tvTitle.visible()

        binding.tvTitle.text = title

        return this
    }

    fun setBody(body: String): SingleOptionDialog {
        if (body == "") binding.tvBody.gone()
        else binding.tvBody.visible()
        binding.tvBody.text = body
        return this
    }

    /**
     * color is a color resource id, resolved through the context.
     */
    fun setTitleColor(color: Int): SingleOptionDialog {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }
    fun setBodyColor(color: Int): SingleOptionDialog {
        binding.tvBody.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setButtonTitle(title: String): SingleOptionDialog {
        binding.btnPositive.setText(title)

        return this
    }
    /**
     * Unlike setTitleColor, this takes an already resolved color value, not a resource id.
     */
    fun setButtonTitlColor(color: Int): SingleOptionDialog {
        binding.btnPositive.setTextColor(color)
        return this
    }
    fun setButtonColor(color: Int): SingleOptionDialog {
        binding.btnPositive.setBackGroundColor(color)
        return this
    }

    /**
     * drawable is a resource id; 0 hides the icon instead of loading anything.
     */
    fun setIcon(drawable: Int): SingleOptionDialog {
        if (drawable != 0) {
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            binding.ivIcon.visible()
        } else {
            binding.ivIcon.gone()
        }

        return this
    }

    /**
     * Glide loads the image from url asynchronously; a null placeholder or error is passed on as
     * 0.
     */
    fun setIcon(url: String, placeholder: Int? = null, error: Int? = null): SingleOptionDialog {

        Glide.with(context)
            .load(url)
            .placeholder(placeholder ?: 0)
            .error(error ?: 0)
            .into(binding.ivIcon)

        // Shown at once, before the load has finished.
        binding.ivIcon.visible()

        return this
    }

    /**
     * A resource id of 0 leaves the current tint unchanged.
     */
    fun setColorIcon(color: Int): SingleOptionDialog {
        if (color != 0) {
            binding.ivIcon.setColorFilter(ContextCompat.getColor(context, color))
        }
        return this
    }
    /**
     * Null or empty keeps the tint; otherwise Color.parseColor needs a form such as #FF0000 and
     * throws IllegalArgumentException on anything it cannot parse.
     */
    fun setColorIcon(color: String?): SingleOptionDialog {
        if (color != "" && color != null) {
            binding.ivIcon.setColorFilter(Color.parseColor(color))
        }
        return this
    }
    /**
     * dimen is in pixels and sets both sides, so 96 gives a 96x96 icon; reassigning layoutParams
     * requests a new layout.
     */
    fun setSizeIcon(dimen: Int): SingleOptionDialog {
        val layoutParams = binding.ivIcon.layoutParams
        layoutParams.height = dimen
        layoutParams.width = dimen
        binding.ivIcon.layoutParams = layoutParams
        return this
    }

    fun setOnSingleOptionDialogListener(onSingleOptionDialogListener: OnSingleOptionDialogListener): SingleOptionDialog {
        listener = onSingleOptionDialogListener

        return this
    }


    /**
     * false blocks dismissal by back press or outside touch, leaving the button to close it.
     */
    fun setCancel(cancel:Boolean):SingleOptionDialog{
        setCancelable(cancel)
        return this
    }

    interface OnSingleOptionDialogListener {
        fun onPositiveButtonClickedListener()

    }
}
