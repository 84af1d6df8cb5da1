/*
 * Hosts the university picker. It shows the shared default layout with a translucent status bar,
 * turns the toolbar into the action bar with an up arrow and an empty title, and places
 * UniversitySelectorFragment into flContainer. The fragment handles the up arrow and returns the
 * chosen university as this activity's result.
 */
package com.rennelin.reuse.universityselector

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class UniversitySelectorActivity : BaseLifeCycleActivity() {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        binding.toolbar.run {
            setSupportActionBar(root)
            supportActionBar
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            tvToolbarTitle.text = ""
        }
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            UniversitySelectorFragment.newInstance(),
            R.id.flContainer
        )
    }
}
