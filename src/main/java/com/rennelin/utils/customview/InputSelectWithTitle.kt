/*
 * A compound form field that inflates a layout holding a title, an input text, an optional label,
 * an icon and a tooltip, then sets them up from XML attributes. Construction inflates first, then
 * binds the child views and reads the Input styleable. Every setter needs that binding to have
 * run. After that, callers drive the field through setters that write straight to the child views,
 * and read text, title and error state back from those same views.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ext.visible

class InputSelectWithTitle @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {

    private lateinit var tvInput: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvOptional: TextView
    private lateinit var tooltip: NoticeView

    /**
     * Inflation must come first, because findViewById finds the children only once the layout is
     * attached to this group. A lateinit field read before binding throws.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvInput = findViewById(R.id.tvInput)
        ivIcon = findViewById(R.id.ivIcon)
        tvTitle = findViewById(R.id.tvTitle)
        tvOptional = findViewById(R.id.tvOptional)
        tooltip = findViewById(R.id.tooltip)

        // Numeric indices refer to attributes of R.styleable.Input
        val array: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.Input)
        array?.apply {
            // With no attribute the default of 1 applies, so the input stays single-line unless
            // XML says otherwise.
            setInputLine(array.getInteger(6, 1))

            array.getString(15)?.let {
                setTitle(it)
                // Only a title from XML gets the primary color here; a title set later in code
                // keeps its current color.
                setTitleColor(R.color.colorPrimary)
            }

            array.getString(11)?.let {
                setOptional(it)
            }
            array.getString(3)?.let {
                setInput(it)
            }

            // A value of -1 means the attribute is absent.
            array.getResourceId(4, -1).let {
                if (it != -1)
                    setHintColor(it)
            }

            array.getInt(2, -1).let {
                if (it != -1)
                    setGravity(it)
            }

            // Only the presence of this resource matters; its id is never used, and the existing
            // icon view is simply shown.
            array.getResourceId(13, -1).let {
                if (it != -1)
                    showIcon()
            }

            setTooltip(array.getString(10))

            // The TypedArray goes back to its pool and must not be read after this.
            recycle()
        }
    }


    fun initView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_all_inputselectwithtitle, this)
    }

    fun setRightIcon(drawableRes: Int) {
        val drawable = resources.getDrawable(drawableRes)
        // setCompoundDrawables draws at the drawable's bounds, so without these bounds the
        // drawable would have zero size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvInput.setCompoundDrawables(null, null, drawable, null)
        // The separate icon view is hidden so that only the compound drawable shows.
        ivIcon.visibility = GONE
    }

    fun hiddenRightIcon() {
        tvInput.setCompoundDrawables(null, null, null, null)
    }

    fun setInput(input: String?) {
        tvInput.text = input
    }

    fun setEnable(enable: Boolean) {
        tvInput.isEnabled = enable
    }

    /**
     * This reads the input's text, not the title.
     */
    val inputTitle: String
        get() = tvInput.text.toString()

    fun setInputError(error: String?) {
        tvInput.error = error
    }

    fun setInputLine(line: Int) {
        tvInput.maxLines = line
    }
    fun setTitle(title: String?) {
        tvTitle.text = title
        tvTitle.visibility = VISIBLE
    }


    fun setGravity(gravity: Int) {
        tvInput.gravity = gravity
    }

    fun getTitle(): CharSequence {
        return tvTitle.text
    }

    fun setTitleColor(color: Int) {
        tvTitle.apply {
            setTextColor(ContextCompat.getColor(this@InputSelectWithTitle.context, color))
        }
    }

    /**
     * The color resource id is resolved and applied as the input's text color.
     */
    fun setHintColor(color: Int) {
        tvInput.apply {
            setTextColor(ContextCompat.getColor(this@InputSelectWithTitle.context, color))
        }
    }

    fun showIcon() {
        ivIcon.visibility = VISIBLE
    }

    /**
     * This is true while an error string is set; setInputError(null) clears it.
     */
    val isShowError: Boolean
        get() = tvInput.error != null

    fun setOptional(optional: String) {
        tvOptional.text = optional
    }

    fun setTooltip(title: String?) {
        // A null title leaves the tooltip's visibility as it already is, so it is never hidden
        // here.
        if (title != null) {
            tooltip.visible()
            tooltip.setTitle(title)
        }
    }

}
