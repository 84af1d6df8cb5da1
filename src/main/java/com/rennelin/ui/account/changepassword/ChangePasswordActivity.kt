/*
 * Hosts ChangePasswordFragment under a toolbar titled with the change-password string and sends
 * toolbar navigation to that fragment. The fragment is committed synchronously under TAG, and
 * onToolbarNavigation finds it by the same tag and calls its finishWithResult.
 */
package com.rennelin.ui.account.changepassword

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.verify.MemberActivateAddResponse
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

const val TAG = "ChangePasswordActivity"

class ChangePasswordActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }
    private var data : MemberActivateAddResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        with(binding){
            setupDefaultActionBar(toolbar, getString(R.string.moremenu_profile_change_password), this@ChangePasswordActivity)
            setupInitView()
        }
    }
    /**
     * commitNow attaches the fragment before onCreate returns, so a tag lookup made right after
     * finds it.
     */
    private fun setupInitView() = with(supportFragmentManager) {
        beginTransaction()
            .replace(R.id.flContainer, ChangePasswordFragment.newInstance(), TAG)
            .commitNow()
    }

    override fun onToolbarNavigation() {
        try {
            val currentfrag = supportFragmentManager.findFragmentByTag(TAG)
            // If no ChangePasswordFragment holds the tag, the tap does nothing. Only a thrown
            // exception finishes the activity here, with the slide-out animation.
            if (currentfrag is ChangePasswordFragment) {
                currentfrag.finishWithResult()
            }
        } catch (e: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }
}
