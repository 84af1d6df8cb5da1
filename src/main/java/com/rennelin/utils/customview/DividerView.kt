/*
 * Draws a single dashed line through the middle of the view, either horizontally or vertically.
 * Style attributes are read once in the constructor into a stroke Paint and an orientation, and
 * onDraw uses them on every draw.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rennelin.R

class DividerView: View {
    companion object {
        var ORIENTATION_HORIZONTAL = 0
        var ORIENTATION_VERTICAL = 1
    }

    private val mPaint: Paint
    private var orientation = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a : TypedArray = context.theme.obtainStyledAttributes(attrs,R.styleable.DividerView,0,0)
        var fgWeight = 0
        var bgWeight = 0
        var dashWidth = 0
        var color = 0
        try {
            fgWeight = a.getDimensionPixelSize(1, 5)
            bgWeight = a.getDimensionPixelSize(2, 5)
            dashWidth = a.getDimensionPixelSize(3, 3)
            color = a.getColor(0, Color.BLACK)
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL)
        } finally {
            a.recycle()
        }

        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = color
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = dashWidth.toFloat()
        // DashPathEffect takes an on length then an off length, so bgWeight sets each drawn dash
        // and fgWeight sets the gap; with the defaults both are 5 px, with a 3 px stroke.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(bgWeight.toFloat(),fgWeight.toFloat()), 0f)
    }

    /**
     * The line is centred on the cross axis: a horizontal divider 10 px high is drawn at y = 5
     * across the full width.
     */
    override fun onDraw(canvas: Canvas) {
        if(orientation == ORIENTATION_HORIZONTAL){
            val lineV = height * 0.5f
            canvas.drawLine(0f,lineV,width.toFloat(),lineV,mPaint)
        } else {
            val lineV = width * 0.5f
            canvas.drawLine(lineV,0f,lineV,height.toFloat(),mPaint)
        }
    }
}
