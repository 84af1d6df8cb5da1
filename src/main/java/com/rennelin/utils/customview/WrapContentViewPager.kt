/*
 * Extends ViewPager so that, when its height is wrap_content, it takes the natural height of one
 * child instead of filling the available space. The child is chosen by currentPagePosition, which
 * reMeasureCurrentPage updates before triggering a new layout pass.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    private var currentPagePosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        // When the height is wrap_content, size the pager to the current page's natural height
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // The child is picked by child index; if no child exists there (for example, an empty
            // pager), the incoming height spec is used unchanged.
            val child: View? = this.getChildAt(currentPagePosition)
            if (child != null) {
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                height = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
            }
        }

        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * Call this after a page change so the next measure uses the new page's height.
     */
    fun reMeasureCurrentPage(position: Int) {
        this.currentPagePosition = position
        requestLayout()
    }
}
