/*
 * Hosts ProjectSelectorFragment on a screen with its own toolbar. onCreate sets a translucent
 * status bar, the layout and the action bar, then adds the fragment to flContainer. The fragment
 * gets the property type id and the source feature from the intent extras.
 */
package com.rennelin.reuse.projectselector

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class ProjectSelectorActivity : BaseLifeCycleActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this@ProjectSelectorActivity)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        // The built-in title is hidden; the title text goes into the toolbar's own TextView
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.reuse_selectproject_title)
    }

    private fun setupInitView() {
        // Both intent extras are required: the !! operators throw if the launching intent lacks
        // either one.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ProjectSelectorFragment.newInstance(
                intent.getStringExtra(Extra.PROPERTY_TYPE_ID)!!,
                intent.getStringExtra(Extra.FROM)!!
            ),
            R.id.flContainer
        )
    }
}
