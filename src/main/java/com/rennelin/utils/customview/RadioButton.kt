/*
 * Radio button that loads its typeface from an asset chosen by a CustomFont styled attribute and
 * falls back to the regular font when none is given. Only the XML constructor hooks updateUI to
 * checked changes. With that hook, the button tint and text color switch between the primary color
 * and a secondary font color as the selection moves.
 */
package com.rennelin.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.rennelin.R
import com.rennelin.constant.Directory

class RadioButton : android.widget.RadioButton {

    @SuppressLint("ResourceType")
    constructor(context: Context?) : super(context) {
        this.setCustomFont(context, null)
        this.setOnCheckedChangeListener{ buttonView, isChecked ->  }
    }

    @SuppressLint("ResourceType")
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.setCustomFont(context, attrs)
        this.setOnCheckedChangeListener { buttonView, isChecked -> updateUI() }
    }

    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        context?.apply {
            // Index 1 of the CustomFont styleable is read here, and the TypedArray is recycled
            // once the font has been applied.
            val attr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            var currentFont: String? = attr?.getString(1)
            if (currentFont == null) {
                currentFont = "regular"
            }
            setFont(context, currentFont)
            attr?.recycle()
        }
    }

    private fun setFont(context: Context?, currentFont: String?) {
        currentFont?.apply {

            // The asset path is Directory.font plus a file name taken from string resources. The
            // name light maps to the thin font, and unknown names use the regular one.
            var typeface = Typeface.createFromAsset(
                    context?.assets,
                    Directory.font + when (currentFont) {
                        "regular" -> context?.getString(R.string.font_regular)
                        "bold" -> context?.getString(R.string.font_bold)
                        "light" -> context?.getString(R.string.font_thin)
                        "th-new-bold" -> context?.getString(R.string.font_th_new_bold)
                        "th-new-regular" -> context?.getString(R.string.font_th_new_regular)
                        "th-new-semi-bold" -> context?.getString(R.string.font_th_new_semi_bold)
                        else -> context?.getString(R.string.font_regular)
                    }
            )

            // Text is shown in the case it was given, whatever the theme sets.
            this@RadioButton.isAllCaps = false
            this@RadioButton.typeface = typeface
        }
    }

    /**
     * Private Helper
     */

    private fun updateUI() {

        if(this.isChecked) {

            this.compoundDrawableTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)
            this.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorPrimary))
        } else {
            this.compoundDrawableTintList = AppCompatResources.getColorStateList(context, R.color.font_primary_secondary)
            this.setTextColor(AppCompatResources.getColorStateList(context, R.color.font_primary_secondary))
        }
    }
}
