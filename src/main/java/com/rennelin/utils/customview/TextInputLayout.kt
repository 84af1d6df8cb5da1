/*
 * A Material TextInputLayout whose typeface is chosen through the CustomFont styleable. Index 1
 * names a font style that FontUtils.getFont turns into an asset path, and regular is used when
 * that attribute is missing. Both constructors apply the font. Unlike the package's TextView, it
 * leaves font padding as it is.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.rennelin.R
import com.rennelin.utils.FontUtils

class TextInputLayout : com.google.android.material.textfield.TextInputLayout{

    constructor(context: Context) : super(context) {
        setCustomFont(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }



    /**
     * Obtained TypedArrays are pooled, so this one is recycled once the style has been read.
     */
    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            val customFont = typedArray?.getString(1)
            if (customFont == null) {
                setFont(context,"regular")
            } else {
                setFont(context,customFont)
            }
            typedArray?.recycle()
        }
    }

    private fun setFont(context: Context?, style: String?) {
        style?.let {
            val typeface = Typeface.createFromAsset(
                context?.assets,
                FontUtils.getFont(context, style)
            )
            setTypeface(typeface)
        }
    }
}
