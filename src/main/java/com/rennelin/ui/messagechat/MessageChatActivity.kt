/*
 * Hosts the message chat screen. It makes the status bar translucent and shows the shared default
 * layout. Its toolbar becomes the action bar, with an up arrow and no built-in title. A
 * MessageChatFragment is built from the launching intent's extras and placed into the flContainer
 * slot.
 */
package com.rennelin.ui.messagechat

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class MessageChatActivity : BaseLifeCycleActivity() {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupInitView() = with(binding) {
        // The null check keeps a second fragment from being added when one already fills
        // flContainer, for example after the activity is recreated. A missing string extra becomes
        // an empty string, and a missing FROM_CHAT_LIST becomes false.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) ActivityUtils.addFragmentToActivity(
             supportFragmentManager,
             MessageChatFragment.newInstance(
                 intent.getStringExtra(Extra.QUICK_CHAT_MSG) ?: "",
                 intent.getStringExtra(Extra.RECEIVER_ID) ?: "",
                 intent.getStringExtra(Extra.TOPIC_ID) ?: "",
                 intent.getStringExtra(Extra.TOPIC_WEB_TYPE_ID) ?: "",
                 intent.getStringExtra(Extra.TOPIC_TYPE_ID) ?: "",
                 intent.getStringExtra(Extra.TOPIC_OWNER_ID) ?: "",
                 intent.getBooleanExtra(Extra.FROM_CHAT_LIST, false),
                 intent.getStringExtra(Extra.CHAT_TO_ID) ?: "",
             ),
             R.id.flContainer
        )
        // The MEMBER_NAME extra goes into the toolbar's own text view because the action bar title
        // is turned off.
        toolbar.tvToolbarTitle.text = intent.getStringExtra(Extra.MEMBER_NAME)
    }
}
