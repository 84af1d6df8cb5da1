/*
 * Hosts the topic detail screen. It reads the topic id and an optional frag value from the
 * launching Intent. It then places a TopicDetailFragment built from them into the container
 * layout. As a DialogCloseListener, it starts the Google Play review prompt whenever a dialog
 * reports that it closed.
 */
package com.rennelin.ui.topicdetail

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityTopicDetailBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.google.GooglePlayUtils

class TopicDetailActivity : BaseLifeCycleActivity(), DialogCloseListener {

    /**
     * Inflated on first access, which happens in onCreate's setContentView.
     */
    private val binding : ActivityTopicDetailBinding by lazy{
        ActivityTopicDetailBinding.inflate(layoutInflater)
    }
    private var topicID : String = "0"
    private var frag : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        // A missing extra falls back to "0", so the fragment always receives a non-null id. The
        // frag value stays null when absent.
        topicID = intent.getStringExtra(Extra.MYSTOCK_ID) ?: "0"
        frag = intent.getStringExtra(Extra.FEATURE_MYSTOCK)

        setupInitView(topicID)

    }

    /**
     * The fragment is added under the tag "MY_STOCK_DETAIL" into fl_my_stock_detail_container.
     */
    private fun setupInitView(topicID : String) {
        ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                TopicDetailFragment.newInstance(topicID, frag),
                R.id.fl_my_stock_detail_container, "MY_STOCK_DETAIL")
    }

    override fun handleDialogClose(dialog: DialogInterface) {
        // The completion callback is left empty, so nothing happens after the review flow returns.
        GooglePlayUtils.showReviewApp(this) {

        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }
}
