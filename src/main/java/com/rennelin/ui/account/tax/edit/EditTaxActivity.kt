/*
 * Hosts the screen for editing tax info inside the shared default layout, with a translucent
 * status bar and resize-on-keyboard window behaviour. On a fresh start it places EditTaxFragment
 * in flContainer. setupActionBar lets a fragment wire the toolbar's navigation and menu and set
 * the edit-tax title.
 */
package com.rennelin.ui.account.tax.edit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarUtils

class EditTaxActivity : BaseLifeCycleActivity() {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        toolbar = binding.toolbar.root
        // The result is set to RESULT_OK with an empty Intent before anything else, so the caller
        // sees OK however this screen is closed.
        setResult(RESULT_OK, Intent())
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) setupInitView()
    }


    /**
     * The menu default of -99 is handed to ToolbarUtils unchanged.
     */
    fun setupActionBar(menu: Int = -99, fragment: Fragment) {
        ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.profile_edit_taxinfo_edit))
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager, EditTaxFragment.newInstance(), R.id.flContainer
        )
    }

}
