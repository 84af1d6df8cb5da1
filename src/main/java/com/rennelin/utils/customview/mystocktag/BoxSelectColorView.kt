/*
 * Shows a color swatch that can be marked selected: on construction it inflates its layout and
 * applies color and selection from XML attributes, and a tap reports this view's id to the
 * registered listener, then shows the swatch selected.
 */
package com.rennelin.utils.customview.mystocktag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.rennelin.R

class BoxSelectColorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var background_color: CardView
    private lateinit var image_check: ImageView

    private var listener: onSelectListener? = null

    private var isClick = false

    private fun setUpView(attrs: AttributeSet?) {
        View.inflate(context, R.layout.item_box_select_color, this)
        background_color = findViewById(R.id.background_color)
        image_check = findViewById(R.id.image_check)
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxSelectColor)
            // Index 1 is read as the color and index 0 as the selection flag; a missing color
            // gives 0, which setColor ignores.
            val color = typedArray.getColor(1, 0)
            val isSelect = typedArray.getBoolean(0, false)
            // setColor dims the swatch to half alpha, so setSelectColor must run after it to set
            // the final alpha.
            setColor(color)
            setSelectColor(isSelect)
            typedArray.recycle()
        }
        background_color.setOnClickListener {
            // Taps do nothing until setListener is called; id resolves to this view's id.
            listener?.apply {
                onSelectColor(id)
                // isClick is never changed from false, so this always passes true.
                setSelectColor(!isClick)
            }
        }
    }

    fun setSelectColor(isSelect: Boolean) {
        if (isSelect) {
            image_check.visibility = View.VISIBLE
            background_color.alpha = 1F
        } else {
            image_check.visibility = View.GONE
            background_color.alpha = 0.5F
        }
    }

    fun setColor(color: Int) {
        if (color != 0) {
            background_color.setCardBackgroundColor(color)
            background_color.alpha = 0.5F
        }
    }

    fun setListener(listener: onSelectListener) {
        this.listener = listener
    }

    interface onSelectListener{
        fun onSelectColor(id: Int)
    }

    init {
        setUpView(attrs)
    }
}
