/*
 * Builds a two-button dialog like TwoOptionDialog, with extra styling: text sizes in pixels,
 * fonts, and button text and background colors. Views are inflated at construction so that chained
 * setters can run before show(). onCreate attaches the layout, makes the window full screen and
 * transparent, and wires each button to call its listener and then dismiss(). The positive
 * callback receives the position set by setDataPosition, or null.
 */
package com.rennelin.dialog.option

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import com.rennelin.databinding.DialogAllTwooptionNewBinding
import com.rennelin.utils.ext.visible

class TwoOptionDialogNew(context: Context) : Dialog(context) {

    /**
     * lateinit: setOnTwoOptionListener must be called before either button is clicked, or the
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnTwoOptionDialogListener
    private val binding: DialogAllTwooptionNewBinding =
        DialogAllTwooptionNewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataPosition is called.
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
            listener.onNegativeButtonClicked()
            dismiss()
        }

    }

    fun setOnTwoOptionListener(onTwoOptionDialogListener: OnTwoOptionDialogListener): TwoOptionDialogNew {
        this.listener = onTwoOptionDialogListener

        return this
    }

    /**
     * A non-empty title makes the view visible; an empty one only clears the text and never hides
     * it, so visibility stays as the layout or an earlier call left it.
     */
    fun setTitle(title: String): TwoOptionDialogNew {

        binding.tvTitle.text = title
        if (title != "")binding.tvTitle.visible()
        return this
    }
    fun setTitleColor(color: Int): TwoOptionDialogNew {

        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))

        return this
    }
    // dimen is in pixels
    fun setTitleSize(dimen: Int): TwoOptionDialogNew {
        // COMPLEX_UNIT_PX skips density scaling, so 48 stays 48 physical pixels on every screen,
        // and callers convert from dp or sp themselves.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
        return this
    }
    fun setTitleFont(style: String?): TwoOptionDialogNew {
        binding.tvTitle.setFont(context, style)
        return this
    }




    fun setBody(body: String): TwoOptionDialogNew {


        binding.tvBody.text = body
        // Same rule as setTitle: empty text leaves visibility untouched.
        if (body != "")binding.tvBody.visible()
        return this
    }

    /**
     * color is a color resource id, resolved through the context.
     */
    fun setBodyColor(color: Int): TwoOptionDialogNew {
        binding.tvBody.setTextColor(ContextCompat.getColor(context, color))

        return this
    }
    // dimen is in pixels
    fun setBodySize(dimen: Int): TwoOptionDialogNew {
        binding.tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
        return this
    }
    fun setBodyFont(style: String?): TwoOptionDialogNew {
        binding.tvBody.setFont(context, style)
        return this
    }

    fun setDataPosition(position: Int): TwoOptionDialogNew {
        this.dataPosition = position

        return this
    }

    fun setPositiveButtonTitle(title: String): TwoOptionDialogNew {
        binding.btnPositive.setText(title)

        return this
    }


    /**
     * resource goes to setBackGroundColor as given, without ContextCompat resolution.
     */
    fun setPositiveButtonBackground(resource: Int): TwoOptionDialogNew {
        binding.btnPositive.setBackGroundColor(resource)

        return this
    }
    /**
     * color is used as a resolved color value, not a resource id, unlike setTitleColor and
     * setBodyColor.
     */
    fun setPositiveButtonTextColor(color: Int): TwoOptionDialogNew {
        binding.btnPositive.setTextColor(color)

        return this
    }
    fun setNegativeButtonTitle(title: String): TwoOptionDialogNew {
        binding.btnNegative.setText(title)

        return this
    }

    fun setNegativeButtonBackground(resource: Int): TwoOptionDialogNew {
        binding.btnNegative.setBackGroundColor(resource)

        return this
    }
    fun setNegativeButtonTextColor(color: Int): TwoOptionDialogNew {
        binding.btnNegative.setTextColor(color)
        return this
    }


    interface OnTwoOptionDialogListener {
        fun onPositiveButtonClicked(position: Int?)
        fun onNegativeButtonClicked()
    }
}
