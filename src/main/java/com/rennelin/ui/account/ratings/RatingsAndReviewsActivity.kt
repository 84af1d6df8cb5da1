/*
 * Hosts the ratings and reviews screen in the shared default layout. It sets a translucent status
 * bar and a titled toolbar, reads a member id and name from the launching intent, and places a
 * RatingsAndReviewsFragment built from them in flContainer.
 */
package com.rennelin.ui.account.ratings

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class RatingsAndReviewsActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        setupDefaultActionBar(binding.toolbar, "Ratings & Reviews", this)

        // Either extra is null when absent, and the null is passed to the fragment as is.
        val memId = intent.getStringExtra(Extra.MEM_ID)
        val memberName = intent.getStringExtra(Extra.MEMBER_NAME)

        setupInitView(memId, memberName)

    }

    private fun setupInitView(memId: String?, memberName: String?) {
        ActivityUtils.addFragmentToActivity(supportFragmentManager,
                RatingsAndReviewsFragment.newInstance(memId, memberName),
                R.id.flContainer)
    }

    /**
     * Toolbar navigation closes this screen.
     */
    override fun onToolbarNavigation() {
        finish()
    }

}
