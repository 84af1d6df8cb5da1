/*
 * Shows a notice made of an icon and a title, inflated from a layout and then set up from the
 * Notice XML attributes. Each attribute given in the layout is applied through the same public
 * setters that code can call later. The title font is always set, with a default style when none
 * is given.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils

class NoticeView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    init {
        initView()
        initInstance()
    }

    private lateinit var tvNoticeTitle: TextView
    private lateinit var ivNoticeIcon: ImageView

    private fun initInstance() {
        tvNoticeTitle = findViewById(R.id.tv_notice_title)
        ivNoticeIcon = findViewById(R.id.iv_notice_icon)

        // Reads the Notice attributes from the XML attrs. The array is recycled at the end of the
        // block, so no reads may follow that point.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.Notice
            )
        typedArray?.let {
            it.getString(R.styleable.Notice_text)?.let { setTitle(it) }
            // The size is applied only when present and is read in pixels, matching the
            // COMPLEX_UNIT_PX unit used by setTitleSize.
            if (it.hasValue(R.styleable.Notice_textSize)) setTitleSize(it.getDimensionPixelSize(R.styleable.Notice_textSize, -1))
            // -1 marks a missing reference, so the title color, icon and icon color are applied
            // only when the layout gives a resource.
            if (it.getResourceId(
                    R.styleable.Notice_textColor,
                    -1
                ) != -1
            ) setTitleColor(
                it.getResourceId(
                    R.styleable.Notice_textColor,
                    -1
                )
            )
            if (it.getResourceId(
                    R.styleable.Notice_icon,
                    -1
                ) != -1
            ) setIcon(
                it.getResourceId(
                    R.styleable.Notice_icon,
                    -1
                )
            )

            if (it.getResourceId(
                    R.styleable.Notice_iconColor,
                    -1
                ) != -1
            ) setColorIcon(
                it.getResourceId(
                    R.styleable.Notice_iconColor,
                    -1
                )
            )

            // Without a font attribute the title falls back to the th-sarabun-medium style.
            if (it.getString(R.styleable.Notice_font) == null) {
                setFont(
                    context,
                    "th-sarabun-medium"
                )
            } else setFont(context, it.getString(R.styleable.Notice_font))

            it.recycle()
        }
    }

    private fun initView() {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layoutInflater.inflate(R.layout.view_binding_notice, this)
    }

    /**
     * A null style leaves the typeface unchanged. Otherwise the asset path comes from
     * FontUtils.getFont for that style.
     */
    fun setFont(context: Context?, style: String?) {
        style?.let {
            val typeFace = Typeface.createFromAsset(
                context?.assets,
                FontUtils.getFont(context, it)
            )
            tvNoticeTitle.typeface = typeFace
        }
    }

    fun setTitle(title: String) {
        tvNoticeTitle.text = title
    }

    fun setTitleSize(dimen: Int) {
        tvNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through ContextCompat.
     * setColorIcon does the same before tinting the icon with a color filter.
     */
    fun setTitleColor(color: Int) {
        tvNoticeTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setIcon(drawable: Int) {
        ivNoticeIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setColorIcon(color: Int) {
        ivNoticeIcon.setColorFilter(ContextCompat.getColor(context, color))
    }
}
