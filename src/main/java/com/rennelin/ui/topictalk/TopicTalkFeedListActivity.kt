/*
 * Hosts one LookingListFragment for a list mode and profile ID read from the launching intent.
 * onCreate sets the layout, reads both extras, picks the toolbar title, then commits the fragment
 * under a fixed tag. The toolbar's back action later finds the fragment by that same tag and asks
 * it to finish with a result.
 */
package com.rennelin.ui.topictalk

import android.content.Context
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.topictalk.list.LookingListFragment
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.enums.LookingListType
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicTalkFeedListActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    private var mode = ""
    private var profileID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)

        mode = intent.getStringExtra(Extra.MODE) ?: ""
        profileID = intent.getStringExtra(Extra.MEM_ID) ?: ""
        setupToolbar()
        setupInitView()
    }

    private fun setupToolbar() {
        val sp = getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val memProfileID = sp.getString(SharedPreferences.USER_PROFILE_ID, null)
        // An empty profile ID, or one equal to the stored user's own ID, gets the mode-specific
        // title; any other profile gets the generic count title.
        if (profileID == "" || memProfileID == profileID) {
            setupDefaultActionBar(binding.toolbar, LookingListType.title(this, mode), this)
        } else {
            setupDefaultActionBar(
                binding.toolbar,
                getString(R.string.account_profile_looking_count_title),
                this
            )
        }
    }

    private fun setupInitView() {
        // commitNow runs the transaction synchronously, so the fragment is already findable by its
        // tag before onCreate returns.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.flContainer,
                LookingListFragment.newInstance(mode, profileID),
                "FeedListActivity"
            ).commitNow()
    }

    override fun onToolbarNavigation() {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("FeedListActivity")
            if (fragment is LookingListFragment) {
                fragment.finishWithResult()
            }
        } catch (e: Exception) {
            // If finding or finishing the fragment throws, the activity closes itself with a
            // slide-out-right exit animation.
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }
}
