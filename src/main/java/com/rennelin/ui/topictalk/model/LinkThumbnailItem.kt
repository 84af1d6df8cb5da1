/*
 * Preview data for a link: its address, its description and a decoded image.
 */
package com.rennelin.ui.topictalk.model

import android.graphics.Bitmap

data class LinkThumbnailItem(
    val link: String?,
    val description: String?,
    val imageBitmap: Bitmap?
)
