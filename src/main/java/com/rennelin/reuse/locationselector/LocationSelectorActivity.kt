/*
 * Shows the location picker screen. onCreate makes the status bar translucent, inflates the shared
 * default layout and sets its toolbar as the action bar with an up arrow and a custom title. It
 * then places a new LocationSelectorFragment into the flContainer frame.
 */
package com.rennelin.reuse.locationselector

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class LocationSelectorActivity : BaseLifeCycleActivity() {
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar(){
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        // The built-in title is hidden so that only the toolbar's own TextView shows the title
        // string.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.reuse_selectlocation_title)
    }

    private fun setupInitView(){
        ActivityUtils.addFragmentToActivity(supportFragmentManager, LocationSelectorFragment.newInstance(), R.id.flContainer)
    }
}
