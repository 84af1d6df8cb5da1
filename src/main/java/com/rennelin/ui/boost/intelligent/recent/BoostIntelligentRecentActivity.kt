/*
 * Hosts the recent-history screen. It reads a boost type and a parcelable History list from the
 * launching intent, sets a titled toolbar, and passes both to a BoostIntelligentRecentFragment
 * placed in flContainer under TAG. Toolbar navigation is routed to that fragment, so the screen
 * closes the same way as with a back press.
 */
package com.rennelin.ui.boost.intelligent.recent

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.boost.History
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class BoostIntelligentRecentActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 when the intent carries no AUTOMATE_TYPE extra, and is passed on to the fragment
     * unchanged.
     */
    private var boostType: Int = -1
    private var itemsHistory: ArrayList<History>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        boostType = intent.getIntExtra(AUTOMATE_TYPE,-1)
        itemsHistory = intent.getParcelableArrayListExtra("INTELLIGENT_HISTORY")
        setupDefaultActionBar(binding.toolbar, getString(R.string.topic_boost_text_button_recent), this)
        setupInitView(itemsHistory,boostType)
    }
    private fun setupInitView(itemList: ArrayList<History>?, boostType: Int) {
        // commitNow attaches the fragment synchronously, so findFragmentByTag(TAG) in
        // onToolbarNavigation can find it straight away.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                BoostIntelligentRecentFragment.newInstance(boostType, itemList),
                TAG
            )
            .commitNow()
    }
    override fun onToolbarNavigation() {
        // If the lookup or the call throws, the activity finishes itself with the same slide-out
        // animation but sets no result.
        try {
            val fragment = supportFragmentManager.findFragmentByTag(TAG)
            (fragment as? BoostIntelligentRecentFragment)?.finishWithResult()
        } catch (e: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }
}
