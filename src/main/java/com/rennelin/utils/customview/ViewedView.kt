/*
 * Builds an icon-plus-text row by inflating a layout into this FrameLayout, binding its image and
 * text children, and applying an optional icon from styled attributes. The init block inflates
 * first and looks up children second, because the lookups need the inflated children. The setters
 * return the view itself, so calls can be chained.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.rennelin.R

class ViewedView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var ivIcon: ImageView
    private lateinit var tvInfo: TextView

    /**
     * Order matters: without inflation first, the lookups in initInstance would find nothing.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        ivIcon = findViewById(R.id.ivIcon)
        tvInfo = findViewById(R.id.tvInfo)

        val array = context?.obtainStyledAttributes(attrs, R.styleable.Input)
        if (array != null) {
            // -1 serves as the "no resource" default, so a missing attribute leaves the icon at
            // its layout-defined state.
            val icon: Int = array.getResourceId(13, -1)
            if (icon != -1) {
                setIcon(icon)
            }
            array.recycle()
        }
    }

    private fun initView() {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_viewed,
            this
        )
    }

    /**
     * Every call also forces the icon VISIBLE, so setting an icon overrides any hidden state from
     * the layout.
     */
    fun setIcon(drawableRes: Int): ViewedView {
        ivIcon.setImageResource(drawableRes)
        ivIcon.visibility = View.VISIBLE
        return this
    }

    fun setInfo(content: String?): ViewedView {
        tvInfo.text = content
        return this
    }

    fun setTextColor(color: Int): ViewedView {
        tvInfo.setTextColor(color)
        return this
    }
}
