/*
 * Shows the photo list in a vertical RecyclerView through an injected PhotoCaptionAdapter, and
 * captions can be edited unless show mode is on. newInstance packs the list, the position and the
 * flag into the arguments. onCreate unpacks them and configures the adapter before initView
 * attaches it. The adapter calls back through PhotoCaptionListener to mark the host activity as
 * edited or to open a single-image preview. The done menu item returns the adapter's list to the
 * caller as the activity result.
 */
package com.rennelin.ui.mystockcreate.photocaption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.FragmentPhotoCaptionBinding
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.ui.mystockcreate.photocaption.recycler.PhotoCaptionAdapter
import com.rennelin.utils.ButtonUtils


import javax.inject.Inject

class PhotoCaptionFragment :
    BaseBindingFragment<FragmentPhotoCaptionBinding>(FragmentPhotoCaptionBinding::inflate),
    PhotoCaptionAdapter.PhotoCaptionListener {

    companion object {

        fun newInstance(
            imageList: ArrayList<PhotoWithCaption>,
            selectPosition: Int,
            modeShow: Boolean
        ): PhotoCaptionFragment {
            val fragment = PhotoCaptionFragment()
            val bundle  = Bundle()
            bundle.putParcelableArrayList(Extra.IMAGE_LIST, imageList)
            bundle.putInt(Extra.POSITION, selectPosition)
            bundle.putBoolean(Extra.IMAGE_MODE_SHOW, modeShow)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var photoCaptionAdapter: PhotoCaptionAdapter

    private var selectPosition: Int = 0
    private var imageList: ArrayList<PhotoWithCaption>? = null
    private var modeShow = false

    /*Override*/

    override fun onHasUpdate() {
        (activity as PhotoCaptionActivity).setHasUpdate(true)
    }

    override fun onPreviewSinglePhoto(imagePath: String) {
        showPreviewSingleImage(imagePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to run before setModeShow below, because reading the lateinit adapter
        // before it is assigned throws.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            imageList = it.getParcelableArrayList(Extra.IMAGE_LIST)
            selectPosition = it.getInt(Extra.POSITION)
            modeShow = it.getBoolean(Extra.IMAGE_MODE_SHOW)
        }
        // This runs in onCreate, so the adapter is already in show mode before initView binds it
        // to the RecyclerView.
        if (modeShow) {
            photoCaptionAdapter.setModeShow()
        }
    }

    override fun initView() {
        // If the arguments carried no list, the adapter's list is left as it is. Otherwise the
        // list is assigned and the adapter is told to redraw.
        imageList?.let {
            photoCaptionAdapter.imageList = it
            photoCaptionAdapter.notifyDataSetChanged()
        }
        binding.rcvImageList.layoutManager = LinearLayoutManager(context)
        photoCaptionAdapter.setListener(this)
        binding.rcvImageList.adapter = photoCaptionAdapter
    }

    override fun initObservable() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.let {
            // The done item is inflated only in edit mode, so show mode has no way to return a
            // result from this screen.
            if (!modeShow) {
                it.inflate(R.menu.menu_photo_caption, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_photo_caption_done -> {
                // Setting RESULT_OK with the adapter's current list and then finishing skips the
                // exit dialog that the activity's up button would show for unsaved edits.
                val intent = Intent()
                // The list is sent as a Serializable, so the receiver must read it that way.
                intent.putExtra(Extra.IMAGE_LIST, photoCaptionAdapter.imageList)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
        // This returns false even after done is handled, so the selection is not reported as
        // consumed. By then finish has already been requested.
        return false
    }

    /*Show dialog*/

    private fun showPreviewSingleImage(imagePath: String) {
        // The preview opens only when ButtonUtils.isButtonPrevented returns false. If the fragment
        // has no activity, the dialog is built but never shown.
        if (!ButtonUtils.isButtonPrevented()) {
            val dialog = PreviewSingleImageDialog.newInstance(imagePath)
            activity?.supportFragmentManager?.let { fm ->
                dialog.show(fm, "PREVIEW IMAGE")
            }
        }
    }
}
