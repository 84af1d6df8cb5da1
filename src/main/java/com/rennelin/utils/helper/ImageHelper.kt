/*
 * Copies a picked image into a local file as a resized JPEG and returns that file's path, or an
 * empty string. ImageUtils turns the id into a Uri and a display name. The stream is decoded and
 * resized, then written to a file that ImageUtils.createImageFile makes under an IMG_ prefixed
 * name.
 */
package com.rennelin.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.rennelin.constant.Extra
import com.rennelin.utils.ImageUtils

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ImageHelper(private val context: Context) {

    /**
     * Create/copy external image to cacheDir and return path if success or return an empty string otherwise
     * @param idUri image id
     * @return path of the cached image or an empty string
     */
    @Throws(FileNotFoundException::class)
    fun saveImageExternalToCache(idUri: String): String {
        var path = ""
        val uri = ImageUtils.getUriFromId(idUri)
        // A resolvable Uri and a non-empty file name are both required; otherwise no stream is
        // opened and the empty path is returned.
        if (uri != null && ImageUtils.getUriFileName(uri, context) != "") {
            val nameFile = "IMG_" + ImageUtils.getUriFileName(uri, context)
            val iStream = context.contentResolver.openInputStream(uri)
            try {
                val selectedImage = BitmapFactory.decodeStream(iStream)
                if (iStream != null) {
                    var decodeUri = uri
                    val resizeImage = ImageUtils.resizeImage(selectedImage!!, decodeUri, context)

                    // create photo file
                    val photo = ImageUtils.createImageFile(context, nameFile)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Encodes to memory at quality 90 first, so the file is written only after the
                    // whole image has been compressed.
                    resizeImage.compress(
                        Bitmap.CompressFormat.JPEG,
                        90, byteArrayOutputStream
                    )
                    // An existing file with the same name is left untouched but its path is still
                    // returned, so copying the same image again reuses the earlier file.
                    if (!photo.exists()) {
                        photo.createNewFile()
                        val out = FileOutputStream(photo)
                        out.use { it.write(byteArrayOutputStream.toByteArray()) }
                    }
                    path = photo.path
                }
            } catch (e: Exception) {
                // Decode, resize and write failures are logged here and leave path empty. A
                // FileNotFoundException from openInputStream is raised before the try and reaches
                // the caller.
                Log.e(Extra.ERROR_MESSAGE, e.toString())
            } finally {
                iStream?.close()
            }
        }
        return path
    }
}
