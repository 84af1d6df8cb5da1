/*
 * Shows the stock-favorite screen. onCreate makes the status bar translucent, sets the inflated
 * layout as content, sets up the toolbar with the title and this activity as its navigation
 * listener, and then adds StockFavoriteFragment to flContainer. Toolbar navigation closes the
 * screen.
 */
package com.rennelin.ui.stockfavorite

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class StockFavoriteActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate after super.onCreate.
     */
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        binding.toolbar.let {
            setupDefaultActionBar(it, getString(R.string.stock_favorite_title), this)
        }

        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, StockFavoriteFragment.newInstance(),R.id.flContainer)
    }

    /**
     * Runs because this activity was passed as the listener to setupDefaultActionBar.
     */
    override fun onToolbarNavigation() {
        finish()
    }
}
