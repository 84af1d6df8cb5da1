/*
 * Hosts TopicNearByFragment under a default toolbar, passing it a topic id read from the launching
 * intent.
 */
package com.rennelin.ui.topicnearby

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicNearByActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)

        setupDefaultActionBar(
            binding.toolbar,
            getString(R.string.topic_nearby_location),
            this
        )

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            // A missing extra falls back to "0", so the fragment always receives a non-null id.
            val topicID = intent.getStringExtra(Extra.MYSTOCK_ID) ?: "0"
            setupInitView(topicID)
        }
    }

    private fun setupInitView(topicID: String) {
        // replace clears anything in flContainer, and commitNow attaches the fragment
        // synchronously before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer, TopicNearByFragment.newInstance(topicID)
            ).commitNow()
    }

    /**
     * The toolbar's navigation button simply closes this screen.
     */
    override fun onToolbarNavigation() = finish()
}
