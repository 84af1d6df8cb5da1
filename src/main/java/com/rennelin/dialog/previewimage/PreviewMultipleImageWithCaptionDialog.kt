/*
 * Shows a full-screen dialog that pages through captioned photos and lets the user save the
 * current one to device storage. newInstance packs the list, start position and property type into
 * the arguments, and onViewCreated reads them back, builds the adapter and moves the pager to the
 * start page. A download tap from the adapter stores the URL and saves at once only if the gallery
 * permission check passes. Otherwise the permission result callback retries the stored URL once
 * permission is granted. Saving fetches and decodes the image on a background thread, then writes
 * the file and shows a success or failure toast on the UI thread.
 */
package com.rennelin.dialog.previewimage

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.source.ImageRepository
import com.rennelin.databinding.DialogPreviewMultipleimageBinding
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils
import java.io.File
import java.net.URL
import javax.inject.Inject

class PreviewMultipleImageWithCaptionDialog : DialogFragment(), PreviewMultipleImageWithCaptionAdapter.OnPreviewMultipleImageListener {

    /**
     * The delegate binds the inflated layout, and it is copied into binding in onViewCreated so
     * the helper methods can reach the views.
     */
    private val _binding by viewBinding(DialogPreviewMultipleimageBinding::bind)
    lateinit var binding: DialogPreviewMultipleimageBinding

    private var propertyType: String = ""
    /**
     * Keeps the last requested URL so the download can be retried after the permission prompt
     * returns.
     */
    private var imageURL: String? = null

    @Inject lateinit var imageRepository: ImageRepository
    @Inject lateinit var permissionUtils: PermissionUtils

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so sizing it here makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NORMAL, R.style.PreviewImageDialogStyle)
        // Fills the lateinit imageRepository and permissionUtils, which must be set before any
        // download tap uses them.
        RenneLinApplication.getApplicationComponents().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_preview_multipleimage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before setImageList, which reads binding.vpImage.
        binding = _binding
        arguments?.let {
            propertyType = it.getString(Extra.PROPERTY_TYPE_ID, "")
            // A missing list becomes an empty list, so the adapter shows one placeholder page. A
            // missing position defaults to 0 and is applied after the adapter is set.
            setImageList(it.getParcelableArrayList(Extra.IMAGE_LIST) ?: arrayListOf())
                ?.setCurrentPosition(it.getInt(Extra.POSITION))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            // Only the first grant result is checked. A denial leaves imageURL stored and saves
            // nothing.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                imageURL?.let { onDownloadClicked(it) }
            }
        }
    }

    override fun onDownloadClicked(imageURL: String) {
        this.imageURL = imageURL
        // The URL is stored in every case, and saving starts right away only when permissionUtils
        // reports the permission as granted.
        if (permissionUtils.permissionGranted(this, Permission.GALLERY)) {
            saveImage(imageURL)
        }
    }

    private fun setImageList(imageURLList: ArrayList<PhotoWithCaption>): PreviewMultipleImageWithCaptionDialog {
        // A new adapter is built on each call, and it takes the propertyType that onViewCreated
        // has just read.
        val adapter = PreviewMultipleImageWithCaptionAdapter()
        adapter.setPropertyType(propertyType)
        adapter.setImageURLList(imageURLList)
        adapter.setOnPreviewMultipleImageListener(this)
        binding.vpImage.adapter = adapter
        return this
    }

    private fun setCurrentPosition(position: Int): PreviewMultipleImageWithCaptionDialog {
        // This runs after setImageList so the pager has pages to move to. For example, position 2
        // in a list of five opens the third photo.
        binding.vpImage.currentItem = position
        return this
    }

    private fun saveImage(image: String) {
        Thread {
            // If the fragment is no longer attached, the thread ends without downloading or
            // showing a toast.
            val context = this@PreviewMultipleImageWithCaptionDialog.context ?: return@Thread
            val url = URL(image)
            try {
                // The network read and decode run off the main thread, and use closes the stream
                // once decoding is done.
                val bitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                val fileImage = ImageUtils.createImageFile(context)
                activity?.runOnUiThread {
                    // A non-null result from saveMediaToStorage counts as success. Both the write
                    // and the toast run on the UI thread.
                    if (ImageUtils.saveMediaToStorage(bitmap, fileImage, context) != null) {
                        Toast.makeText(context, context.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // Any exception from connecting, reading or creating the file shows the failure
                // toast, unless the activity is already gone.
                activity?.runOnUiThread { Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show() }
            }
        }.start()
    }

    // Saves the bitmap and also registers the file with the media scanner; not called anywhere.
    private fun saveImageResult(fileImage: File, bitmap: Bitmap, context: Context, dialog: PreviewMultipleImageWithCaptionDialog) {
        val currentPhotoPath = fileImage.absolutePath
        val savedUri = ImageUtils.saveMediaToStorage(bitmap, fileImage, context)
        // The absolute path is parsed as a URI, so uri.path returns that file path for the media
        // scanner.
        val contentUri = Uri.parse(currentPhotoPath)

        contentUri?.let { uri ->
            MediaScannerConnection.scanFile(dialog.context, arrayOf(uri.path), null, null)
        }

        if (savedUri != null) {
            Toast.makeText(context, context.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * A null propertyType is stored as null, and getString with its default then gives
         * onViewCreated an empty string.
         */
        fun newInstance(propertyType: String?, imageList: ArrayList<PhotoWithCaption>, currentPosition: Int): PreviewMultipleImageWithCaptionDialog {
            val args = Bundle()
            args.putParcelableArrayList(Extra.IMAGE_LIST, imageList)
            args.putInt(Extra.POSITION, currentPosition)
            args.putString(Extra.PROPERTY_TYPE_ID, propertyType)
            val fragment = PreviewMultipleImageWithCaptionDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
