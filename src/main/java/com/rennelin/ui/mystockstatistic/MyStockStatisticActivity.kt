/*
 * Hosts the statistics screen for one MyStock item, in a layout with a toolbar and a fragment
 * container. onCreate inflates the layout and keeps the toolbar. onStart adds a
 * MyStockStatisticFragment built from the intent extras, but only when the container is empty.
 * setupActionBar fills in the toolbar menu and title.
 */
package com.rennelin.ui.mystockstatistic

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarUtils

class MyStockStatisticActivity : BaseLifeCycleActivity() {
    private lateinit var toolbar: Toolbar
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        // setupActionBar reads this toolbar, so it must not be called before onCreate has set it.
        toolbar = binding.toolbar.root
    }

    fun setupActionBar(menu: Int, fragment: Fragment) {
        // Other fragment types leave the toolbar untouched. The menu is applied before the tint
        // because the tint looks up an item in that menu.
        if (fragment is MyStockStatisticFragment) {
            ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
            setToolbarMenuItemsStatistic(toolbar)
            binding.toolbar.tvToolbarTitle.text = getString(R.string.mystock_statistic_title)
        }
    }

    private fun setToolbarMenuItemsStatistic(mToolbar: Toolbar) {
        // Expects the menu just applied to contain the info item. SRC_ATOP keeps the icon's shape
        // and paints it white.
        val menuItem = mToolbar.menu.findItem(R.id.menu_mystock_statistic_info)
        val iconDrawable = menuItem.icon
        if (iconDrawable != null) {
            iconDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(resources.getColor(
                    R.color.all_white, null), BlendModeCompat.SRC_ATOP)
            menuItem.icon = iconDrawable
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, but a fragment is built from the intent extras only when the
        // container does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            setupInitView()
        }
    }

    private fun setupInitView() {
        // myStockId and title are force-unwrapped below, so both extras must be present; status
        // and autoBoost may be null.
        val myStockId = intent.getStringExtra(Extra.MYSTOCK_ID)
        val title : String? = intent.getStringExtra(Extra.TITLE)
        val autoBoost = intent.getParcelableExtra<AutoBoost>("autoboost")
        val status = intent.getStringExtra(Extra.TOPIC_STATUS)
        ActivityUtils.addFragmentToActivity(supportFragmentManager,
            MyStockStatisticFragment.newInstance(myStockId!!, title!!,status,autoBoost), R.id.flContainer)
    }
}
