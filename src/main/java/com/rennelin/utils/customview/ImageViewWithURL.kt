/*
 * A plain ImageView that only adds a public, mutable URL string property.
 */
package com.rennelin.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class ImageViewWithURL(context: Context) : ImageView(context) {
    var URL: String = ""
}
