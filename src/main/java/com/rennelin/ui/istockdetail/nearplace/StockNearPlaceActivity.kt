/*
 * Hosts the near-place screen. It inflates the shared default layout, makes the status bar
 * translucent and sets a titled toolbar. It then places a StockNearPlaceFragment in the
 * flContainer view, passing the NearPlaceParam from the launching intent. Toolbar navigation is
 * routed to the back action.
 */
package com.rennelin.ui.istockdetail.nearplace

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.NearPlaceParam
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class StockNearPlaceActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this@StockNearPlaceActivity)
        val toolbar = binding.toolbar
        val titleToolbar = getString(R.string.all_near_place)
        setupDefaultActionBar(toolbar, titleToolbar, this@StockNearPlaceActivity)
        // The extra may be absent; null is then passed on, and the fragment fills no lists and
        // draws no markers.
        val nearPlaceParam : NearPlaceParam? = intent.getParcelableExtra("near place")
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            StockNearPlaceFragment.newInstance(nearPlaceParam),
            R.id.flContainer,
            StockNearPlaceFragment.TAG
        )
    }

    /**
     * Toolbar back navigation behaves exactly like a system back press.
     */
    override fun onToolbarNavigation() {
        onBackPressed()
    }
}
