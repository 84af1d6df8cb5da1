/*
 * Builds a compound view with a title, an optional detail line and an optional icon, and takes
 * their starting values from XML attributes. init inflates the layout first, then finds the child
 * views, then reads the styleable. The values read are applied through the same public setters
 * that callers use later, so those setters only work after init has run. Every setter ignores
 * null, and the color, size and icon setters also ignore -99, which stands for an attribute that
 * was not set.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ext.visible

class TitleWithIconView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    private lateinit var tvTitleWithIcon: TextView
    private lateinit var tvDetailTitleWithIcon: TextView
    private lateinit var ivTitleWithIcon: ImageView

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_title_with_icon, this)
    }

    private fun initInstance() {
        tvTitleWithIcon = findViewById(R.id.tvTitleWithIcon)
        tvDetailTitleWithIcon = findViewById(R.id.tvDetailTitleWithIcon)
        ivTitleWithIcon = findViewById(R.id.ivTitleWithIcon)

        // -99 marks an attribute that was not set
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.GlobalAttrDeclare)
        // The numeric indices are positions within the GlobalAttrDeclare array, so reordering that
        // styleable's attributes changes which value each read picks up. getString has no default
        // and gives null when the attribute is absent.
        val title = typedArray?.getString(7)
        val titleColor = typedArray?.getColor(8, -99)
        val titleSize = typedArray?.getFloat(9, -99f)
        val icon = typedArray?.getResourceId(6, -99)
        val iconColor = typedArray?.getColor(5, -99)

        val detail = typedArray?.getString(2)
        val detailTitleColor = typedArray?.getColor(3, -99)
        val detailTitleSize = typedArray?.getFloat(4, -99f)
        // The array is recycled before the setters run, which is safe because every value has
        // already been copied into a local.
        typedArray?.recycle()

        setTitleText(title)
        setTitleColor(titleColor)
        setTitleSize(titleSize)
        setIcon(icon)
        setIconColor(iconColor)
        setDetailText(detail)
        setDetailColor(detailTitleColor)
        setDetailSize(detailTitleSize)
    }

    /**
     * A null title leaves the text from the layout unchanged.
     */
    fun setTitleText(title: String?) {
        title?.let {
            tvTitleWithIcon.text = it
        }
    }

    fun setTitleColor(color: Int?) {
        color?.let {
            if (it != -99) {
                tvTitleWithIcon.setTextColor(it)
            }
        }
    }

    fun setTitleSize(size: Float?) {
        size?.let {
            // An exact compare against -99f detects the unset default, and any other value is
            // applied in sp. For example, 14f becomes 14sp.
            if (it.compareTo(-99F) != 0) {
                tvTitleWithIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }
    }

    fun setIcon(icon: Int?) {
        icon?.let {
            if (it != -99) {
                // The icon is shown only when a resource is given, so without one it keeps the
                // visibility set in the layout.
                ivTitleWithIcon.visible()
                ivTitleWithIcon.setImageResource(it)
            }
        }
    }

    fun setIconColor(color: Int?) {
        color?.let {
            if (it != -99) {
                // This tints the drawable set by setIcon with the given color.
                ivTitleWithIcon.setColorFilter(it)
            }
        }
    }

    fun setDetailColor(color: Int?) {
        color?.let {
            if (it != -99) {
                tvDetailTitleWithIcon.setTextColor(it)
            }
        }
    }

    fun setDetailText(detail: String?) {
        // Any non-null detail shows the line, even an empty string.
        detail?.let {
            tvDetailTitleWithIcon.visible()
            tvDetailTitleWithIcon.text = it
        }
    }

    fun setDetailSize(size: Float?) {
        size?.let {
            if (it.compareTo(-99F) != 0) {
                tvDetailTitleWithIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }
    }
}
