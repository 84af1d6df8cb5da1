/*
 * Helpers for handling images, all held in a stateless companion object. Upload and cache paths
 * decode an image, downscale anything above a width limit, correct EXIF orientation through
 * setOrientation, rotateImage and flipImage, and write a JPEG. The file goes either to a name
 * picked by createImageFile inside createFileDirectory, or to a new MediaStore row. Other helpers
 * query MediaStore for images and folders, turn ids into content URIs, and load images into
 * ImageViews with Glide. createImageFile only picks a free name and never creates the file, so
 * callers must write it themselves.
 */
package com.rennelin.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.rennelin.R
import com.rennelin.constant.Directory
import com.rennelin.data.ImageSelector
import com.rennelin.reuse.imageselector.multiple.ImageFolder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.ResponseBody

class ImageUtils {
    companion object {

        /**
         * Joins the non-null entries, putting "||" before each one, so ["a", null, "b"] gives
         * "||a||b". An empty or all-null array gives "".
         */
        fun getImagePathForUpload(uploadedImageList: Array<String?>): String {
            var imagePath = ""
            //get image path
            for (i in uploadedImageList) {
                if (i != null) {
                    imagePath += "||$i"
                }
            }
            return imagePath
        }

        /**
         * Shrinks the image to a tenth of its size, blurs it at radius 5 with RenderScript and
         * returns the small bitmap without scaling it back up, so 1080x1920 comes back as 108x192.
         * Sizes are rounded, so both sides must be at least 5 pixels for the scaled size to be
         * non-zero.
         */
        fun getBlurImage(context: Context, image: Bitmap): Bitmap {
            val rsScale = 0.1f
            val radius = 5
            val width = Math.round(image.width * rsScale)
            val height = Math.round(image.height * rsScale)
            val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
            // A second bitmap of the same size and config backs the output Allocation, so input
            // and output dimensions match for the intrinsic.
            val outputBitmap = Bitmap.createBitmap(inputBitmap)
            val rs = RenderScript.create(context)
            val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
            val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
            theIntrinsic.setRadius(radius.toFloat())
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            // forEach writes only into the Allocation, so the result reaches the returned bitmap
            // only through this copy.
            tmpOut.copyTo(outputBitmap)
            // Every RenderScript object is destroyed after the copy, so none of them outlives this
            // call.
            tmpIn.destroy()
            tmpOut.destroy()
            theIntrinsic.destroy()
            rs.destroy()
            return outputBitmap
        }

        /**
         * Returns a Glide target that shows the loaded bitmap with rounded corners, using the
         * radius from the roundcornor_edittext_input dimension.
         */
        fun getRoundImage(context: Context, imageview: ImageView): BitmapImageViewTarget {
            return object : BitmapImageViewTarget(imageview) {
                override fun setResource(resource: Bitmap?) {
                    // The super call first sets the plain bitmap, and the next lines replace it
                    // with the rounded drawable.
                    super.setResource(resource)
                    val stockImage: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    stockImage.cornerRadius = context.resources.getDimension(R.dimen.roundcornor_edittext_input)
                    imageview.setImageDrawable(stockImage)
                }
            }
        }

        /**
         * Only images wider than 1000 px change. They are scaled to width 1000 with integer
         * division, so 4000x3000 becomes 1000x750. EXIF orientation is applied, and the result is
         * saved as a quality-100 JPEG under the public Pictures directory, with the new path
         * returned. Narrower images return the input path untouched and get no orientation
         * correction. "" comes back when the directory cannot be made.
         */
        @Throws(IOException::class)
        fun getUploadImagePath(imagePath: String): String {
            var resultImagePath = imagePath
            //resize image & rotate image
            val bitmap = BitmapFactory.decodeFile(imagePath)

            //If image too large resize it before upload
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            if (bitmapWidth > 1000) {
                val newBitmap = Bitmap.createScaledBitmap(bitmap, 1000, bitmapHeight * 1000 / bitmapWidth, false)
                // Orientation is read from the original file, because the scaled bitmap carries no
                // EXIF data.
                val newBitmapRotate = setOrientation(newBitmap, imagePath)
                val stream = ByteArrayOutputStream()
                newBitmapRotate.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                //save temp image in the directory
                var tempFile: File? = null
                val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), Directory.imageDirectory)
                // The && short-circuits, so mkdirs runs only when the directory is absent.
                if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                    return ""
                }
                // The name is the current time in milliseconds plus ".jpg".
                tempFile = File(mediaStorageDir.path + File.separator + System.currentTimeMillis() + ".jpg")
                tempFile.createNewFile()
                val tempFileOutputStream = FileOutputStream(tempFile)
                // use closes the stream even if write throws, and the IOException then reaches the
                // caller as declared.
                tempFileOutputStream.use { it.write(stream.toByteArray()) }

                if (tempFile != null) {
                    resultImagePath = tempFile.path
                }

            }

            return resultImagePath
        }

        /**
         * Returns a millisecond-named path in the app-specific external directory without creating
         * the file. The !! throws when the context or getExternalFilesDir is null, and null is
         * returned only when mkdirs fails.
         */
        fun getNewImageFile(context: Context? = null): File? {
            val mediaStorageDir = context?.getExternalFilesDir(Directory.imageDirectory)!!
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }
            return File(mediaStorageDir.path + File.separator + System.currentTimeMillis() + ".jpg")
        }

        /**
         * Renders the view at its current size and inserts it into MediaStore through
         * saveMediaToStorage. The view must be laid out, since a zero width or height makes
         * createBitmap throw.
         */
        fun saveLayoutToImage(view: View, file: File, context: Context): Uri? {
            val bitmapView = getBitmap(view)
            return saveMediaToStorage(bitmapView, file, context)
        }

        /**
         * Streams the body into a new timestamp-named file from createImageFile and returns its
         * path, or null on an IOException. The context must be non-null for the !! to pass.
         */
        fun writeDownloadedImageToStorage(responseBody: ResponseBody, context: Context? = null): String? {
            try {
                val file: File = createImageFile(context!!, null)
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                try {
                    val fileReader = ByteArray(4096)
                    inputStream = responseBody.byteStream()
                    outputStream = FileOutputStream(file)
                    while (true) {
                        // read returns -1 at end of stream, otherwise the byte count, so only the
                        // bytes just read are written and a short last chunk is not padded.
                        val read = inputStream.read(fileReader)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(fileReader, 0, read)
                    }
                    outputStream.flush()
                    return file.path
                } catch (e: IOException) {
                    return null
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
            }
            return null
        }

        /**
         * Maps the file's EXIF orientation to a rotation or mirror. A missing tag counts as
         * normal, and any other value, such as transpose or transverse, returns the bitmap
         * unchanged. The input bitmap is not recycled.
         */
        @Throws(IOException::class)
        private fun setOrientation(bitmap: Bitmap, imagePath: String): Bitmap {
            var result = bitmap
            val exifInterface = ExifInterface(imagePath)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> result = rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> result = rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> result = rotateImage(bitmap, 270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> result = flipImage(bitmap, true, false)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> result = flipImage(bitmap, false, true)
            }
            return result
        }

        /**
         * Same mapping as the path overload, but EXIF is read from the content URI. A null stream
         * returns the bitmap unchanged, and use closes the stream after reading.
         */
        @Throws(IOException::class)
        private fun setOrientation(bitmap: Bitmap, uri: Uri, context: Context): Bitmap {
            var result = bitmap
            val stream = context.contentResolver.openInputStream(uri)
            if (stream != null) stream.use {
                val exifInterface = ExifInterface(stream)
                val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> result = rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> result = rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> result = rotateImage(bitmap, 270f)
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> result = flipImage(bitmap, true, false)
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> result = flipImage(bitmap, false, true)
                }
            }
            return result
        }

        /**
         * createBitmap with the matrix shifts the rotated result into positive coordinates. 90 and
         * 270 swap the sides, so 1000x750 becomes 750x1000, and filter=true smooths the
         * resampling.
         */
        private fun rotateImage(bitmap: Bitmap, degree: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * A -1 scale on an axis mirrors across it, for example (-1, 1) for horizontal.
         * createBitmap then places the mirrored pixels back at the origin.
         */
        private fun flipImage(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
            val matrix = Matrix()
            val horizontalFlip = when (horizontal) {
                true -> -1f
                false -> 1f
            }
            val verticalFlip = when (vertical) {
                true -> -1f
                false -> 1f
            }
            matrix.preScale(horizontalFlip, verticalFlip)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * Draws the view's current state into an ARGB_8888 bitmap of exactly view.width by
         * view.height.
         */
        private fun getBitmap(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        /**
         * Does nothing unless both the type and the URL are non-null. The same stock background
         * serves as placeholder and error image. applyDefaultRequestOptions changes the defaults
         * of the RequestManager, so later loads through Glide.with on the same context inherit
         * these options.
         */
        fun loadImage(context: Context, propertyType: String?, imageUrl: String?, imageview: ImageView) {
            if (propertyType != null && imageUrl != null) {
                val options: RequestOptions = RequestOptions()
                        .placeholder(StockUtils.getStockEmptyBackground(propertyType))
                        .error(StockUtils.getStockEmptyBackground(propertyType))
                Glide.with(context).applyDefaultRequestOptions(options).load(imageUrl).into(imageview)

            }

        }

        /**
         * A null context or URL leaves the view showing whatever it had before.
         */
        fun loadImageNetwork(context: Context?, imageUrl: String?, imageview: ImageView) {
            if (context != null && imageUrl != null) {
                Glide.with(context).load(imageUrl).into(imageview)
            }
        }

        /**
         * Same as the plain overload, adding a drawable resource id shown while loading.
         */
        fun loadImageNetwork(context: Context?, imageUrl: String?, imageview: ImageView, placeholder: Int) {
            if (context != null && imageUrl != null) {
                Glide.with(context).load(imageUrl).placeholder(placeholder).into(imageview)
            }
        }

        /**
         * Adds an error resource id, shown if the load fails, on top of the placeholder.
         */
        fun loadImageNetwork(context: Context?, imageUrl: String?, imageview: ImageView, placeholder: Int, error: Int) {
            if (context != null && imageUrl != null) {
                Glide.with(context).load(imageUrl).placeholder(placeholder).error(error).into(imageview)
            }
        }

        /**
         * asBitmap decodes into a static Bitmap, so an animated GIF shows only its first frame.
         */
        fun loadImageLocal(context: Context?, imageUrl: String?, imageview: ImageView) {
            if (context != null && imageUrl != null) {
                Glide.with(context).asBitmap().load(imageUrl).into(imageview)
            }

        }

        /**
         * Only the context is checked, so a null uri is passed on to Glide.
         */
        fun loadImageLocal(context: Context?, uri: Uri?, imageview: ImageView) {
            if (context != null) {
                Glide.with(context).asBitmap().load(uri).into(imageview)
            }

        }

        /**
         * Turns a numeric MediaStore row id into an image content URI, so "42" gives
         * EXTERNAL_CONTENT_URI with 42 appended. An empty string, a valid URL, an existing
         * directory or a non-numeric string such as a file path gives null.
         */
        fun getUriFromId(idUri: String): Uri? {
            if (idUri != "") {
                if (!URLUtil.isValidUrl(idUri)) {
                    // return true if it's really a directory path
                    val isDirectory = File(idUri).isDirectory
                    if (!isDirectory) {
                        try {
                            // A NumberFormatException from toLong is caught, so non-numeric input
                            // falls through to the null return.
                            return ContentUris.withAppendedId(
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    idUri.toLong()
                            )

                        } catch (e: NumberFormatException) {

                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns the display name of the last row of the query. A null name becomes
         * "<millis>.jpg", and a null cursor or no rows gives "".
         */
        fun getUriFileName(uri: Uri, context: Context): String {
            val projection: Array<String> = arrayOf(
                    MediaStore.MediaColumns.DISPLAY_NAME
            )
            val cursor = context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
            )
            var uriFileName = ""
            cursor?.use {
                while (it.moveToNext()) {
                    uriFileName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)) ?: "${System.currentTimeMillis()}.jpg"
                    if (uriFileName == null) {
                        uriFileName = "${System.currentTimeMillis()}.jpg"
                    }
                }
            }
            return uriFileName
        }

        /**
         * Rows come newest first and each one overwrites res, so the last, oldest row wins. For a
         * single-item URI that is simply the item. The URI is rebuilt from _ID against
         * EXTERNAL_CONTENT_URI whatever URI was passed in, sequence -1 marks it unselected, and no
         * rows gives null.
         */
        fun getImageSelectorFromUri(uriImage: Uri, context: Context): ImageSelector? {
            val projection: Array<String> = arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME
            )
            val cursor = context.contentResolver.query(
                    uriImage,
                    projection,
                    null,
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
            var res: ImageSelector? = null
            cursor?.use {
                while (it.moveToNext()) {
                    val idColumns = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val idValue = it.getLong(idColumns)
                    val nameColumn = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    var nameValue = it.getString(nameColumn)
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            idValue
                    )
                    res = ImageSelector(
                       idValue,
                       uri,
                       null,
                       nameValue,
                       -1
                    )
                }
            }
            return res
        }

        /**
         * Copies a MediaStore image, given by numeric id, into the app's picture directory as a
         * quality-90 JPEG and returns the path, or "" when the id does not resolve or the stream
         * cannot open. Names stack their prefixes: display name "photo.jpg" becomes
         * "IMG_photo.jpg", and createImageFile turns that into "IMG_IMG_photo.jpg.jpg", adding
         * (0), (1)… if that name is taken.
         */
        fun saveImageExternalToCache(idUri: String, context: Context): String {
            val uri = getUriFromId(idUri)
            if (uri != null) {
                val fileName = "IMG_" + getUriFileName(uri, context)
                val inputStream = context.contentResolver.openInputStream(uri)
                // The stream is closed right after decoding. bitmap!! below throws if the content
                // could not be decoded.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
                if (inputStream != null) {
                    // Orientation is corrected only inside resizeImage, and only for images wider
                    // than 1920 px.
                    val newBitmap = resizeImage(bitmap!!, uri, context)
                    val file = createImageFile(context, fileName)
                    val stream = ByteArrayOutputStream()
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    // createImageFile already picked a name that did not exist, so this branch
                    // normally runs. If the file appeared in between, it is left untouched but its
                    // path is still returned.
                    if (!file.exists()) {
                        file.createNewFile()
                        val fileOutputStream = FileOutputStream(file)
                        fileOutputStream.use { it.write(stream.toByteArray()) }
                    }
                    return file.path
                }
            }
            return ""
        }

        /**
         * Inserts a MediaStore image row named after file.name in Pictures/imageDirectory and
         * writes the bitmap into it as a quality-100 JPEG. The File itself is never read or
         * written. A null context or a failed insert returns null with nothing written. The
         * RELATIVE_PATH column exists from API 29.
         */
        fun saveMediaToStorage(bitmap: Bitmap, file: File, context: Context?): Uri? {
            var imageUri: Uri? = null
            val outputStream: OutputStream?
            val resolver = context?.contentResolver
            if (resolver != null) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + Directory.imageDirectory)
                }
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { resolver.openOutputStream(it) }
            } else {
                outputStream = null
            }

            // use closes the output stream even if compress throws.
            outputStream?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            return imageUri
        }

        /**
         * Builds Pictures/imageDirectory inside app-specific external storage rather than the
         * shared gallery, returning null when mkdirs fails.
         */
        fun createFileDirectory(context: Context): File? {
            val mediaStorageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Directory.imageDirectory)
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }
            return mediaStorageDir
        }

        /**
         * Picks an unused path and does not create the file. With no name, a seconds-resolution
         * timestamp is used. On a clash it tries IMG_x(0).jpg, IMG_x(1).jpg and so on until a name
         * is free.
         */
        fun createImageFile(context: Context, name: String? = null): File {
            // Create an image file name
            var fileName = name
            if (fileName == null) {
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                fileName = timeStamp
            }
            val storageDir = createFileDirectory(context)
            var image = File(storageDir, "IMG_${fileName}.jpg")

            var i = 0
            while (image.exists()) {
                image = File(storageDir, "IMG_${fileName}($i).jpg")
                i += 1
            }
            return image
        }

        /**
         * Only IOException is caught and printed, so a SecurityException or other runtime error
         * reaches the caller. The count of deleted rows is ignored.
         */
        fun deleteImageUri(context: Context, uriImage: Uri) {
            try {
                val contentResolver = context.contentResolver
                contentResolver.delete(uriImage, null, null)
            } catch (e: IOException) {
                println(e)
            }
        }

        /**
         * Inserts an empty MediaStore row using only imageFile.name and returns its URI, or null
         * if the insert fails. The caller writes the bytes, for example a camera capture, into
         * that URI.
         */
        fun createCameraExternalUri(context: Context, imageFile: File): Uri? {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + Directory.imageDirectory)
            }

            return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }

        /**
         * Images wider than 1920 px are scaled to width 1920 with integer division and then
         * orientation-corrected from the URI, so 4032x3024 becomes 1920x1440. Narrower images come
         * back as the same object with no orientation change.
         */
        @Throws(IOException::class)
        fun resizeImage(originalBitmap: Bitmap, uri: Uri, context: Context): Bitmap {
            val bitmapWidth = originalBitmap.width
            val bitmapHeight = originalBitmap.height
            if (bitmapWidth > 1920) {
                val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 1920,
                        bitmapHeight * 1920 / bitmapWidth, false)
                return setOrientation(resizedBitmap, uri, context)
            } else {
                return originalBitmap
            }
        }

        /**
         * Same width check with a 1000 px limit and no orientation step. 1500x1000 becomes
         * 1000x666, because 1000000/1500 truncates.
         */
        fun resizeImage(originalBitmap: Bitmap): Bitmap {
            //If image too large resize it before upload
            val bitmapWidth = originalBitmap.width
            val bitmapHeight = originalBitmap.height
            return if (bitmapWidth > 1000) {
                val newBitmap = Bitmap.createScaledBitmap(originalBitmap, 1000, bitmapHeight * 1000 / bitmapWidth, false)
                newBitmap
            } else {
                originalBitmap
            }
        }

        /**
         * Lists device images newest first as ImageSelector entries. Rows with a null SIZE are
         * skipped, and a matching entry in listSelected carries over its sequence.
         */
        fun queryImagesOnDevice(context: Context, folderName: String = "", listSelected: ArrayList<ImageSelector>?): ArrayList<ImageSelector> {
            val list = ArrayList<ImageSelector>()

            val projection: Array<String> = arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.Images.Media.DATE_ADDED
            )
            val selection: String?
            val selectionArgs: Array<String>?
            selection = if (folderName != "") {
                selectionArgs = arrayOf("%$folderName%")
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " like ? "
            } else {
                selectionArgs = null
                null
            }

            val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
            cursor?.use {
                while (it.moveToNext()) {
                    val idColumns = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val idValue = it.getLong(idColumns)
                    val nameColumn = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeColumn = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val mimeTypeColumn = it.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                    var nameValue = it.getString(nameColumn)
                    var sizeValue = it.getString(sizeColumn)
                    var mimeTypeValue = it.getString(mimeTypeColumn)
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            idValue
                    )


                    // The size is read only to drop rows that have none, and the value is not
                    // stored.
                    if (sizeValue == null) continue

                    // Each row scans listSelected linearly. When ids repeat, the last match's
                    // sequence wins, and -1 means not selected.
                    if (listSelected != null) {
                        var seqNo = -1
                        listSelected.forEach {
                            if (it.id == idValue) {
                                seqNo = it.sequence
                            }
                        }
                        if (seqNo != -1) {
                            list.add(
                                    ImageSelector(
                                            idValue,
                                            uri,
                                            null,
                                            nameValue,
                                            seqNo
                                    )
                            )
                        } else {
                            list.add(
                                    ImageSelector(
                                            idValue,
                                            uri,
                                            null,
                                            nameValue,
                                            -1
                                    )
                            )
                        }

                    } else {
                        list.add(
                                ImageSelector(
                                        idValue,
                                        uri,
                                        null,
                                        nameValue,
                                        -1
                                )
                        )
                    }

                }
            }
            cursor?.close()
            return list
        }

        /**
         * Groups device images into one ImageFolder per distinct bucket name, in order of first
         * appearance. Because rows come newest first, each folder's URI is its most recent image.
         * addPicture is called once for every row in that folder. selection is raw SQL with no
         * bound arguments. Buckets with the same name in different paths merge into one entry.
         */
        fun queryFolderImagesOnDevice(context: Context, selection: String? = null): ArrayList<ImageFolder> {
            val list = ArrayList<ImageFolder>()
            val listFolder = ArrayList<String>()

            val projection: Array<String> = arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            )
            val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
            cursor?.use {
                while (it.moveToNext()) {
                    val idColumns = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val idValue = it.getLong(idColumns)
                    val folderNameColumn = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    val pathColumn = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            idValue
                    )

                    var folderNameValue = it.getString(folderNameColumn)
                    val pathValue =it.getString(pathColumn)

                    // fall back to the parent directory name when the bucket name is missing
                    if (folderNameValue == null) {
                        // With no parent directory the name becomes "", so such images group under
                        // an empty folder name.
                        folderNameValue = File(pathValue).parentFile?.name ?: ""
                    }

                    // listFolder holds the same names as list, giving a simple contains check.
                    // Otherwise list is walked to find the folder with the equal name.
                    if (!listFolder.contains(folderNameValue)) {
                        listFolder.add(folderNameValue)
                        val imageFolder = ImageFolder(folderNameValue, uri)
                        imageFolder.addPicture()
                        list.add(imageFolder)
                    } else {
                        list.forEach {
                            val folderName = it.folderName
                            if (folderName != null && folderNameValue != null) {
                                if (folderName == folderNameValue) {
                                    it.addPicture()
                                }
                            }
                        }
                    }
                }
            }
            cursor?.close()
            return list
        }

        /**
         * The drawable is wrapped before tinting so DrawableCompat can apply the tint on every API
         * level. !! throws if the resource yields no drawable.
         */
        fun setTintImageDrawable(context: Context, imageDrawable: Int, colorTint: Int): Drawable  {
            var drawable = AppCompatResources.getDrawable(context, imageDrawable)!!
            drawable = DrawableCompat.wrap(drawable)!!
            DrawableCompat.setTint(drawable, colorTint)
            return drawable
        }

        /**
         * Free bytes on the data partition, as available blocks times block size, so 1,000,000
         * blocks × 4096 gives 4,096,000,000. Long arithmetic keeps values above 2 GB from
         * overflowing.
         */
        fun getAvailableInternalMemorySize(): Long {
            val path: File = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong
            val availableBlocks: Long = stat.availableBlocksLong
            return availableBlocks * blockSize
        }

        /**
         * Fixed index constants 0 to 3, exposed for callers that work with preview collections.
         */
        const val PREVIEW_COLLECTION_FIRST_INDEX: Int = 0
        const val PREVIEW_COLLECTION_SECOND_INDEX: Int = 1
        const val PREVIEW_COLLECTION_THIRD_INDEX: Int = 2
        const val PREVIEW_COLLECTION_OTHER_INDEX: Int = 3

    }
}
