/*
 * Hosts a MultiSelectionFragment in the shared default layout and titles the toolbar from the
 * "mode" intent extra. onCreate sets the translucent status bar, the content view and the action
 * bar. Then setUpToolbar reads the extra, and the fragment is added to flContainer.
 */
package com.rennelin.ui.messagefeed_multiselect

import android.content.Intent
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class MultiSelectionActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        binding.toolbar.also {
            setupDefaultActionBar(
                it,
                "",
                this
            )
        }
        setUpToolbar()
        // The extra goes to the fragment unchanged, so the fragment may receive null.
        val mode: String? = intent.getStringExtra("mode")
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            MultiSelectionFragment.newInstance(mode), R.id.flContainer
        )
    }

    private fun setUpToolbar() {
        val intent: Intent? = intent
        intent?.extras?.let {
            val mode = it.getString("mode")
            // Only the exact value "mode notification" selects the feed title. Any other mode,
            // including a missing "mode" key, falls back to the message title.
            binding.toolbar.tvToolbarTitle.text =
                if (mode == "mode notification") getString(R.string.notification_tab_feed)
                else getString(R.string.notification_tab_message)
        } ?: run {
            // Runs only when the intent carries no extras at all.
            binding.toolbar.tvToolbarTitle.text = getString(R.string.notification_tab_message)
        }
    }

    override fun onToolbarNavigation() {
      onBackPressed()
    }
}
