/*
 * Hosts the looking-search screen: it inflates the shared default layout, applies a translucent
 * status bar with resize handling, and sets a toolbar titled with the search string. It then adds
 * LookingSearchFragment under the tag "LookingSearch". The toolbar's back action looks that tag up
 * so the fragment can finish with a result, and otherwise finishes directly with a slide-out
 * animation.
 */
package com.rennelin.ui.lookingsearch

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class LookingSearchActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupDefaultActionBar(binding.toolbar, getString(R.string.all_search), this)
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, LookingSearchFragment.newInstance(), R.id.flContainer, "LookingSearch")
    }

    override fun onToolbarNavigation() {
        try {
            // If no fragment has that tag, casting null to the non-null type throws, and the catch
            // branch closes the activity itself.
            val f = supportFragmentManager.findFragmentByTag("LookingSearch") as LookingSearchFragment
            f.finishWithResult()
        } catch (e: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

}
