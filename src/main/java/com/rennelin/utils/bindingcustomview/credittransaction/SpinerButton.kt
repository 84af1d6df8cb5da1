/*
 * Shows a spinner-like button: text with an optional icon on each side. Initialization inflates
 * the layout first, then binds the three children, then applies any XML attributes by calling the
 * public setters. Callers can use those same setters later to change the text, the icons or their
 * tints. Icon and color arguments are resource IDs resolved through ContextCompat.
 */
package com.rennelin.utils.bindingcustomview.credittransaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class SpinerButton @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {
    private lateinit var imageIconLeftItem: ImageView
    private lateinit var textviewItem: TextView
    private lateinit var imageIconRightItem: ImageView

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater =
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_spiner_credit_transaction, this)
    }

    private fun initInstance() {
        imageIconLeftItem = findViewById(R.id.image_icon_left_item)
        textviewItem = findViewById(R.id.textview_item)
        imageIconRightItem = findViewById(R.id.image_icon_right_item)

        // Each attribute is applied only when present: null strings and -1 resource IDs are
        // skipped. The indices are positions in the SpinerButton styleable, so reordering its
        // attributes changes which setter each value reaches.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinerButton)
        typedArray.getString(5)?.run { setInput(this) }
        typedArray.getResourceId(4, -1).takeIf { it != -1 }?.run { setColorText(this) }
        typedArray.getResourceId(2, -1).takeIf { it != -1 }?.run { setLeftIcon(this) }
        typedArray.getResourceId(0, -1).takeIf { it != -1 }?.run { setColorLeftIcon(this) }
        typedArray.getResourceId(3, -1).takeIf { it != -1 }?.run { setRightIcon(this) }
        typedArray.getResourceId(1, -1).takeIf { it != -1 }?.run { setColorRightIcon(this) }
        typedArray.recycle()
    }

    /**
     * Setting a drawable also forces the view VISIBLE, so the icon shows even if it was hidden
     * before.
     */
    fun setLeftIcon(drawable: Int) {
        imageIconLeftItem.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        imageIconLeftItem.visibility = VISIBLE
    }

    /**
     * The tint is a color filter on the ImageView, so it also applies to a drawable set after this
     * call.
     */
    fun setColorLeftIcon(color: Int) {
        imageIconLeftItem.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setRightIcon(drawable: Int) {
        imageIconRightItem.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        imageIconRightItem.visibility = VISIBLE
    }

    fun setColorRightIcon(color: Int) {
        imageIconRightItem.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setColorText(color: Int) {
        textviewItem.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Passing null clears the text rather than leaving the previous value.
     */
    fun setInput(input: String?) {
        textviewItem.text = input
    }
}
