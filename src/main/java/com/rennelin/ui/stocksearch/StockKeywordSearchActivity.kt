/*
 * Hosts the keyword search screen. It inflates a shared default layout, sets up a toolbar titled
 * with the search string, and places a StockKeywordSearchFragment in the container, built from the
 * keyword and home-flag extras of the launching intent. Toolbar navigation goes through the same
 * back handling as the system back action.
 */
package com.rennelin.ui.stocksearch

import android.content.Intent
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class StockKeywordSearchActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        setupDefaultActionBar(toolbar , getString(R.string.all_search) , this)
        // Missing extras fall back to an empty keyword and false, so a bare intent still opens the
        // fragment.
        setupInitView(intent?.getStringExtra("Search Key Word") ?: "" , intent?.getBooleanExtra("open stock from home",false) ?:false)
    }

    private fun setupInitView(searchKeyWord: String , openSearchFromHome : Boolean) {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, StockKeywordSearchFragment.newInstance(searchKeyWord, openSearchFromHome),
                R.id.flContainer)
    }

    override fun onToolbarNavigation() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The result is set only when the home flag was passed, and before super.onBackPressed()
        // so the caller receives RESULT_OK with "back" set to true.
        if(intent?.getBooleanExtra("open stock from home",false) ?:false){
            val returnIntent = Intent()
            returnIntent.putExtra("back",true)
            setResult(RESULT_OK, returnIntent)
        }
        super.onBackPressed()
    }
}
