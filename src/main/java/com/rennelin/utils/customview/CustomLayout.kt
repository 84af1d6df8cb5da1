/*
 * A LinearLayout subclass that adds no behaviour and only exposes the three standard constructors,
 * so it can be inflated from XML or built in code.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomLayout : LinearLayout {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }
}
