package com.rennelin.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the custom views that inflate their own layout into themselves
 * (`inflate(R.layout.x, this)`) and then look their children up with findViewById. The inflated
 * layout keeps its own root, so it sits as the single child of this frame.
 */
open class BaseCustomViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
