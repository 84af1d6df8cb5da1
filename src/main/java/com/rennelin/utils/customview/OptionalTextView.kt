/*
 * Shows a title with a second, optional text, set up from the OptionalTextView XML attributes
 * after the layout is inflated. The font applies to both texts, while size and color apply only to
 * the title. The class is open, and its public setters can be called again after construction to
 * change what init applied.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.constant.Directory

open class OptionalTextView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    private lateinit var tvOptional: TextView
    private lateinit var tvTitle: TextView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvOptional = findViewById(R.id.tvOptional)
        tvTitle = findViewById(R.id.tvTitle)
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.OptionalTextView
            )

        typedArray?.let {
            // A missing font attribute falls back to the regular style, so a typeface is always
            // set.
            it.getString(R.styleable.OptionalTextView_Text_font)?.let { font ->
                setFont(
                    context,
                    font
                )
            } ?: setFont(
                context,
                "regular"
            )

            it.getString(R.styleable.OptionalTextView_customText)?.let { text ->
                setText(text)
            }
            // -1 is the absent-value marker for both size and color. The size is in pixels and the
            // color is a resource id.
            val textsize = it.getDimensionPixelSize(
                R.styleable.OptionalTextView_customTextSize,
                -1
            )
            if (textsize != -1) setTextSize(textsize)
            val textColor = it.getResourceId(
                R.styleable.OptionalTextView_customTextColor,
                -1
            )
            if (textColor != -1) setTitleColor(textColor)
            it.getString(R.styleable.OptionalTextView_customOptional)?.let { optional ->
                setOptional(
                    optional
                )
            }
        }
        // Recycling releases the attribute array, so no reads may come after this call.
        typedArray?.recycle()
    }

    fun setTextSize(dimen: Int) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun initView() {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_all_optional_textview, this)
    }

    fun setOptional(optional: String) {
        tvOptional.text = optional
    }

    /**
     * A null title sets null text. Otherwise the markup and newlines are removed, so
     * "<b>Sale</b>\nNow" becomes "SaleNow". The lazy .*? stops at the first >, which keeps the
     * text between tags.
     */
    fun setText(title: String?) {
        // Strips tag-like markup and line breaks from the title
        val regex = Regex("\\<.*?>|\\n")
        val cleanTitle = title?.let {
            regex.replace(it, "")
        }
        tvTitle.text = cleanTitle
    }

    fun setFont(context: Context?, style: String?) {
        style?.let {
            // The path is Directory.font followed by the file name string for the style. An
            // unknown style gets the same regular font file as "regular".
            val fontPath =
                Directory.font + when (style) {
                    "light" -> context?.getString(R.string.font_thin)
                    "regular" -> context?.getString(R.string.font_regular)
                    "bold" -> context?.getString(R.string.font_bold)
                    "th-new-regular" -> context?.getString(R.string.font_th_new_regular)
                    "th-new-bold" -> context?.getString(R.string.font_th_new_bold)
                    "th-new-semi-bold" -> context?.getString(R.string.font_th_new_semi_bold)
                    else -> context?.getString(R.string.font_regular)
                }
            val typeface =
                Typeface.createFromAsset(
                    context?.assets,
                    fontPath
                )

            tvTitle.typeface = typeface
            tvOptional.typeface = typeface
        }
    }
}
