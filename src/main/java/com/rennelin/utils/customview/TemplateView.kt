/*
 * A TextView preset as a small single-line label with the primary button background, white 11sp
 * text, an ellipsis at the end, padding and a right margin. Both constructors take the text to
 * show and hand it to setCustomFont. setCustomFont reads the font style from the CustomFont
 * styleable and applies all the styling before it sets that text. If the context is null, none of
 * this styling or text is applied.
 */
package com.rennelin.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.utils.FontUtils

@SuppressLint("AppCompatCustomView")
class TemplateView : android.widget.TextView {
    constructor(context: Context?, text: String) : super(context) {
        setCustomFont(context, null, text)
    }

    constructor(context: Context?, attrs: AttributeSet?, text: String) : super(context, attrs) {
        setCustomFont(context, attrs, text)
    }

    /**
     * Index 1 of CustomFont holds the font style; when it is absent, th-new-regular is used. The
     * array is recycled once the style is read.
     */
    private fun setCustomFont(context: Context?, attrs: AttributeSet?, text: String) {
        if (context != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs,R.styleable.CustomFont)
            val customFont = typedArray?.getString(1)
            if (customFont == null) {
                setFont(context,"th-new-regular")
            } else {
                setFont(context,customFont)
            }

            typedArray?.recycle()

            // Width and height wrap the text, and the only margin is a right margin of
            // template_step that separates the label from the next view.
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            param.setMargins(0,0,resources.getDimensionPixelSize(R.dimen.template_step),0)
            layoutParams = param

            setPadding(
                resources.getDimensionPixelSize(R.dimen.padding_mystockcreate_input),
                resources.getDimensionPixelSize(R.dimen.margin_mystockcreate_step),
                resources.getDimensionPixelSize(R.dimen.padding_mystockcreate_input),
                resources.getDimensionPixelSize(R.dimen.margin_mystockcreate_step)
            )

            background = ContextCompat.getDrawable(context, R.drawable.bg_all_button_primary)

            // The textSize property takes scaled pixels, so this is 11sp.
            textSize = 11F
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.all_white))
            isSingleLine = true

            setText(text)
        }
    }

    /**
     * A null style leaves the typeface unchanged. Otherwise the asset path comes from
     * FontUtils.getFont, and font padding is turned off so the glyphs sit directly inside the
     * padding set above.
     */
    fun setFont(context: Context?, style: String?) {
        style?.let {
            val typeface = Typeface.createFromAsset(
                context?.assets,
                FontUtils.getFont(context, style)
            )
            setTypeface(typeface)
            includeFontPadding = false
        }
    }
}
