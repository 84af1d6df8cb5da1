/*
 * A full-screen dialog fragment that pages through image URLs from a chosen starting index and
 * saves the shown image to device storage when its download icon is tapped. newInstance packs the
 * list, start position and property type into arguments. onCreate sets the style and injects the
 * helpers. onViewCreated reads the arguments and attaches a pager adapter that has this fragment
 * as its listener. A download records its URL first and saves at once if the gallery permission is
 * granted; otherwise a granted result arriving at onRequestPermissionsResult retries with that
 * recorded URL. Fetching and decoding run on a background thread, and the outcome is shown as a
 * toast on the UI thread.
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
import com.rennelin.data.source.ImageRepository
import com.rennelin.databinding.DialogPreviewMultipleimageBinding
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils
import java.io.File
import java.net.URL
import javax.inject.Inject

class PreviewMultipleImageDialog : DialogFragment(),
        PreviewMultipleImageAdapter.OnPreviewMultipleImageListener {

    /**
     * The delegate binds the view created by onCreateView and is copied into binding in
     * onViewCreated.
     */
    private val _binding by viewBinding(DialogPreviewMultipleimageBinding::bind)

    /**
     * Assigned only in onViewCreated; reading it earlier throws.
     */
    lateinit var binding: DialogPreviewMultipleimageBinding

    private var propertyType: String = ""

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var imageRepository: ImageRepository

    /**
     * Holds the last URL the user tried to download, so a permission grant can retry it.
     */
    private var imageURL: String? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The dialog window exists by onStart, so the full-screen size is applied here rather
            // than in onCreate.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this call sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.PreviewImageDialogStyle)
        // Injection runs before any view or click code can use permissionUtils.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_preview_multipleimage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        arguments?.let { bundle ->
            propertyType = bundle.getString(Extra.PROPERTY_TYPE_ID, "")
            val imageList = bundle.getStringArrayList(Extra.IMAGE_LIST)
            // With no list in the arguments, no adapter is attached and the pager stays empty.
            imageList?.let {
                setImageList(it)
                // Runs after the adapter is attached. ViewPager clamps the index to the page
                // range, so a position of 5 with 3 images opens the last image.
                setCurrentPosition(bundle.getInt(Extra.POSITION))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, and only for the gallery request code.
        if (requestCode == Permission.GALLERY && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The URL is null when no download was attempted, and then nothing is retried.
            imageURL?.let {
                onDownloadClicked(it)
            }
        }
    }

    private fun setImageList(imageURLList: ArrayList<String>): PreviewMultipleImageDialog {
        val previewMultipleImageAdapter = PreviewMultipleImageAdapter().apply {
            setPropertyType(propertyType)
            setImageURLList(imageURLList)
            setOnPreviewMultipleImageListener(this@PreviewMultipleImageDialog)
        }
        binding.vpImage.adapter = previewMultipleImageAdapter

        return this
    }

    private fun setCurrentPosition(position: Int): PreviewMultipleImageDialog {
        binding.vpImage.setCurrentItem(position)

        return this
    }

    override fun onDownloadClicked(imageURL: String) {
        // Stored before the permission check so onRequestPermissionsResult can retry the same
        // image.
        this.imageURL = imageURL

        // Check permission before download
        if (permissionUtils.permissionGranted(this, Permission.GALLERY)) {
            saveImage(imageURL)
        }
    }

    private fun saveImage(image: String) {
        // Network and decoding work stay off the main thread.
        Thread {
            // Nothing runs if the fragment has no context when the thread starts.
            context?.let { context ->
                val url = URL(image)
                try {
                    val bmp = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                    val imageFile = ImageUtils.createImageFile(context)

                    // If the fragment has detached by now, requireActivity throws. The catch below
                    // handles it, where activity?. then skips the toast.
                    requireActivity().runOnUiThread {
                        // Saving happens on the UI thread; a null result from saveMediaToStorage
                        // counts as a failure.
                        if (bmp != null && ImageUtils.saveMediaToStorage(bmp, imageFile, context) != null) {
                            Toast.makeText(context, context.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from connecting, decoding or creating the file ends here and
                    // shows the failure toast.
                    activity?.runOnUiThread {
                        Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }.start()
    }

    private fun scanAndShowResult(file: File, bitmap: Bitmap?, context: Context, dialog: PreviewMultipleImageDialog) {
        val filePath = file.absolutePath
        val savedImageURL = ImageUtils.saveMediaToStorage(bitmap!!, file, context)

        // Parse the saved file path to a uri
        var savedImageURI = Uri.parse(filePath)

        // Scan the media
        if (savedImageURI != null) {
            MediaScannerConnection.scanFile(dialog.context, arrayOf(savedImageURI.path), null, null)
        }

        if (savedImageURL != null) {
            // Display success message
            Toast.makeText(context, context.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT).show()
        } else {
            // Display error message
            Toast.makeText(context, context.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Bundles the list, starting index and property type as arguments so the fragment can read
         * them again in onViewCreated.
         */
        fun newInstance(propertyType: String?, imageList: ArrayList<String>, currentPosition: Int): PreviewMultipleImageDialog {
            val bundle = Bundle().apply {
                putStringArrayList(Extra.IMAGE_LIST, imageList)
                putInt(Extra.POSITION, currentPosition)
                putString(Extra.PROPERTY_TYPE_ID, propertyType)
            }

            return PreviewMultipleImageDialog().apply {
                arguments = bundle
            }
        }
    }

}
