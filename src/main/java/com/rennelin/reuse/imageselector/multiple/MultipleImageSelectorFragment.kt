/*
 * Gallery picker screen: a three-column grid of images from the view model, and a hidden folder
 * list that filters the grid. Taps go to the view model, which holds the picks and reposts the
 * image list; this fragment only redraws the grid. Images load only once the gallery permission is
 * granted, either at view setup or from the permission result. The host activity receives the
 * result through setResult and is then finished.
 */
package com.rennelin.reuse.imageselector.multiple

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.R
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.data.ImageSelector
import com.rennelin.databinding.FragmentAllMultipleimageselectorBinding
import com.rennelin.reuse.imageselector.multiple.recyclerview.FolderImageAdapter
import com.rennelin.reuse.imageselector.multiple.recyclerview.MultipleImageSelectorAdapter
import com.rennelin.utils.PermissionUtils
import javax.inject.Inject

/**
 * The gallery picker. It returns the picked images' MediaStore ids as a string list under
 * Extra.IMAGE_LIST: one id as soon as an image is tapped in single mode, the picks in their order
 * when done is tapped in multiple mode.
 */
class MultipleImageSelectorFragment : BaseBindingFragment<FragmentAllMultipleimageselectorBinding>(
        FragmentAllMultipleimageselectorBinding::inflate),
        MultipleImageSelectorAdapter.OnMultipleImageSelectorListener,
        FolderImageAdapter.OnClickListener {

    /**
     * Set by the inject call in onCreate, so none of the three injected fields may be read before
     * onCreate has run.
     */
    @Inject
    lateinit var adapter: MultipleImageSelectorAdapter

    @Inject
    lateinit var viewmodel: MultipleImageSelectorViewModel

    @Inject
    lateinit var permissionUtils: PermissionUtils

    private val folderAdapter = FolderImageAdapter()
    private var mode = Application.IMAGE_SELECTOR_MODE_MULTIPLE

    companion object {
        fun newInstance(mode: Int): MultipleImageSelectorFragment {
            val fragment = MultipleImageSelectorFragment()
            fragment.arguments = Bundle().apply { putInt(Extra.IMAGE_SELECTOR_MODE, mode) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        // Falls back to multiple mode both when the fragment has no arguments and when the bundle
        // lacks the key.
        mode = arguments?.getInt(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_MULTIPLE)
                ?: Application.IMAGE_SELECTOR_MODE_MULTIPLE
    }

    override fun initView() {
        binding.rcvImage.layoutManager = GridLayoutManager(context, 3)
        // The adapter gets the mode and this fragment as its listener before it is attached to the
        // grid.
        adapter.setMode(mode)
        adapter.setOnMultipleImageSelectorListener(this)
        binding.rcvImage.adapter = adapter

        binding.rcvFolderImage.layoutManager = LinearLayoutManager(context)
        folderAdapter.setListener(this)
        binding.rcvFolderImage.adapter = folderAdapter
        binding.rcvFolderImage.visibility = View.GONE

        // Without the permission the images load from onRequestPermissionsResult once granted.
        if (permissionUtils.permissionGranted(this, Permission.GALLERY)) {
            viewmodel.loadImages()
        }
    }

    override fun initObservable() {
        viewmodel.imageListObservable.observe(viewLifecycleOwner) {
            adapter.setImageList(it)
            // The view model reposts the same list object after each toggle, so the whole grid is
            // redrawn rather than a changed range.
            adapter.notifyDataSetChanged()
        }
        viewmodel.folderListObservable.observe(viewLifecycleOwner) {
            folderAdapter.listItem = it
        }
    }

    /**
     * The folder list is shown or hidden only on request; a folder click hides it again after
     * switching folders.
     */
    fun showListFolder() {
        binding.rcvFolderImage.visibility = View.VISIBLE
    }

    fun hideListFolder() {
        binding.rcvFolderImage.visibility = View.GONE
    }

    /**
     * Switches the view model's folder, which reloads the grid, then puts the folder name in the
     * title when the host is a MultipleImageSelectorActivity.
     */
    override fun onClick(imageFolder: ImageFolder) {
        viewmodel.selectFolder(imageFolder)
        (activity as? MultipleImageSelectorActivity)?.setTitleFolder(imageFolder.folderName ?: "")
        hideListFolder()
    }

    override fun onImageSelected(selectedItem: ImageSelector) {
        // Multiple mode: the view model adds or removes the image and renumbers the picks.
        viewmodel.toggleImage(selectedItem)
    }

    override fun onSingleImageSelected(selectedItem: ImageSelector) {
        // Single mode: returns only this image's id and closes the screen at once.
        setResult(arrayListOf(selectedItem.id.toString()))
    }

    private fun setResult(imageIdList: ArrayList<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra(Extra.IMAGE_LIST, imageIdList)
        // With no attached activity, both calls are skipped and nothing is returned.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only multiple mode needs a done item; single mode returns on the first tap.
        if (mode != Application.IMAGE_SELECTOR_MODE_SINGLE) {
            inflater.inflate(R.menu.menu_photo_caption, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up is passed to the activity's back handling.
                activity?.onBackPressed()
                return true
            }
            R.id.menu_photo_caption_done -> {
                val imageIdList = viewmodel.getSelectedImageIdList()
                // With no picks, the done item does nothing and the screen stays open.
                if (imageIdList.isNotEmpty()) setResult(imageIdList)
                return true
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loads only when the gallery request came back with at least one result and every one was
        // granted; a denial leaves the grid empty.
        if (requestCode == Permission.GALLERY && grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            viewmodel.loadImages()
        }
    }
}
