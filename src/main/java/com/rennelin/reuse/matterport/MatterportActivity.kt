/*
 * Hosts a full-screen page for a Matterport URL. It reads the URL from its launching Intent and
 * places a MatterportFragment carrying that URL into flContainer, beneath a toolbar with an up
 * arrow and an empty white title.
 */
package com.rennelin.reuse.matterport

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class MatterportActivity : BaseLifeCycleActivity() {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        // The content view is set before setupActionBar, because the toolbar comes from this
        // layout's binding.
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.all_white))
        binding.toolbar.tvToolbarTitle.text = ""
    }

    private fun setupInitView() {
        // The URL may be null. It is passed on as-is, and the fragment finishes this activity when
        // it finds no URL.
        val matterportUrl = intent?.getStringExtra(Extra.MATTERPORT_URL)
        ActivityUtils.addFragmentToActivity(supportFragmentManager, MatterportFragment.newInstance(matterportUrl), R.id.flContainer)
    }
}
