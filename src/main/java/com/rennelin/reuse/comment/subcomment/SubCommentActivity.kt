/*
 * Shows one SubCommentFragment, built from intent extras, inside the default layout with a
 * translucent status bar and a toolbar that has a back arrow but no title. onCreate sets the
 * window flag, sets the content, sets up the toolbar and then adds the fragment under a fixed tag.
 * onActivityResult looks up that same tag to pass successful results on to the fragment.
 */
package com.rennelin.reuse.comment.subcomment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.Comment
import com.rennelin.data.Reply
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class SubCommentActivity : BaseLifeCycleActivity() {
    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupInitView() {
        val supportFragmentManager = supportFragmentManager
        // All four of these extras must be present, because a missing one throws a
        // NullPointerException through the `!!` operator; the two boolean flags passed below
        // default to false.
        val topicId = intent.getStringExtra(Extra.TOPIC_ID)!!
        val comment = intent.getParcelableExtra<Comment>(Extra.COMMENT)!!
        val replyList = intent.getParcelableArrayListExtra<Reply>(Extra.REPLY_LIST)!!
        val featureId = intent.getStringExtra(Extra.FEATURE_ID)!!

        ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                SubCommentFragment.newInstance(
                        topicId,
                        comment,
                        replyList,
                        featureId,
                        intent.getBooleanExtra(Extra.FORCE_FOCUS, false),
                        intent.getBooleanExtra(Extra.TOPIC_DELETED, false),
                ),
                R.id.flContainer,
                "SUB COMMENT FRAGMENT"
        )
    }

    /**
     * Only RESULT_OK results are passed on; the cast expects the tagged fragment to exist and be a
     * SubCommentFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fragment = supportFragmentManager.findFragmentByTag("SUB COMMENT FRAGMENT")
            (fragment as SubCommentFragment).onActivityResult(requestCode, resultCode, data)
        }
    }
}
