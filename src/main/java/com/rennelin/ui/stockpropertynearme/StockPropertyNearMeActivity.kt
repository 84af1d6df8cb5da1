/*
 * Hosts the near-me stock screen: it inflates one layout, sets up the toolbar, places
 * StockPropertyNearMeFragment in the container and then listens to a shared view model. Fragments
 * reach the activity through that view model. A favorite flag swaps the toolbar icon, and a
 * project event switches the container to a project fragment. Toolbar navigation is routed to
 * backPressFragment.
 */
package com.rennelin.ui.stockpropertynearme

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.RequestCode
import com.rennelin.data.stock.StockProject
import com.rennelin.databinding.ActivityStockBinding
import com.rennelin.ui.stockfavorite.StockFavoriteActivity
import com.rennelin.ui.stockpropertynearme.project.StockPropertyNearMeProjectFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.setOnClickListenerDelay
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils

class StockPropertyNearMeActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Scoped to this activity, so fragments that fetch it at activity scope get this same instance
     * and its LiveData.
     */
    private val shareViewModel: StockPropertyNearMeShareViewModel by viewModels()
    private val binding: ActivityStockBinding by lazy {
        ActivityStockBinding.inflate(layoutInflater)
    }

    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)

        setContentView(binding.root)
        toolbar = binding.toolbar.root
        // The toolbar must be assigned before this call, since setupActionBar reads the lateinit
        // field and would throw if it were unset.
        setupActionBar()

        setupInitView()
        setupInitObservable()



    }

    private fun setupActionBar() {
        ToolbarUtils.setToolbarNavigationAndMenu(
            this, toolbar,
            -99
        )

        // The favorite button starts hidden but still gets its click handler, so once it is shown
        // it opens the favorites screen.
        binding.toolbar.flFavorite.gone()
        binding.toolbar.flFavorite.setOnClickListenerDelay {
            openFavorite()
        }

    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(supportFragmentManager,
            StockPropertyNearMeFragment.newInstance(),
            R.id.flStockContainer)
    }

    private fun setupInitObservable() {
        shareViewModel.favoriteLiveData.observe(this, SingleEventObserver { isFavorite ->
            updateFavorite(isFavorite)
        })

        shareViewModel.openStockProject.observe(this, SingleEventObserver { stockProject ->
            openStockProject(stockProject)
        })

    }
    /**
     * True selects the active drawable and false the inactive one; only the icon changes, and no
     * flag is kept here.
     */
    private fun updateFavorite(isFavorite: Boolean) {
        if (isFavorite){
            binding.toolbar.ivFavorite.setImageResource(R.drawable.ic_home_favorite_active)
        }else{
            binding.toolbar.ivFavorite.setImageResource(R.drawable.ic_home_favorite_inactive)
        }
    }

    private fun openFavorite(){
        // Started for a result under RequestCode.STOCK_FAVORITE.
        startActivityForResult(Intent(this, StockFavoriteActivity::class.java), RequestCode.STOCK_FAVORITE)
    }

    override fun onToolbarNavigation() {
        backPressFragment()
    }

    /**
     * A null project is ignored; otherwise a new project fragment goes into the same container as
     * the first fragment, with an empty tag.
     */
    private fun openStockProject(stockProject: StockProject?) {
        stockProject?.apply {
            ActivityUtils.switchFragment(
                supportFragmentManager,
                StockPropertyNearMeProjectFragment.newInstance(this),
                R.id.flStockContainer, "")
        }
    }

}
