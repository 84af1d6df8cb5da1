/*
 * Hosts article search in the shared default layout under a translucent status bar. It sets up the
 * toolbar with the search title and adds ArticleSearchFragment to flContainer.
 */
package com.rennelin.ui.acticlesearch

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class ArticleSearchActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupDefaultActionBar(
            binding.toolbar,
            getString(R.string.articlesearch_title),
            this
        )
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager, ArticleSearchFragment.newInstance(), R.id.flContainer
        )
    }

    /**
     * This activity is passed as the ToolbarNavigation callback in setupDefaultActionBar, so the
     * toolbar's navigation action finishes the activity.
     */
    override fun onToolbarNavigation() {
        finish()
    }
}
