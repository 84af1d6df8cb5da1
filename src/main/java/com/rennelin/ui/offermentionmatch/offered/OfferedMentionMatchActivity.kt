/*
 * Hosts the offered-list screen: it makes the status bar translucent, shows the gradient layout
 * with a toolbar titled from a string resource, reads the offer list ID from the launching intent
 * and places an OfferedMentionMatchFragment built from that ID into the flContainer frame. Toolbar
 * navigation closes the activity.
 */
package com.rennelin.ui.offermentionmatch.offered

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllGradientDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class OfferedMentionMatchActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy { ActivityAllGradientDefaultBinding.inflate(layoutInflater) }
    private var offerListID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupDefaultActionBar(binding.toolbar, getString(R.string.topic_talk_offered_title), this)
        // A missing extra becomes an empty string, which is still handed to the fragment and from
        // there to the load request.
        offerListID = intent.getStringExtra(Extra.LOOKING_OFFER_LIST_ID) ?: ""
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            OfferedMentionMatchFragment.newInstance(offerListID),
            R.id.flContainer
        )
    }


    override fun onToolbarNavigation() {
        this.finish()
    }
}
