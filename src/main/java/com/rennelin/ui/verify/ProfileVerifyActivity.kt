/*
 * Shows one of three verification screens in a single container, choosing it from the MODE extra
 * and finishing straight away when the mode is not recognised. Every screen is placed under the
 * same tag, so checkFragment can look it up by that tag and switch the toolbar between its start
 * icon (first card step) and its end icon (second card step). Fragments open later steps through
 * addFragment, which refreshes the icon afterwards. Both toolbar icons lead to onBackPressed,
 * which either pops the back stack or finishes the activity once the stack is empty.
 */
package com.rennelin.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityProfileVerifyBinding
import com.rennelin.ui.verify.email.VerifyEmailFragment
import com.rennelin.ui.verify.phone.VerifyPhoneFragment
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardFirstFragment
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardSecondFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class ProfileVerifyActivity : BaseLifeCycleActivity(), View.OnClickListener {
    private val binding by lazy { ActivityProfileVerifyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        // A missing MODE extra becomes an empty string, which falls through to the else branch and
        // finishes the activity.
        setupInitView(intent.getStringExtra(Extra.MODE) ?: "")
        setToolbar()
    }

    //region init view fragment
    private fun setupInitView(mode: String) {
        // commitNow applies each replace synchronously, so the fragment can be found by its tag as
        // soon as this method returns.
        when (mode) {
            "VERIFY_EMAIL" -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContainer, VerifyEmailFragment.newInstance(), "ProfileVerifyActivity")
                    .commitNow()
            }
            "VERIFY_ID_CARD" -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.flContainer,
                        VerifyProfileCardFirstFragment.newInstance(),
                        "ProfileVerifyActivity")
                    .commitNow()
            }
            "VERIFY_PHONE" -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContainer, VerifyPhoneFragment.newInstance(), "ProfileVerifyActivity")
                    .commitNow()
            }
            else -> {
                finish()
            }
        }
    }
    //endregion

    //region check fragment and set icon
    private fun checkFragment() {
        // Every screen shares this tag, so the branch is chosen by the fragment's type; any other
        // type leaves the icons as they are.
        val currentFragment = supportFragmentManager.findFragmentByTag("ProfileVerifyActivity")
        if (currentFragment is VerifyProfileCardFirstFragment) {
            showStartIcon()
        } else if (currentFragment is VerifyProfileCardSecondFragment) {
            showEndIcon()
        }
    }
    //endregion

    //region init toolbar
    private fun setToolbar() {
        // The toolbar starts with the end icon whatever the mode, until checkFragment runs after
        // an add or a pop.
        binding.tvToolbarTitle.text = getString(R.string.profile_verify_title_start)
        showEndIcon()
        // Listeners go on both each layout and its image, so a tap on either one reaches onClick.
        binding.layoutEndIcon.setOnClickListener(this)
        binding.ivEndIcon.setOnClickListener(this)
        binding.layoutStartIcon.setOnClickListener(this)
        binding.ivStartIcon.setOnClickListener(this)
    }
    //endregion

    //region show start icon
    private fun showStartIcon() {
        // Only one icon layout is visible at a time; this pair and showEndIcon keep that rule.
        binding.layoutEndIcon.gone()
        binding.layoutStartIcon.visible()
    }
    //endregion

    //region show end icon
    private fun showEndIcon() {
        binding.layoutStartIcon.gone()
        binding.layoutEndIcon.visible()
    }
    //endregion

    //region add new Fragment
    fun addFragment(fragment: Fragment, tag: String?) {
        // The icon is checked after the add so that the toolbar matches the fragment just shown.
        ActivityUtils.addNewFragment(supportFragmentManager, fragment, R.id.flContainer, tag)
        checkFragment()
    }
    //endregion

    //region handle onBack button press
    override fun onBackPressed() {
        currentFocus?.clearFocus()
        // With nothing on the back stack the activity closes itself instead of using the default
        // handling.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            super.onBackPressed()
            // After the pop, the newly uncovered fragment decides which icon is shown.
            checkFragment()
        }
    }
    //endregion

    //region handle onClick and back to previous screen
    override fun onClick(view: View?) {
        // The views are compared by reference against the four toolbar views, so clicks on any
        // other view are ignored.
        if (view == binding.layoutEndIcon
            || view == binding.ivEndIcon
            || view == binding.layoutStartIcon
            || view == binding.ivStartIcon) {
            // The keyboard is hidden first, then the toolbar tap follows the same path as the
            // system back button.
            KeyboardUtils.hideKeyboard(this)
            onBackPressed()
        }
    }
    //endregion
}
