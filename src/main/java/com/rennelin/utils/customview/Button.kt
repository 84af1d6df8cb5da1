/*
 * Button subclass that loads its typeface from an asset font during construction. Both
 * constructors call setCustomFont, which takes a font name from the CustomFont styleable or falls
 * back to "th-sarabun-medium" and passes it to setFont. setFont resolves the asset path through
 * FontUtils.getFont and can be called again later to switch fonts.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.rennelin.R
import com.rennelin.utils.FontUtils

class Button:android.widget.Button {

    constructor(context: Context?): super(context) {
        setCustomFont(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        var attributes = context?.obtainStyledAttributes(attrs, R.styleable.CustomFont)
        val customFont = attributes?.getString(1)
        if (customFont == null) {
            setFont(context, "th-sarabun-medium")
        } else {
            setFont(context, customFont)
        }
        attributes?.recycle()
    }

    fun setFont(context: Context?, style: String?) {
        if (style != null) {

            var tf = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, style))
            typeface = tf
            // Drops the extra top and bottom font padding so the text sits tighter inside the
            // button.
            includeFontPadding = false
        }
    }
}
