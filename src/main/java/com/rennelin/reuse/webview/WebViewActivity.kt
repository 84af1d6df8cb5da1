/*
 * Full-screen host for web content. It applies the translucent status bar and sets the shared
 * default layout. It then titles the toolbar from an intent extra and adds a WebViewFragment into
 * flContainer, built from the URL and browser-mode extras of the same intent. Toolbar navigation
 * simply finishes the activity.
 */
package com.rennelin.reuse.webview

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * Implements to show webview screen.
 */
class WebViewActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)

        setContentView(binding.root)

        // Setup toolbar
        val toolbar = binding.toolbar
        // A missing title extra becomes an empty title rather than null.
        val title = intent.getStringExtra(Extra.NOTIFICATION_PROMOTION_TITLE).orEmpty()
        setupDefaultActionBar(toolbar, title, activity = this)

        setupInitView()
    }

    private fun setupInitView() {
        // The URL extra is required; if the launching intent lacks it, the !! throws and the
        // screen never opens.
        val webURL = intent.getStringExtra(Extra.NOTIFICATION_PROMOTION_URL)!!
        val isNotUseInAppBrowser = intent.getBooleanExtra(Extra.IS_NOT_USE_INAPP_BROWSER, false)
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            WebViewFragment.newInstance(webURL, isNotUseInAppBrowser),
            R.id.flContainer
        )
    }

    override fun onToolbarNavigation() {
        finish()
    }

}
