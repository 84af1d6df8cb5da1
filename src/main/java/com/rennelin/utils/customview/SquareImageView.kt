/*
 * Lets the normal image view measure first, then copies the resulting width into the height.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height always equals its measured width, for grid thumbnails.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored: a view measured 120 px wide is set to 120 by 120 even under
        // an exact 300 px height.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
