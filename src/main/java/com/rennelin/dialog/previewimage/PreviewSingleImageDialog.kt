/*
 * Shows one image full-screen in a dialog, reading its path from the arguments each time the
 * dialog starts. If URLUtil accepts the path as a URL, Glide loads it with both caches skipped,
 * and a download button fetches the image again on a background thread and saves it. Any other
 * path goes through ImageUtils.getUriFromId and is shown with the menu hidden. setImage reads
 * binding, so it must run after onViewCreated; onStart meets that order.
 */
package com.rennelin.dialog.previewimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.source.ImageRepository
import com.rennelin.databinding.DialogPreviewSingleimageBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

import java.io.InputStream
import java.net.URL

import javax.inject.Inject

class PreviewSingleImageDialog : DialogFragment() {
    private val _binding by viewBinding(DialogPreviewSingleimageBinding::bind)

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var permissionUtils: PermissionUtils


    /**
     * Read only in onViewCreated, which runs before setImage can call disableMenu. For that reason
     * setImage also hides the menu and removes the click listener itself.
     */
    private var isMenuEnable = true
    /**
     * Assigned in onViewCreated. Because it is lateinit, reading it earlier, for example by
     * calling setImage before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogPreviewSingleimageBinding

    override fun onStart() {
        super.onStart()
        // Clearing FLAG_FULLSCREEN keeps the status bar visible, while the MATCH_PARENT layout
        // still stretches the window to fill the screen.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // This runs again on every restart of the dialog, so the image is reloaded and its
        // listeners are set again each time.
        arguments?.getString(Extra.PATH, "")?.run {
            setImage(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.PreviewImageDialogStyle)

        // Injection fills the two lateinit fields above.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_preview_singleimage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = _binding

        when (isMenuEnable) {
            true -> {
                binding.ivImage.setOnClickListener {
                    // Clicks that ButtonUtils.isButtonPrevented rejects are ignored.
                    if (!ButtonUtils.isButtonPrevented()) {
                        // isShown is false if the menu or any of its ancestors is hidden, so the
                        // first click after that shows the menu.
                        if (binding.viewMenu.root.isShown) {
                            binding.viewMenu.root.visibility = View.GONE
                        } else {
                            binding.viewMenu.root.visibility = View.VISIBLE
                        }
                    }
                }
            }
            false -> {
                binding.viewMenu.root.visibility = View.GONE
            }
        }
    }

    fun setImage(path: String): PreviewSingleImageDialog {
        if (!URLUtil.isValidUrl(path)) {
            disableMenu()
            binding.ivImage.setOnClickListener(null)
            binding.viewMenu.root.visibility = View.GONE

            // The path string is treated as an id and turned into a URI that the ImageView loads
            // directly.
            val uri = ImageUtils.getUriFromId(path)
            binding.ivImage.setImageURI(uri)
            binding.viewMenu.ivDownload.gone()
        } else {
            // If the fragment has no context, nothing is loaded and no download listener is set.
            context?.let { context ->
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(object : SimpleTarget<Bitmap>() {
                        // With the disk cache and memory cache both skipped, each call fetches the
                        // image fresh. A bitmap that is already recycled is not drawn.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (!resource.isRecycled) {
                                binding.ivImage.setImageBitmap(resource)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Once the fragment is detached, calling dismiss or getString would
                            // fail, so load failures after that point are dropped.
                            if (!isAdded) return
                            dismiss()
                            Toast.makeText(
                                this@PreviewSingleImageDialog.context,
                                getString(R.string.reuse_dialog_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })

                // The download button exists only for URLs, because saveImage opens the path as a
                // URL.
                binding.viewMenu.ivDownload.visible()
                binding.viewMenu.ivDownload.setOnClickListener {
                    if (!ButtonUtils.isButtonPrevented()) {
                        saveImage(path)
                    }
                }
            }
        }

        // Set on both branches, so the back button always closes the dialog.
        binding.viewMenu.ivBackPress.setOnClickListener {
            dismiss()
        }

        return this@PreviewSingleImageDialog
    }

    private fun disableMenu(): PreviewSingleImageDialog {
        this.isMenuEnable = false
        return this@PreviewSingleImageDialog
    }

    private fun saveImage(image: String) {
        // The download runs off the main thread because it does network I/O. Toasts are posted
        // back to the UI thread.
        val thread = Thread(Runnable {
            try {
                context?.run {
                    val url = URL(image)
                    try {
                        // use closes the stream once decoding finishes, even if decoding throws.
                        val inputStream: InputStream = url.openConnection().getInputStream()
                        val bitmap =
                            inputStream.use { BitmapFactory.decodeStream(it) }
                        // The target file is created on this thread, before switching to the UI
                        // thread.
                        val imageFile = ImageUtils.createImageFile(this@run)
                        requireActivity().runOnUiThread {
                            // A response that is not an image decodes to null
                            val savedImagePath = bitmap?.let {
                                ImageUtils.saveMediaToStorage(it, imageFile, this@run)
                            }

                            // Both a failed decode and a null result from saveMediaToStorage end
                            // up in the failure toast.
                            if (savedImagePath != null) {
                                Toast.makeText(this@run, this@run.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(this@run, this@run.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    } catch (exception: Exception) {
                        // requireActivity can throw here if the fragment is detached; the outer
                        // catch then handles it.
                        requireActivity().runOnUiThread {
                            Toast.makeText(this@run, this@run.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches what the inner catch cannot, such as a malformed URL thrown by
                // URL(image). These errors are only logged and no toast is shown.
                Log.e("log_try_catch", e.message.toString())
            }
        })
        thread.start()
    }

    companion object {
        /**
         * The path is stored in arguments so that onStart can read it back, including after the
         * fragment is recreated.
         */
        fun newInstance(imagePath: String): PreviewSingleImageDialog {
            val bundle = Bundle().apply {
                putString(Extra.PATH, imagePath)
            }

            return PreviewSingleImageDialog().apply {
                arguments = bundle
            }
        }
    }
}
