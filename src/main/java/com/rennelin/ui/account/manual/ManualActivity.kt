/*
 * Hosts the manual list screen. On creation it makes the status bar translucent, shows the shared
 * default layout with a toolbar titled from a string resource, and places a new ManualFragment
 * into the flContainer frame. The toolbar's navigation action closes the activity.
 */
package com.rennelin.ui.account.manual

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class ManualActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so the
     * toolbar lookup afterwards uses the same binding.
     */
    private val binding: ActivityAllDefaultBinding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        val title = getString(R.string.manual)
        setupDefaultActionBar(toolbar, title, this)

        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ManualFragment.newInstance(),
            R.id.flContainer
        )
    }

    override fun onToolbarNavigation() = finish()

}
