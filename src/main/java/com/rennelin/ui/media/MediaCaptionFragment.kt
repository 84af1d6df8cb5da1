/*
 * Shows a vertical list of captioned media and lets the user save every photo in it to storage
 * from the toolbar's download-all item. The list and building type arrive as fragment arguments
 * built by newInstance and are read in onCreate. initView then configures the host activity's
 * toolbar and fills MediaCaptionAdapter. A download request starts one background thread per photo
 * through saveImage. The loading indicator is shown once and hidden by the call marked as the last
 * photo.
 */
package com.rennelin.ui.media

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.FragmentMediaCaptionBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.MediaUtils
import com.rennelin.utils.toolbar.ToolbarNavigation
import java.net.URL

class MediaCaptionFragment :
    BaseBindingFragment<FragmentMediaCaptionBinding>(FragmentMediaCaptionBinding::inflate),
    Toolbar.OnMenuItemClickListener, ToolbarNavigation {
    private var listItem: ArrayList<PhotoWithCaption> = arrayListOf()
    private var buildingType = 0
    private var adapter = MediaCaptionAdapter()

    companion object {
        private const val LIST_ITEM = "list_item"
        private const val BUILDING_TYPE = "building_type"

        @JvmStatic
        fun newInstance(imageList: ArrayList<PhotoWithCaption>, type: Int) = MediaCaptionFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LIST_ITEM, imageList)
                putInt(BUILDING_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Requires arguments from newInstance: a missing list throws here, while absent
            // arguments leave the empty list and building type 0.
            listItem = it.getParcelableArrayList(LIST_ITEM)!!
            buildingType = it.getInt(BUILDING_TYPE)
        }
    }

    override fun initView() {
        (requireActivity() as MediaCaptionActivity).setupActionBar(R.menu.menu_media_caption, this)
        binding.recyclerMediaCaption.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerMediaCaption.setHasFixedSize(true)
        binding.recyclerMediaCaption.adapter = adapter
        adapter.setList(listItem, buildingType)
        // A tap hands the item at that position to MediaUtils.changeTypeMedia along with the
        // parent fragment manager.
        adapter.itemClicked = { pos ->
            MediaUtils.changeTypeMedia(requireActivity(), this.parentFragmentManager, listItem[pos])
        }
    }

    override fun initObservable() {
    }

    /**
     * Downloads and decodes the image on a new thread and creates the target file there, then
     * saves the image and reports the result on the main thread. When decoding yields no bitmap
     * the save is skipped and success stays null, which counts as a failure.
     */
    private fun saveImage(image: String, isLastIndex: Boolean = false) {
        Thread {
            try {
                context?.let { ctx ->
                    val url = URL(image)
                    try {
                        // Network or file errors here, including requireActivity failing after the
                        // fragment detaches, land in the inner catch. A malformed address passed
                        // to URL above is only logged by the outer catch.
                        val bitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                        val pictureFile = ImageUtils.createImageFile(ctx)
                        requireActivity().runOnUiThread {
                            val success = bitmap?.let { ImageUtils.saveMediaToStorage(it, pictureFile, ctx) }
                            if (success != null) {
                                // Only the call for the last image in the list hides loading and
                                // shows the single success toast.
                                if (isLastIndex) {
                                    hideLoading()
                                    Toast.makeText(ctx, ctx.getString(R.string.all_downloadimage_success), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                if (isLastIndex) {
                                    hideLoading()
                                }
                                Toast.makeText(ctx, ctx.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        // Toasts have to be shown from the main thread
                        activity?.runOnUiThread {
                            if (isLastIndex) {
                                hideLoading()
                            }
                            Toast.makeText(ctx, ctx.getString(R.string.all_downloadimage_failed), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("log_try_catch", e.message.toString())
            }
        }.start()
    }

    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {
        R.id.menu_all_download -> {
            if (!ButtonUtils.isButtonPrevented()) {
                showLoading()
                // Only photo items are saved, and the index of the last photo marks which call
                // ends the loading state. Example: types [photo, video, photo] give lastImageIndex
                // 2, so item 0 is saved with false and item 2 with true. A list with no photos
                // gives -1 and hides loading at once.
                val lastImageIndex = listItem.indexOfLast { it.type == Extra.STOCK_IMAGE_TYPE_PHOTO }
                if (lastImageIndex == -1) hideLoading()
                listItem.forEachIndexed { index, item ->
                    if (item.type == Extra.STOCK_IMAGE_TYPE_PHOTO) {
                        saveImage(item.thumbnailPath, index == lastImageIndex)
                    }
                }
            }
            false
        }
        else -> true
    }

    override fun onToolbarNavigation() {
        backPress()
    }


}
