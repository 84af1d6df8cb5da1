package com.rennelin.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image of the device gallery. id is its MediaStore id; sequence is its place in the selection,
 * -1 when not selected.
 */
@Parcelize
data class ImageSelector(
    var id: Long,
    var uri: Uri,
    var path: String?,
    var folderName: String,
    var sequence: Int
) : Parcelable
