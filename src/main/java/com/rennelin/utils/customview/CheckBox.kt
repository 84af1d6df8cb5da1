/*
 * Subclass of the platform checkbox that applies a typeface loaded from app assets when it is
 * constructed, taking the font name from the CustomFont styleable or a default name when none is
 * set.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.rennelin.R
import com.rennelin.utils.FontUtils

class CheckBox : android.widget.CheckBox {
    constructor(context: Context) : super(context) {
        setCustomFont(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    /**
     * The name is read at index 1 of the CustomFont styleable; a missing attribute yields null and
     * so the default font.
     */
    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            val customFont = ta?.getString(1)
            if (customFont == null) {
                setFont(context, "th-sarabun-medium")
            } else {
                setFont(context, customFont)
            }
            ta?.recycle()
        }
    }

    /**
     * Does nothing for a null name; otherwise it turns off all-caps along with setting the
     * typeface.
     */
    private fun setFont(context: Context?, asset: String?) {
        if (asset != null) {
            val typeface = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, asset))
            isAllCaps = false
            setTypeface(typeface)
        }
    }
}
