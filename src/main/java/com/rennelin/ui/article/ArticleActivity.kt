/*
 * Hosts the article screen. It makes the status bar translucent, sets a layout that holds a
 * toolbar and a container, and adds an ArticleFragment built from the intent's notification flag,
 * topic id and category id. The fragment later calls setupActionBar, passing itself and a menu, to
 * wire the toolbar and set the article title.
 */
package com.rennelin.ui.article

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarUtils

class ArticleActivity : BaseLifeCycleActivity() {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        toolbar = binding.toolbar.root
        setupInitView()
    }

    fun setupActionBar(menu: Int = -99, fragment: Fragment) {
        ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.article_title)
    }

    private fun setupInitView() {
        val isFromNotification = intent.getBooleanExtra(Extra.FROM_APP_NOTIFICATION, false)
        // Both ids are required extras, and launching without either one throws at the !!.
        val topicID = intent.getStringExtra(Extra.TOPIC_ID)!!
        val categoryID = intent.getStringExtra(Extra.CATEGORY_ID)!!

        // Adds the fragment only when the container is empty, so a recreated activity keeps the
        // fragment the manager restored instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                ArticleFragment.newInstance(isFromNotification, topicID, categoryID),
                R.id.flContainer
            )
        }
    }
}
