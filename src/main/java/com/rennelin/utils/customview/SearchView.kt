/*
 * AppCompat search view that applies an asset typeface, chosen by the CustomFont styled attribute,
 * to the text field inside it and gives that field a dark grey text color. Both constructors run
 * the attribute lookup. setFont stays public, so the font can be changed after creation.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.constant.Directory

class SearchView : androidx.appcompat.widget.SearchView {

    constructor(context: Context) : super(context) {
        this.setCustomFont(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setCustomFont(context, attrs)
    }

    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        context?.apply {
            // Index 1 of CustomFont is read and falls back to regular when absent, the same lookup
            // the RadioButton in this package uses.
            val attr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            var currentFont: String? = attr?.getString(1)
            if (currentFont == null) {
                currentFont = "regular"
            }
            setFont(context, currentFont)
            attr?.recycle()
        }
    }

    /**
     * Applies the font style named by @param currentFont to the search text field.
     */
    fun setFont(context: Context?, currentFont: String?) {
        currentFont?.apply {

            var typeface = Typeface.createFromAsset(
                context?.assets,
                Directory.font + when (currentFont) {
                    "regular" -> context?.getString(R.string.font_regular)
                    "bold" -> context?.getString(R.string.font_bold)
                    "light" -> context?.getString(R.string.font_thin)
                    "th-new-bold" -> context?.getString(R.string.font_th_new_bold)
                    "th-new-regular" -> context?.getString(R.string.font_th_new_regular)
                    "th-new-semi-bold" -> context?.getString(R.string.font_th_new_semi_bold)
                    else -> ""
                }
            )

            // search_src_text is the AppCompat id of the query field inside this view's own
            // layout. The safe calls skip styling if that field is not found.
            val searchTextView = findViewById<TextView>(R.id.search_src_text)
            searchTextView?.typeface = typeface

            // ContextCompat.getColor needs a non-null Context, so the color is set only when one
            // was passed.
            if(context != null) {
                searchTextView?.setTextColor(ContextCompat.getColor(context, R.color.font_grey_dark))
            }
        }
    }
}
