/*
 * Shows one SaleAtCostFragment in a container below a toolbar that has a favorite button. The
 * activity keeps a SaleAtCostShareViewModel scoped to itself. Favorite state flows from that view
 * model's favoriteLiveData into the toolbar icon. A list returned from StockFavoriteActivity flows
 * back into the view model through setUnFavorite. onCreate sets the content view before it reads
 * the toolbar and wires the views and observers.
 */
package com.rennelin.ui.saleatcost

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.databinding.ActivitySaleAtCostBinding
import com.rennelin.ui.stockfavorite.StockFavoriteActivity
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.setOnClickListenerDelay
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils

class SaleAtCostActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val shareViewModel: SaleAtCostShareViewModel by viewModels()
    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding: ActivitySaleAtCostBinding by lazy { ActivitySaleAtCostBinding.inflate(layoutInflater) }
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        // Must run after setContentView and before setupActionBar, which needs this toolbar to be
        // initialized.
        toolbar = binding.toolbar.root
        setupActionBar()
        setupInitView()
        setupInitObservable()
    }

    private fun setupActionBar() {
        ToolbarUtils.setToolbarNavigationAndMenu(this, toolbar, -99)
        // The click handler is set on the flFavorite container, while updateFavorite changes the
        // ivFavorite image.
        binding.toolbar.flFavorite.setOnClickListenerDelay { openFavorite() }
    }

    private fun setupInitObservable() {
        shareViewModel.favoriteLiveData.observe(this, SingleEventObserver {
            updateFavorite(it)
        })
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            SaleAtCostFragment.newInstance(),
            R.id.flStockContainer
        )
    }

    private fun openFavorite() {
        startActivityForResult(Intent(this, StockFavoriteActivity::class.java), RequestCode.STOCK_FAVORITE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result from the favorite screen. A missing extra or an empty list
        // leaves the view model unchanged.
        if (resultCode == RESULT_OK && requestCode == RequestCode.STOCK_FAVORITE) {
            data?.getStringArrayListExtra(Extra.UPDATE_FAVORITE_LIST)?.let { unFavoriteList ->
                if (unFavoriteList.isNotEmpty()) {
                    shareViewModel.setUnFavorite(unFavoriteList)
                }
            }
        }
    }

    private fun updateFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivFavorite.setImageResource(R.drawable.ic_home_favorite_active)
        } else {
            binding.toolbar.ivFavorite.setImageResource(R.drawable.ic_home_favorite_inactive)
        }
    }

    override fun onToolbarNavigation() {
        // Toolbar navigation simply closes this activity.
        finish()
    }
}
