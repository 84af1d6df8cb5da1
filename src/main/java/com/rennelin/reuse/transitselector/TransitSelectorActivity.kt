/*
 * Hosts TransitSelectorFragment on a screen with a translucent status bar and a toolbar with an
 * empty title. onCreate applies window styling, sets the bound layout, makes the toolbar the
 * action bar with an up arrow, then adds the fragment into flContainer, which handles the up press
 * and the result.
 */
package com.rennelin.reuse.transitselector

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class TransitSelectorActivity : BaseLifeCycleActivity() {
    /**
     * Lazy, so the layout is inflated on first access in onCreate, once the activity has a
     * layoutInflater.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.tvToolbarTitle.text = ""
    }

    private fun setupInitView() {
        val topicFragment = TransitSelectorFragment.newInstance()
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            topicFragment,
            R.id.flContainer
        )
    }
}
