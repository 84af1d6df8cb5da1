/*
 * Turns a font style key into a font path by putting Directory.font in front of a file name read
 * from string resources. A null or unknown key falls back to the same medium font that
 * "th-sarabun-medium" returns. With a null context, getString is skipped, and Kotlin concatenates
 * the null as the text "null". The result is then Directory.font followed by "null".
 */
package com.rennelin.utils

import android.content.Context
import com.rennelin.R
import com.rennelin.constant.Directory

class FontUtils {
    companion object {
        fun getFont(context : Context?, style : String?) : String {
            val fontDir = Directory.font
            // Keys must match exactly and case-sensitively, so "Bold" falls through to the
            // default. Some keys read resources with different names: "light" reads font_thin, and
            // "th-sarabun-medium" and "th-sarabun-bold" read the th_new_sarabun resources. No
            // plain "th-sarabun-semi-bold" key exists, so that style also gets the default.
            when (style) {
                "th-sarabun-extra-light" -> return fontDir + context?.getString(R.string.font_th_sarabun_extra_light)
                "th-sarabun-bold-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_bold_italic)
                "th-sarabun-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_italic)
                "th-sarabun-medium" -> return fontDir + context?.getString(R.string.font_th_new_sarabun_medium)
                "th-sarabun-light" -> return fontDir + context?.getString(R.string.font_th_sarabun_light)
                "th-sarabun-thin-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_thin_italic)
                "th-sarabun-medium-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_medium_italic)
                "th-sarabun-extra-light-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_extra_light_italic)
                "th-sarabun-extra-bold-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_extra_bold_italic)
                "th-sarabun-light-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_light_italic)
                "th-new-semi-bold" -> return fontDir + context?.getString(R.string.font_th_new_semi_bold)
                "th-sarabun-bold" -> return fontDir + context?.getString(R.string.font_th_new_sarabun_bold)
                "th-sarabun-thin" -> return fontDir + context?.getString(R.string.font_th_sarabun_thin)
                "bold" -> return fontDir + context?.getString(R.string.font_bold)
                "light" -> return fontDir + context?.getString(R.string.font_thin)
                "th-new-bold" -> return fontDir + context?.getString(R.string.font_th_new_bold)
                "regular" -> return fontDir + context?.getString(R.string.font_regular)
                "th-new-regular" -> return fontDir + context?.getString(R.string.font_th_new_regular)
                "th-sarabun-extra-bold" -> return fontDir + context?.getString(R.string.font_th_sarabun_extra_bold)
                "th-sarabun-semi-bold-italic" -> return fontDir + context?.getString(R.string.font_th_sarabun_semi_bold_italic)
            }
            // This default is reached for a null style and for any style not listed above.
            return fontDir + context?.getString(R.string.font_th_new_sarabun_medium)
        }
    }
}
