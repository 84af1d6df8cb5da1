/*
 * Shows a row with an icon, a title and a value. The constructor first inflates the layout into
 * this view group and then looks up its three children, because findViewById only finds them once
 * the layout is attached. Any XML attributes present are applied through the same public setters
 * callers use later. The color and icon setters take resource IDs that ContextCompat resolves, not
 * raw color values.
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

class ItemsActivities @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {

    private lateinit var image_icon: ImageView
    private lateinit var textview_title: TextView
    private lateinit var textview_value: TextView

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_items_activities_credit_transaction, this)
    }

    private fun initInstance() {
        image_icon = findViewById(R.id.image_icon)
        textview_title = findViewById(R.id.textview_title)
        textview_value = findViewById(R.id.textview_value)

        // Attributes are read by raw index into the ItemsActivities styleable. A missing string
        // gives null and a missing resource gives -1, and in both cases the setter is skipped so
        // the layout's default stays.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemsActivities)
        typedArray.getString(2)?.run { setTitle(this) }
        typedArray.getResourceId(3, -1).takeIf { it != -1 }?.run { setTitleColor(this) }
        typedArray.getString(4)?.run { setValue(this) }
        typedArray.getResourceId(5, -1).takeIf { it != -1 }?.run { setValueColor(this) }
        typedArray.getResourceId(1, -1).takeIf { it != -1 }?.run { setIcon(this) }
        typedArray.getResourceId(0, -1).takeIf { it != -1 }?.run { setColorIcon(this) }
        // The TypedArray must be recycled only after every read above, since reading from it after
        // recycle is not allowed.
        typedArray.recycle()
    }

    fun setIcon(drawable: Int) {
        image_icon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setColorIcon(color: Int) {
        image_icon.setColorFilter(ContextCompat.getColor(context, color))
    }

    /**
     * The title always gets a leading space, so setTitle("Paid") shows " Paid".
     */
    fun setTitle(input: String) {
        textview_title.text = " $input"
    }

    fun setTitleColor(color: Int) {
        textview_title.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setValue(input: String) {
        textview_value.setText(input)
    }

    fun setValueColor(color: Int) {
        textview_value.setTextColor(ContextCompat.getColor(context, color))
    }
}
