/*
 * Hosts the watermark settings screen. It makes the status bar translucent, sets the shared
 * default layout and wires the toolbar with the watermark title. It then places a new
 * WatermarkFragment into the flContainer frame. Pressing the toolbar's navigation button closes
 * the activity.
 */
package com.rennelin.ui.account.setting.watermark

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class WatermarkActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated lazily on first use in onCreate, so the same view tree is used for the window
     * setup, setContentView and the toolbar.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupDefaultActionBar(
            binding.toolbar, getString(R.string.topic_setting_message_setting_watermark_title), this
        )
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager, WatermarkFragment.newInstance(),
            R.id.flContainer
        )
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
