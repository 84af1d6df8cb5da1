/*
 * Hosts the boost preview summary screen. It reads the boost type and a
 * MyStockMultiActionParamsModel from the launching Intent, sets the toolbar title from the boost
 * type, and places BoostPreviewSummaryFragment in the container. The fragment is stored under TAG
 * so that toolbar navigation can find it and let it close the screen with a result.
 */
package com.rennelin.ui.boost.preview

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.toolbar.ToolbarNavigation

class BoostPreviewSummaryActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private var myStockMultiActionParamsModel: MyStockMultiActionParamsModel? = null

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    private var boostType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)

        setContentView(binding.root)

        // -1 is the default when the extra is missing, and setupInitView treats it as the signal
        // to close the screen.
        boostType = intent.getIntExtra(AUTOMATE_TYPE, -1)
        myStockMultiActionParamsModel = intent.getParcelableExtra("mystock selected")

        with(binding) {
            setupDefaultActionBar(
                toolbar,
                AutomateBoostType.getText(this@BoostPreviewSummaryActivity, boostType),
                this@BoostPreviewSummaryActivity
            )
        }

        setupInitView(boostType, myStockMultiActionParamsModel)
    }

    private fun setupInitView(boostType: Int, myStockMultiActionParamsModel: MyStockMultiActionParamsModel?) {

        // With no boost type there is nothing to show, so the screen closes with the slide-out
        // animation. Otherwise commitNow attaches the fragment right away, so it can be found by
        // tag as soon as onCreate returns.
        if (boostType == -1) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.flContainer,
                BoostPreviewSummaryFragment.newInstance(boostType,myStockMultiActionParamsModel),
                TAG
            ).commitNow()
        }
    }

    override fun onToolbarNavigation() {
        // Only a BoostPreviewSummaryFragment found under TAG is asked to finish. If that call
        // throws, the activity finishes itself instead.
        try {
            val fragment = supportFragmentManager.findFragmentByTag(TAG)
            if (fragment is BoostPreviewSummaryFragment)
                fragment.finishWithResult()
        } catch (ex: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

}
