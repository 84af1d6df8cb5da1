/*
 * Hosts a YoutubePlayerFragment in the shared default layout, passing the video id from the
 * YOUTUBE_ID intent extra. It also exposes hideToolbar and showToolbar so other code can hide or
 * restore the toolbar root. Toolbar navigation finishes the activity.
 */
package com.rennelin.reuse.youtubeplayer

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * Implements to show youtube player screen.
 */
class YoutubePlayerActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)

        setContentView(binding.root)

        // Setup toolbar
        val toolbar = binding.toolbar
        // The title is left empty because only the video id is read from the intent.
        setupDefaultActionBar(toolbar, "", activity = this)

        setupInitView()
    }

    private fun setupInitView() {
        // The id extra is required; a launching intent without it makes the !! throw.
        val youtubeID = intent.getStringExtra(Extra.YOUTUBE_ID)!!
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            YoutubePlayerFragment.newInstance(youtubeID),
            R.id.flContainer
        )
    }

    fun hideToolbar() {
        binding.toolbar.root.gone()
    }

    fun showToolbar() {
        binding.toolbar.root.visible()
    }

    override fun onToolbarNavigation() {
        finish()
    }

}
