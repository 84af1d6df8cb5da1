/*
 * Hosts the unarchive chat screen. It inflates the shared default layout, draws under a
 * translucent status bar, sets the toolbar's back button and title, and places
 * UnArchiveChatFragment in flContainer. The toolbar's navigation tap goes through
 * onToolbarNavigation to the normal back handling.
 */
package com.rennelin.ui.account.setting.unarchive

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class UnArchiveChatActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)



        setUpBackButton(binding.toolbar.root)
        setupDefaultActionBar(
            binding.toolbar,
            getString(R.string.messagechat_list_unarchive_title),
            this@UnArchiveChatActivity
        )

        // Set UnArchiveChatFragment
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            UnArchiveChatFragment.newInstance(),
            R.id.flContainer
        )

    }

    override fun onToolbarNavigation() {
        onBackPressed()
    }

}
