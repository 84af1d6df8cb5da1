/*
 * Hosts the stock-group screens in one container, where the intent's "mange group" extra picks the
 * first fragment and "web id" is forwarded to it. Hosted fragments call back into the activity to
 * configure the shared toolbar, switch pages and set the title. setActionBar turns an empty title
 * into one derived from the mode read in onCreate. setButtonMode and validateButtonCreate reach
 * the save label through the create-group menu item's action view.
 */
package com.rennelin.ui.mystockgroup

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.topicgroup.selectgroup.TopicGroupSelectFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.toolbar.ToolbarMenuAction
import com.rennelin.utils.toolbar.ToolbarUtils

class MyStockGroupActivity : BaseLifeCycleActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use
     * shares that binding.
     */
    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }
    private var modeGroup = ""
    /**
     * Assigned in onCreate from the included toolbar layout; touching it earlier throws.
     */
    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)
        // The extra is required: launching without it throws here, before any fragment is added.
        modeGroup = intent.getStringExtra("mange group")!!
        // May be null; only the edit branch forces it non-null, and the select branches pass it on
        // as is.
        val webId = intent.getStringExtra("web id")

        toolbar = binding.toolbar.root

        // Exact string match; "mange group" and any unrecognized mode fall to the management list
        // in the else branch.
        when (modeGroup) {
            "group edit" -> {
                ActivityUtils.addFragmentToActivity(
                    this.supportFragmentManager,
                    MyStockGroupCreateFragment.newInstance(mode = modeGroup, groupId = webId!!, check = true),
                    R.id.flContainer,
                    "edit group"
                )
            }

            "select group" -> {
                ActivityUtils.addFragmentToActivity(
                    this.supportFragmentManager,
                    MyStockGroupSelectFragment.newInstance(webId = webId),
                    R.id.flContainer,
                    "select group"
                )
            }

            "select group detail" -> {
                ActivityUtils.addFragmentToActivity(
                    this.supportFragmentManager,
                    TopicGroupSelectFragment.newInstance(webId = webId),
                    R.id.flContainer,
                    "select group"
                )
            }

            else -> {
                ActivityUtils.addFragmentToActivity(
                    this.supportFragmentManager,
                    MyStockMangeGroupFragment.newInstance(),
                    R.id.flContainer,
                    "mange group"
                )
            }
        }
    }

    /**
     * The menu resource, -99 when not given, goes to ToolbarUtils unchanged; every branch but the
     * create fragment resets the title to the mode default.
     */
    fun setupActionBar(menu: Int = -99, fragment: Fragment) {
        ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
        if (fragment is MyStockMangeGroupFragment) {
            setActionBar("")
        } else if (fragment is MyStockGroupSelectFragment) {
            setActionBar("")
        } else if (fragment is MyStockGroupCreateFragment) {
            // The create fragment starts with its button dimmed, and its title is left untouched
            // here.
            validateButtonCreate(false)
            // The cast requires the create fragment to implement ToolbarMenuAction, otherwise it
            // throws.
            val action = fragment as ToolbarMenuAction
            val actionView = toolbar.menu.findItem(R.id.menu_mystocktag_create_group).actionView
            // Clicks land on the action view itself rather than going through menu item selection,
            // so a tap runs the fragment's onToolbarAction.
            actionView?.setOnClickListener {
                action.onToolbarAction()
            }
        } else {
            setActionBar("")
        }

    }

    fun setButtonMode(mode: String) {
        // Only "group edit" shows the save string; "group create" and every other mode show the
        // create string.
        if (mode == "group create") {
            (toolbar.menu.findItem(R.id.menu_mystocktag_create_group).actionView)?.findViewById<TextView>(
                R.id.tvSaveEdit
            )?.text = getString(R.string.all_create)
        }else if (mode == "group edit"){
            (toolbar.menu.findItem(R.id.menu_mystocktag_create_group).actionView)?.findViewById<TextView>(
                R.id.tvSaveEdit
            )?.text = getString(R.string.all_save)
        }else {
            (toolbar.menu.findItem(R.id.menu_mystocktag_create_group).actionView)?.findViewById<TextView>(
                R.id.tvSaveEdit
            )?.text = getString(R.string.all_create)
        }

    }

    fun validateButtonCreate(validat: Boolean) {
        // Only opacity changes, 1 when valid and 0.5 when not; clickability is left as it is.
        if (validat) {
            (toolbar.menu.findItem(R.id.menu_mystocktag_create_group)?.actionView)?.findViewById<TextView>(
                R.id.tvSaveEdit
            )?.alpha = 1f
        } else {
            (toolbar.menu.findItem(R.id.menu_mystocktag_create_group)?.actionView)?.findViewById<TextView>(
                R.id.tvSaveEdit
            )?.alpha = .5f
        }

    }

    /**
     * Replaces the container's fragment under the tag, then sets the title, so an empty title
     * yields the mode default.
     */
    fun changePage(fragment: Fragment, tag: String, title: String) {
        ActivityUtils.switchFragment(
            this.supportFragmentManager,
            fragment,
            R.id.flContainer,
            tag
        )
        setActionBar(title)
    }

    fun setActionBar(title: String) {
        var tvTitle = title
        // An empty title picks a default: "group edit" gives group_edit, while "mange group" and
        // any other mode give group_manage, so "select group" shows the manage title.
        if (title == "") {
            tvTitle = if (modeGroup == "mange group") {
                getString(R.string.group_manage)

            } else if (modeGroup == "group edit") {
                getString(R.string.group_edit)
            } else {
                getString(R.string.group_manage)
            }
        }
        binding.toolbar.tvToolbarTitle.text = tvTitle
    }
}
