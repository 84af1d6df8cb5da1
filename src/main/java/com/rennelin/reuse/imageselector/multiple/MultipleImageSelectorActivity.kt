/*
 * Hosts the multiple image selector fragment under a fixed tag and drives its folder list from a
 * toolbar dropdown. onCreate sets a translucent status bar, inflates the layout, configures the
 * toolbar and adds the fragment with the selector mode from the launching intent, which defaults
 * to multiple. A tap on the folder area flips isShowFolder and asks the fragment to show or hide
 * its folder list. setTitleFolder shows a folder's name and resets the dropdown to closed.
 * Activity results and permission results are passed on to the same fragment, which is found by
 * its tag.
 */
package com.rennelin.reuse.imageselector.multiple

import android.content.Intent
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityMultipleImageSelectorBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class MultipleImageSelectorActivity : BaseLifeCycleActivity() {

    companion object {
        const val TAG = "MULTIPLE TYPE_IMAGE SELECTOR"
    }

    /**
     * True while the folder list is shown. It decides the arrow icon and which fragment call the
     * next tap makes.
     */
    private var isShowFolder = false
    private val binding by lazy { ActivityMultipleImageSelectorBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        binding.lnSelectFolder.setOnClickListener {
            isShowFolder = !isShowFolder
            if (isShowFolder) {
                binding.ivDropDown.setImageResource(R.drawable.ic_arrow_up)
                showListFolderImage()
            } else {
                binding.ivDropDown.setImageResource(R.drawable.ic_arrow_down)
                hideListFolderImage()
            }
        }

    }


    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                MultipleImageSelectorFragment.newInstance(intent.getIntExtra(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_MULTIPLE)),
                R.id.flContainer,
                TAG
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment must be present under TAG here, because the plain cast throws if it is
        // missing or of another type.
        val imageSelectorFragment = supportFragmentManager.findFragmentByTag(TAG) as MultipleImageSelectorFragment
        imageSelectorFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val imageSelectorFragment = supportFragmentManager.findFragmentByTag(TAG) as MultipleImageSelectorFragment
        imageSelectorFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setTitleFolder(title: String) {
        binding.tvSelectedFolder.text = title
        // Resetting the flag keeps the next tap in step with the down arrow, so that tap opens the
        // list again instead of closing it.
        isShowFolder = false
        binding.ivDropDown.setImageResource(R.drawable.ic_arrow_down)
    }

    private fun showListFolderImage() {
        val currentFragment = supportFragmentManager.findFragmentByTag(TAG)
        if (currentFragment != null && currentFragment is MultipleImageSelectorFragment) {
            currentFragment.showListFolder()
        }
    }

    private fun hideListFolderImage() {
        val currentFragment = supportFragmentManager.findFragmentByTag(TAG)
        if (currentFragment != null && currentFragment is MultipleImageSelectorFragment) {
            currentFragment.hideListFolder()
        }
    }
}
