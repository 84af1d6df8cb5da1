/*
 * Shows a comment-writing screen: it applies a translucent status bar, inflates the shared default
 * layout, and adds a CommentFragment to its container. The topic, comment type, comment id and
 * feature id it was started with are forwarded to that fragment, and the toolbar's navigation
 * button closes the screen.
 */
package com.rennelin.reuse.comment.add

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class CommentActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        setupDefaultActionBar(binding.toolbar, "", this)
        setupInitView()
    }

    private fun setupInitView() {
        val fm = supportFragmentManager
        // Any missing extra becomes an empty string, so the fragment always receives four non-null
        // values.
        val stockId = intent.getStringExtra(Extra.TOPIC_ID) ?: ""
        val commentType = intent.getStringExtra(Extra.COMMENT_TYPE) ?: ""
        val commentId = intent.getStringExtra(Extra.COMMENT_ID) ?: ""
        val featureId = intent.getStringExtra(Extra.FEATURE_ID) ?: ""
        val fragment = CommentFragment.newInstance(stockId, commentType, commentId, featureId)
        // Runs on every onCreate, including when the activity is recreated.
        ActivityUtils.addFragmentToActivity(fm, fragment, R.id.flContainer)
    }

    /**
     * The toolbar's back or up button closes the screen without setting a result.
     */
    override fun onToolbarNavigation() {
        finish()
    }
}
