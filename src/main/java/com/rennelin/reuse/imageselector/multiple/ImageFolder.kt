/*
 * Describes one image folder for the selector: its name, first picture, path, picture count and
 * selection flags, with addPicture raising the count by one per call.
 */
package com.rennelin.reuse.imageselector.multiple

import android.net.Uri

class ImageFolder(
        var folderName: String? = null,
        var uriPictureFirst: Uri? = null,
        var pathPictureFirst: String? = null,
        var path:String? = null,
        var numberOfPics: Int = 0,
        var isSelected: Boolean = false,
        var isAllImage: Boolean = false
) {
    fun addPicture() {
        numberOfPics++
    }
}
