/*
 * Compound card button with a title and an icon that inflates view_button_title_with_icon into
 * itself and binds the text, image and card views. It then reads the title, icon, content colour
 * and card background colour from the GlobalAttrDeclare styleable and applies only the values that
 * are set. The public setters ignore null, so callers can pass optional values and leave the
 * current look unchanged.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class ButtonTitleWithIcon @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {
    private lateinit var tvButtonTitleWithIcon: TextView
    private lateinit var ivButtonTitleWithIcon: ImageView
    private lateinit var cvButtonTitleWithIcon: CardView

    /**
     * Inflation runs before initInstance so that findViewById can find the child views.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvButtonTitleWithIcon = findViewById(R.id.tvButtonTitleWithIcon)
        ivButtonTitleWithIcon = findViewById(R.id.ivButtonTitleWithIcon)
        cvButtonTitleWithIcon = findViewById(R.id.cvButtonTitleWithIcon)

        val parameters = context?.obtainStyledAttributes(attrs, R.styleable.GlobalAttrDeclare)
        val titleText = parameters?.getString(7)
        val icon = parameters?.getResourceId(6, -1)
        // A missing colour attribute leaves the value null, so the layout colours are kept
        // for the text, icon and card.
        val color: Int? = parameters?.takeIf { it.hasValue(1) }?.getColor(1, -1)
        // hasValue is checked instead of comparing against the -1 default, because -1 is
        // 0xFFFFFFFF, opaque white, which is a real colour.
        val backgroundColor = parameters?.takeIf { it.hasValue(0) }?.getColor(0, -1)

        titleText?.let { setTitle(titleText) }
        icon?.let { setIcon(icon) }
        color?.let { setColor(color) }
        backgroundColor?.let { setBackgroundColors(backgroundColor) }
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        parameters?.recycle()
    }

    private fun initView() {
        val service = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val layoutInflater = service as LayoutInflater
        layoutInflater.inflate(R.layout.view_button_title_with_icon, this)
    }

    fun setTitle(title: String?) {
        title?.let { tvButtonTitleWithIcon.text = it }
    }

    fun setIcon(icon: Int?) {
        icon?.let {
            if (it != -1) {
                ivButtonTitleWithIcon.setImageResource(it)
            }
        }
    }

    fun setColor(color: Int?) {
        color?.let {
            tvButtonTitleWithIcon.setTextColor(it)
            ivButtonTitleWithIcon.setColorFilter(it)
        }
    }

    fun setBackgroundColors(color: Int?) {
        color?.let { cvButtonTitleWithIcon.setCardBackgroundColor(it) }
    }
}
