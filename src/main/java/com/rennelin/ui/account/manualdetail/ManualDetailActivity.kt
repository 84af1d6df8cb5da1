/*
 * Hosts ManualDetailFragment under a toolbar whose title comes from the intent's manual title, or
 * is blank when that extra is absent. The manual id from the intent is handed to the fragment
 * placed in flContainer. The toolbar's navigation action closes the activity.
 */
package com.rennelin.ui.account.manualdetail

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class ManualDetailActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        setupDefaultActionBar(
            view = binding.toolbar,
            title = intent.getStringExtra(Extra.MANUAL_TITLE) ?: "",
            activity = this
        )

        setupInitView()
    }

    private fun setupInitView() {
        // When the extra is missing, the id falls back to -99, which matches the fragment's own
        // default.
        val manualID = intent.getIntExtra(Extra.MANUAL_ID, -99)
        ActivityUtils.addFragmentToActivity(supportFragmentManager, ManualDetailFragment.newInstance(manualID), R.id.flContainer)
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
