/*
 * Scales the alpha channel of a color by a ratio and keeps its red, green and blue unchanged; the
 * color can be a parsable color string or an ARGB int. Also formats a color int as a hex string.
 */
package com.rennelin.utils

import android.graphics.Color
import kotlin.math.roundToInt

class ColorUtils {
    companion object {
        fun getColorWithAlpha(colorCode: String, ratio: Float): Int {
            val inColor = Color.parseColor(colorCode)

            // Example: ratio 0.5 on "#FF0000" gives 255 * 0.5 = 127.5, which rounds to an alpha of
            // 128.
            val alpha: Int = (Color.alpha(inColor) * ratio).roundToInt()
            val red: Int = Color.red(inColor)
            val green: Int = Color.green(inColor)
            val blue: Int = Color.blue(inColor)

            return Color.argb(alpha, red, green, blue)
        }

        fun getColorWithAlpha(color: Int, ratio: Float): Int {
            val newColor: Int
            val alpha = Math.round(Color.alpha(color) * ratio)
            val r: Int = Color.red(color)
            val g: Int = Color.green(color)
            val b: Int = Color.blue(color)
            newColor = Color.argb(alpha, r, g, b)
            return newColor
        }

        fun convertColorIdToHexColor(id: Int): String {
            // toHexString writes lowercase and drops leading zeros, so 0x0AFF0000 becomes
            // "#aff0000" with seven digits.
            return "#" + Integer.toHexString(id)
        }
    }
}
