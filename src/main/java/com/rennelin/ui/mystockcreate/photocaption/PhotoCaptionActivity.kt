/*
 * Hosts one caption-editing fragment for a list of photos passed in the launching intent, and asks
 * for confirmation before the toolbar up button leaves with edits. onCreate reads the show flag,
 * the photo list and the start position from the intent and hands all three to
 * PhotoCaptionFragment. The fragment reports edits back through setHasUpdate, which sets the flag
 * that the up button checks.
 */
package com.rennelin.ui.mystockcreate.photocaption

import android.os.Bundle
import android.view.MenuItem

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class PhotoCaptionActivity : BaseLifeCycleActivity() {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    /**
     * Set to true by the fragment once a caption changes. Nothing here sets it back to false, so
     * after any edit the up button keeps asking before it leaves.
     */
    private var hasUpdate: Boolean = false
    private var modeShow: Boolean = false

    /*Override*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        modeShow = intent.getBooleanExtra(Extra.IMAGE_MODE_SHOW, false)
        // The !! crashes the launch if IMAGE_LIST is missing, so callers must always send it. A
        // missing POSITION falls back to 0.
        val imageList = intent.getParcelableArrayListExtra<PhotoWithCaption>(Extra.IMAGE_LIST)!!
        setupInitView(imageList, intent.getIntExtra(Extra.POSITION, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // Only edited data in edit mode triggers the dialog. In show mode, or with no
                // edits, up acts as back at once.
                if (hasUpdate && !modeShow) {
                    showExitDialog()
                } else {
                    onBackPressed()
                }
                true
            }
            else -> false
        }
    }

    /*Set up*/

    private fun setupInitView(imageList: ArrayList<PhotoWithCaption>, selectPosition: Int) {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            PhotoCaptionFragment.newInstance(imageList, selectPosition, modeShow),
            R.id.flContainer,
            "PHOTO CAPTION"
        )
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /*Show dialog*/

    private fun showExitDialog() {
        val dialog = TwoOptionDialog(this)
        dialog.setBody(getString(R.string.description_dialog_exit))
        dialog.setPositiveButtonTitle(getString(R.string.all_exit))
        dialog.setNegativeButtonTitle(getString(R.string.mystockcreatefirst_dialog_exit_button_stay))
        dialog.setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
            // Exit calls onBackPressed without setting a result, so the edits are not returned.
            // Stay needs no action.
            override fun onPositiveButtonClicked(position: Int?) {
                onBackPressed()
            }

            override fun onNegativeButtonClicked() {

            }
        })
        dialog.show()
    }

    /*public method*/

    fun setHasUpdate(hasUpdate: Boolean) {
        this.hasUpdate = hasUpdate
    }
}
