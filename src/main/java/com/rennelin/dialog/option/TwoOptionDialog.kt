/*
 * Builds a confirm/cancel dialog with two buttons, filled through chained setters that write into
 * a binding inflated at construction. onCreate runs on first show: it attaches the layout, makes
 * the window full screen and transparent, and wires each button to its listener callback followed
 * by dismiss(). A position stored with setDataPosition is handed back only to the positive
 * callback, so a caller can tell which item the choice was about.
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
import com.rennelin.databinding.DialogAllTwooptionBinding

class TwoOptionDialog(context: Context) : Dialog(context) {

    /**
     * lateinit: setOnTwoOptionListener must be called before either button is clicked, or the
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnTwoOptionDialogListener
    private val binding: DialogAllTwooptionBinding =
        DialogAllTwooptionBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null unless setDataPosition is called; it is passed unchanged to
     * onPositiveButtonClicked.
     */
    private var dataPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        binding.btnPositive.setOnClickListener {
            listener.onPositiveButtonClicked(dataPosition)
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            // The negative callback receives no position.
            listener.onNegativeButtonClicked()
            dismiss()
        }

    }

    fun setOnTwoOptionListener(onTwoOptionDialogListener: OnTwoOptionDialogListener): TwoOptionDialog {
        this.listener = onTwoOptionDialogListener

        return this
    }

    fun setTitle(title: String): TwoOptionDialog {

        binding.tvTitle.text = title

        return this
    }

    fun setBody(body: String): TwoOptionDialog {

        binding.tvBody.text = body

        return this
    }

    fun setDataPosition(position: Int): TwoOptionDialog {
        this.dataPosition = position

        return this
    }

    fun setPositiveButtonTitle(title: String): TwoOptionDialog {
        binding.btnPositive.text = title

        return this
    }

    fun setNegativeButtonTitle(title: String): TwoOptionDialog {
        binding.btnNegative.text = title

        return this
    }

    /**
     * color is a color resource id, resolved through the context.
     */
    fun setTitleColor(color: Int): TwoOptionDialog {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))

        return this
    }
    fun setBodyColor(color: Int): TwoOptionDialog {
        binding.tvBody.setTextColor(ContextCompat.getColor(context, color))

        return this
    }

    /**
     * resource is a drawable or color resource id used as the button background.
     */
    fun setPositiveButtonBackground(resource: Int): TwoOptionDialog {
        binding.btnPositive.setBackgroundResource(resource)

        return this
    }

    fun setNegativeButtonBackground(resource: Int): TwoOptionDialog {
        binding.btnNegative.setBackgroundResource(resource)

        return this
    }
    interface OnTwoOptionDialogListener {
        fun onPositiveButtonClicked(position: Int?)
        fun onNegativeButtonClicked()
    }
}
