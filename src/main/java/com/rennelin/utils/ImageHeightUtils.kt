/*
 * Computes image heights for common aspect ratios from a width, which defaults to the screen width
 * in pixels read once at construction.
 */
package com.rennelin.utils

import android.content.Context

class ImageHeightUtils(val context: Context){
    private var mWidth:Int = context.resources.displayMetrics.widthPixels
    fun getWidthDefault():Int{
        return mWidth
    }
    fun getHeight16_9(width:Int = mWidth):Int{
        // Dividing before multiplying truncates early: width 1080 gives 1080/16 = 67, times 9 =
        // 603, not 607.
        return width / 16 * 9
    }
    fun getHeight21_9(width:Int = mWidth):Int{
        return width / 21 * 9
    }
    fun getHeight4_3(width:Int = mWidth):Int{
        return width / 4 * 3
    }
    fun getHeight1_5(width: Int = mWidth):Int{
        val height = (width.toDouble() * 1.5).toInt()
        return height
    }
}
