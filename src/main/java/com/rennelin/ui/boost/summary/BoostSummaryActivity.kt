/*
 * Hosts BoostSummaryFragment under a toolbar and builds the fragment from the automate type, the
 * JSON summary and a TopicAutoBoost taken from the intent extras. The activity closes at once when
 * the type extra is missing. Toolbar navigation goes to the fragment's finishWithResult, and if
 * that throws, the activity finishes itself with a slide-out animation instead.
 */
package com.rennelin.ui.boost.summary

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class BoostSummaryActivity : BaseLifeCycleActivity() , ToolbarNavigation{


    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        val toolbarTitle = getString(R.string.topic_boost_title_summary)
        setupDefaultActionBar(toolbar, toolbarTitle, this)
        // -99 is the default returned when AUTOMATE_TYPE is absent and acts as the marker for a
        // missing type.
        setupInitView(
            type=intent.getIntExtra("AUTOMATE_TYPE",-99),
            jsonSummary=intent.getStringExtra("BOOST_SUMMARY"),
            topicAutoBoost = intent.getParcelableExtra("autoboost"))
    }

    private fun setupInitView(type: Int?, jsonSummary: String?,topicAutoBoost: TopicAutoBoost?){
        // A missing type closes the activity without ever adding a fragment.
        if(type == null || type == -99 ){
            finish()
            return
        }

        // commitNow attaches the fragment synchronously, so it can be found by TAG as soon as
        // onCreate returns; a null summary is passed as an empty string.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, BoostSummaryFragment.newInstance(type, jsonSummary.orEmpty(),topicAutoBoost), TAG)
            .commitNow()

    }

    override fun onToolbarNavigation() {
        // If no BoostSummaryFragment is found under TAG, the safe calls do nothing and the
        // activity stays open.
        try {
            (supportFragmentManager.findFragmentByTag(TAG) as? BoostSummaryFragment)?.finishWithResult()
        } catch (e: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

}
