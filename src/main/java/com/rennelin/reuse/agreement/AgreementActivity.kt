/*
 * Shows the agreement as a full screen: it makes the status bar translucent and sets a toolbar
 * titled from agreement_title with this activity handling navigation. It then places a fresh
 * AgreementFragment into flContainer.
 */
package com.rennelin.reuse.agreement

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class AgreementActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        setupDefaultActionBar(
            binding.toolbar,
            getString(R.string.agreement_title),
            this
        )

        // This runs after setContentView because the fragment goes into flContainer, which lives
        // inside binding.root.
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            AgreementFragment.newInstance(),
            R.id.flContainer
        )
    }

    /**
     * Toolbar navigation simply finishes the activity.
     */
    override fun onToolbarNavigation() {
        finish()
    }
}
