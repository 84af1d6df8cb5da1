/*
 * Hosts AdminContactFragment in its flContainer and lets that fragment set the toolbar title once
 * the page data arrives; the toolbar's navigation button closes the activity.
 */
package com.rennelin.ui.account.admincontact

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class AdminContactActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            AdminContactFragment.newInstance(),
            R.id.flContainer
        )
    }

    /**
     * Called by AdminContactFragment with the response title; the activity passes itself as the
     * ToolbarNavigation listener.
     */
    fun setToolbar(title: String) {
        with(binding.toolbar) {
            setupDefaultActionBar(this, title, this@AdminContactActivity)
        }
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
