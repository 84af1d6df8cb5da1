/*
 * Shows ReportProblemFragment under the default toolbar, titled with the select_contact string.
 * Tapping the toolbar navigation finishes the activity.
 */
package com.rennelin.ui.reportproblem

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class ReportProblemActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        // Passing this as the ToolbarNavigation routes the toolbar navigation tap to
        // onToolbarNavigation below.
        setupDefaultActionBar(binding.toolbar, getString(R.string.select_contact), this)
        setupInitView()
    }

    private fun setupInitView() {
        // flContainer is the container in the shared ActivityAllDefaultBinding layout.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ReportProblemFragment.newInstance(),
            R.id.flContainer
        )
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
