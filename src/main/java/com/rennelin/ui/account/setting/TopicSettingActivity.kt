/*
 * Hosts the topic settings screen: it inflates a shared default layout with a toolbar, titles the
 * toolbar, and places a TopicSettingFragment into the container view, finishing itself when
 * toolbar navigation is tapped.
 */
package com.rennelin.ui.account.setting

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicSettingActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupDefaultActionBar(binding.toolbar, getString(R.string.topic_setting_title), this)
        // Runs after setContentView because the fragment goes into flContainer, which exists only
        // once the layout is set.
        setupInitView()
    }


    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager, TopicSettingFragment.newInstance(), R.id.flContainer
        )
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
