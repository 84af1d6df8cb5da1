/*
 * Hosts the tax information screen: it makes the status bar translucent, shows a shared default
 * layout with a titled toolbar and puts a TaxFragment, given the member ID it was started with,
 * into the container. Toolbar navigation closes the activity.
 */
package com.rennelin.ui.account.tax

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TaxActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupDefaultActionBar(binding.toolbar, title = getString(R.string.profile_edit_taxinfo), this)
        setupInitView()
    }

    private fun setupInitView() {
        // The MEM_ID extra is required: if the starting intent lacks it, the non-null assertion
        // throws during onCreate.
        val taxFragment =
            TaxFragment.newInstance(viewMemID = intent.getStringExtra(Extra.MEM_ID)!!)
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            taxFragment,
            R.id.flContainer
        )
    }

    override fun onToolbarNavigation() {
        finish()
    }
}
