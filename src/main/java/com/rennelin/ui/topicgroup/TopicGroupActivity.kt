/*
 * Hosts one of three group screens in a single container, chosen by the "mange group" intent
 * extra, and manages the toolbar title for them. onCreate reads the mode, sets up the toolbar and
 * adds the first fragment. Hosted fragments then call changePage to swap the container and retitle
 * the toolbar. setActionBar falls back to a title picked by the same mode when it is given an
 * empty string.
 */
package com.rennelin.ui.topicgroup

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.mystockgroup.MyStockGroupCreateFragment
import com.rennelin.ui.mystockgroup.MyStockMangeGroupFragment
import com.rennelin.ui.topicgroup.selectgroup.TopicGroupSelectFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class TopicGroupActivity : BaseLifeCycleActivity() {

    /**
     * Mode read from the intent in onCreate; it picks the first fragment and the fallback toolbar
     * title.
     */
    private var modeGroup: String = ""

    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        // The extra is required: a missing value makes the !! throw and onCreate fails.
        modeGroup = intent.getStringExtra("mange group")!!
        val webId = intent.getStringExtra("web id")
        setupActionBar()
        when (modeGroup) {
            "select group" -> {
                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    TopicGroupSelectFragment.newInstance(webId),
                    R.id.flContainer,
                    "select group"
                )
            }

            "group edit" -> {
                // Edit mode also needs the "web id" extra; the !! throws if it is absent.
                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    MyStockGroupCreateFragment.newInstance(modeGroup, webId!!, true),
                    R.id.flContainer,
                    "edit group"
                )
            }

            else -> {
                // Any mode other than the two above, including "mange group", opens the manage
                // screen.
                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    MyStockMangeGroupFragment.newInstance(),
                    R.id.flContainer,
                    "mange group"
                )
            }
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Passing an empty title makes setActionBar use the mode's default text.
        setActionBar("")
    }

    /**
     * Called by hosted fragments to replace the container content under the given tag and show the
     * given title.
     */
    fun changePage(fragment: Fragment, tag: String, title: String) {
        ActivityUtils.switchFragment(
            supportFragmentManager,
            fragment,
            R.id.flContainer,
            tag
        )
        setActionBar(title)
    }

    fun setActionBar(title: String) {
        binding.toolbar.tvToolbarTitle.text =
            title.ifEmpty {
                // Reached only for an empty title; for example, "select group" mode falls to the
                // else branch and shows R.string.group_manage.
                when (modeGroup) {
                    "mange group" -> {
                        getString(R.string.group_manager)
                    }

                    "group edit" -> getString(R.string.group_edit)
                    else -> {
                        getString(com.rennelin.R.string.group_manage)
                    }
                }
            }
    }

}
