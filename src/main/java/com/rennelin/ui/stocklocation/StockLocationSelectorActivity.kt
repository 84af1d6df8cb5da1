/*
 * Shows the stock location selector. onCreate makes the status bar translucent, sets the content
 * view, and adds StockLocationSelectorFragment to flContainer with the category id from the
 * launching intent. It then makes the included toolbar the support action bar with an up arrow and
 * a custom title. switchFragment lets hosted code swap what fills the same container.
 */
package com.rennelin.ui.stocklocation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class StockLocationSelectorActivity : BaseLifeCycleActivity() {

    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupInitView()
        setupActionBar()
    }

    private fun setupActionBar() {
        binding.toolbar?.root?.let {
            setSupportActionBar(it)
        }
        supportActionBar
        // The built-in title is hidden so that only the tvToolbarTitle text appears.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbarTitle?.text = getString(R.string.istockfollow_title)
    }

    private fun setupInitView() {
        // A missing intent or extra falls back to an empty string, so newInstance always gets a
        // non-null id.
        val categoryId = intent?.getStringExtra(Extra.CATEGORY_ID)?:""
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            StockLocationSelectorFragment.newInstance(categoryId),
            R.id.flContainer
        )
    }

    /**
     * Public so that code outside the activity can change the content; tag is passed unchanged to
     * ActivityUtils.switchFragment.
     */
    fun switchFragment(fragment: Fragment, tag: String?) {
        ActivityUtils.switchFragment(supportFragmentManager, fragment, R.id.flContainer,tag)
    }

}
