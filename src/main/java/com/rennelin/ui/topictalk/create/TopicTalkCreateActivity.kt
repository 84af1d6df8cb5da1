/*
 * Hosts the create and edit fragment in an otherwise empty container. onCreate reads the post id
 * extra. Only on a fresh start does it place a new fragment built with that id. After recreation
 * the fragment manager restores the existing fragment, so a second copy is never added.
 */
package com.rennelin.ui.topictalk.create

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllEmptyBinding

class TopicTalkCreateActivity : BaseLifeCycleActivity() {

    private var postID: String? = null
    private val binding by lazy { ActivityAllEmptyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        postID = intent.getStringExtra(Extra.LOOKING_ID)
        if (savedInstanceState == null) {
            setupInitView()
        }
    }

    private fun setupInitView() {
        // commitNow runs the replace at once rather than queuing it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, TopicTalkCreateFragment.newInstance(postID))
            .commitNow()
    }
}
