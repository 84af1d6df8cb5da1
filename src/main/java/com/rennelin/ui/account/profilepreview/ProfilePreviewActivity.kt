/*
 * Hosts a profile screen by reading two boolean flags, a member id and a ProfilePreview from the
 * launching intent, then placing a ProfilePreviewFragment into flContainer. The same flags pick
 * the toolbar title, with the preview flag taking precedence over ownership. Every toolbar icon
 * closes the screen through back navigation.
 */
package com.rennelin.ui.account.profilepreview

import android.os.Bundle
import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.profilev2.ProfilePreview
import com.rennelin.databinding.ActivityProfileVerifyBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class ProfilePreviewActivity : BaseLifeCycleActivity(), View.OnClickListener {

    private val binding: ActivityProfileVerifyBinding by lazy {
        ActivityProfileVerifyBinding.inflate(layoutInflater)
    }
    private var isOwner = false
    private var isPreviewProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        // Missing extras default to false, so an intent without them gets the generic profile
        // title.
        isOwner = intent.getBooleanExtra("is owner", false)
        isPreviewProfile = intent.getBooleanExtra("is preview", false)
        // The layout is set before the fragment is added, so the flContainer view exists when the
        // fragment is attached.
        setContentView(binding.root)
        setupInitView()
        setToolbar()
    }

    private fun setToolbar() {
        if (isPreviewProfile) {
            binding.tvToolbarTitle.text = getString(R.string.account_profile_preview_title)
        } else if (isOwner) {
            binding.tvToolbarTitle.text = getString(R.string.account_my_profile_title)
        } else {
            binding.tvToolbarTitle.text = getString(R.string.account_profile_title)
        }
        // Only the end icon stays visible, yet all four views get listeners, so whichever icon is
        // shown closes the screen.
        showEndIcon()
        binding.layoutEndIcon.setOnClickListener(this)
        binding.ivEndIcon.setOnClickListener(this)
        binding.layoutStartIcon.setOnClickListener(this)
        binding.ivStartIcon.setOnClickListener(this)
    }

    private fun showStartIcon() {
        binding.layoutEndIcon.gone()
        binding.layoutStartIcon.visible()
    }

    private fun showEndIcon() {
        binding.layoutStartIcon.gone()
        binding.layoutEndIcon.visible()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Any of the four icon views leads to back navigation, and clicks on other views are
            // ignored.
            binding.layoutEndIcon, binding.ivEndIcon, binding.layoutStartIcon, binding.ivStartIcon -> {
                onBackPressed()
            }
        }
    }

    private fun setupInitView() {
        // A missing member id becomes an empty string, while the preview object is passed on as-is
        // and may be null.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ProfilePreviewFragment.newInstance(
                isPreviewProfile,
                isOwner,
                intent.getStringExtra(Extra.MEM_ID) ?: "",
                intent.getParcelableExtra<ProfilePreview>("profile preview")
            ),
            R.id.flContainer
        )
    }
}
