/*
 * Shows the profile edit screen by putting ProfileEditFragment into the flContainer view under the
 * tag "ProfileEdit". The toolbar back action looks the fragment up by that same tag and lets its
 * finishWithResult close the screen. If that lookup or call throws, the activity just finishes.
 */
package com.rennelin.ui.account.profileedit

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * Edit user profile activity controller.
 */

class ProfileEditActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated on first access, which is the fitSystemWindowsAndAdjustResize call in onCreate, so
     * the same root view is the one later set as content.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags and insets are set before setContentView, in this order.
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)

        // Toolbar
        val toolbar = binding.toolbar
        val toolbarTitle = getString(R.string.account_profile_edit_title)
        setupDefaultActionBar(toolbar, toolbarTitle, this)

        setupInitView()
    }


    /**
     * Setup init view.
     */

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ProfileEditFragment.newInstance(),
            R.id.flContainer,
            "ProfileEdit"
        )
    }

    /**
     * If the tag matches no fragment, or a fragment of another type, no branch runs and the back
     * tap does nothing. Any exception thrown by the lookup or by finishWithResult closes the
     * activity without a result.
     */
    override fun onToolbarNavigation() {
        try {
            when (val editProfileFragment =
                supportFragmentManager.findFragmentByTag("ProfileEdit")) {
                is ProfileEditFragment -> {
                    editProfileFragment.finishWithResult()
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

}
