/*
 * Hosts TopicTalkDetailFragment, passing it a talk ID and five flags read from the launching
 * intent. onCreate sets up the window and toolbar, reads the extras, then adds the fragment under
 * the tag "TopicTalkDetail". The toolbar back action finds the fragment by that tag so it can
 * finish with a result. Any boolean extra that is missing counts as false.
 */
package com.rennelin.ui.topictalkdetail

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicTalkDetailActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    private var talkID = ""
    private var isComment = false
    private var isReply = false
    private var isMentionMatchOffer = false
    private var isScrollToLastComment = false
    private var isSticky = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(this.binding.root)
        setupDefaultActionBar(binding.toolbar, getString(R.string.topic_talk_detail_title), this)
        // If the extra is missing, toString on the null result gives the text "null", so talkID is
        // never null.
        talkID = intent.getStringExtra(Extra.LOOKING_ID).toString()
        isComment = intent.getBooleanExtra(Extra.LOOKING_IS_COMMENT,false)
        isReply = intent.getBooleanExtra(Extra.LOOKING_IS_REPLY,false)
        isMentionMatchOffer = intent.getBooleanExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER,false)
        isScrollToLastComment = intent.getBooleanExtra(Extra.LOOKING_IS_SCROLLTOLAST,false)
        isSticky = intent.getBooleanExtra(Extra.LOOKING_IS_STICKY,false)
        setupInitView()
    }

    private fun setupInitView() {

        // The tag given here must match the one that onToolbarNavigation looks up.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            TopicTalkDetailFragment.newInstance(talkID,isComment,isReply,isMentionMatchOffer,isScrollToLastComment,isSticky),
            R.id.flContainer,
            "TopicTalkDetail"
        )

    }

    override fun onToolbarNavigation() {
        try {
            // If no fragment has this tag, the cast throws. The catch then finishes the activity
            // directly with the slide-out animation.
            val fragment = supportFragmentManager.findFragmentByTag("TopicTalkDetail") as TopicTalkDetailFragment
            fragment.finishWithResult()
        }catch (e:Exception){
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right);
        }


    }

}
