/*
 * Hosts the stock screen: it gives the window a translucent status bar, shows a toolbar with
 * history and favorite buttons, and adds a StockFragment built from the launch extras. Favorite
 * state arrives two ways. A local broadcast on "feature_stock_activity" sets hasFavorite and the
 * star icon. The result from StockFavoriteActivity sets the icon and relays the changed ids as a
 * "feature_stock" broadcast. The receiver is registered in onCreate and unregistered in onDestroy,
 * so it only reacts while the activity exists.
 */
package com.rennelin.ui.stock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Action
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.data.AnalyticObject
import com.rennelin.databinding.ActivityStockBinding
import com.rennelin.ui.stockfavorite.StockFavoriteActivity
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.setOnClickListenerDelay
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils

class StockActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    /**
     * Lazily inflated on first access, which is setContentView in onCreate, so every later binding
     * use sees the same views.
     */
    private val binding: ActivityStockBinding by lazy {
        ActivityStockBinding.inflate(layoutInflater)
    }
    private lateinit var toolbar: Toolbar
    /**
     * Last favorite state reported by stockReceiver; onActivityResult falls back to it when the
     * result lacks the flag.
     */
    private var hasFavorite: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        toolbar = binding.toolbar.root
        binding.toolbar.imageLiving.gone()
        binding.toolbar.btnHistory.visible()
        // Paired with the unregister in onDestroy; the receiver updates toolbar views, so it must
        // not outlive them.
        LocalBroadcastManager.getInstance(this).registerReceiver(stockReceiver, IntentFilter("feature_stock_activity"))
        binding.toolbar.btnHistory.setOnClickListener {
            openStockHistory()
        }
        setupActionBar()
        setupInitView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.STOCK_FAVORITE -> {
                    data?.let {
                        // Without the extra, the icon keeps reflecting the last broadcast state
                        // instead of flipping to inactive.
                        when (it.getBooleanExtra(Extra.UPDATE_FAVORITE, hasFavorite)) {
                            true -> {
                                binding.toolbar.ivFavorite
                                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_favorite_active))
                            }
                            false -> {
                                binding.toolbar.ivFavorite
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_home_favorite_inactive
                                        )
                                    )
                            }
                        }
                        // The id list from the favorite screen is forwarded, not applied here, so
                        // listeners on "feature_stock" refresh their own items.
                        it.getIntegerArrayListExtra(Extra.UPDATE_FAVORITE_LIST)?.let { stockUpdateList ->
                            sendLocalBroadCastupdateStockList(stockUpdateList)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stockReceiver)
        super.onDestroy()
    }

    private fun setupActionBar() {
        ToolbarUtils.setToolbarNavigationAndMenu(this, toolbar, -99)
        binding.toolbar.flFavorite.setOnClickListenerDelay {
            sendEventAnalytics(AnalyticObject("Favorite Stock", "Stock Page"))
            openFavoriteStock()
        }
    }

    private fun setupInitView() {
        // With no extras at all no fragment is added and the container stays empty; missing
        // individual keys default to "" or false.
        intent.extras?.let { extras ->
            val postTypeId = extras.getString(Extra.POST_TYPE_ID, "")
            val propertyTypeId = extras.getString(Extra.PROPERTY_TYPE_ID, "")
            val locationType = extras.getString(Extra.STOCK_LOCATION_TYPE, "")
            val locationId = extras.getString(Extra.STOCK_LOCATION_ID, "")
            val locationName = extras.getString(Extra.STOCK_LOCATION_NAME, "")
            val isSelectZone = extras.getBoolean(Extra.ISTOCK_SELECT_ZONE, false)

            val filterFq = extras.getBoolean(Extra.FILTER_FQ, false)
            val filterPet = extras.getBoolean(Extra.FILTER_PET, false)
            val filterShortTerm = extras.getBoolean(Extra.FILTER_SHORTTERM, false)
            val filterReady = extras.getBoolean(Extra.FILTER_READY, false)

            val stockSearchKeyword = extras.getString(Extra.STOCK_SEARCH_KEYWORD, "")
            val isOpenSearch = extras.getBoolean(Extra.OPEN_STOCK_SEARCH, false)

            // newInstance may yield null, in which case nothing is added; the tag must match the
            // one looked up in openStockHistory.
            StockFragment.newInstance(postTypeId, propertyTypeId, locationType, locationId, locationName, isSelectZone, filterFq, filterPet, filterShortTerm, filterReady, stockSearchKeyword, isOpenSearch)?.let {
                ActivityUtils.addFragmentToActivity(supportFragmentManager, it, R.id.flStockContainer, "StockFregment")
            }
        }
    }

    /**
     * Delegates to the fragment added in setupInitView; if the tag finds no StockFragment, nothing
     * happens.
     */
    private fun openStockHistory() {
        try {
            when (val fragment = supportFragmentManager.findFragmentByTag("StockFregment")) {
                is StockFragment -> fragment.openStockHistory()
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the fragment call closes the activity rather than
            // leaving the button inert.
            finish()
        }
    }

    private fun openFavoriteStock() {
        startActivityForResult(Intent(this, StockFavoriteActivity::class.java), RequestCode.STOCK_FAVORITE)
    }

    /**
     * A property, so it is built when the activity is constructed and already exists when onCreate
     * registers it.
     */
    private val stockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A broadcast without the flag counts as false, clearing hasFavorite and showing
                // the inactive icon.
                when (it.getBooleanExtra(Extra.UPDATE_FAVORITE, false)) {
                    true -> {
                        hasFavorite = true
                        binding.toolbar.ivFavorite.setImageDrawable(ContextCompat.getDrawable(this@StockActivity, R.drawable.ic_home_favorite_active))
                    }
                    false -> {
                        hasFavorite = false
                        binding.toolbar.ivFavorite.setImageDrawable(ContextCompat.getDrawable(this@StockActivity, R.drawable.ic_home_favorite_inactive))
                    }
                }
            }
        }
    }

    /**
     * Tags the list with Action.UPDATE_FAVORITE so receivers on "feature_stock" can tell this
     * update from other actions on that name.
     */
    private fun sendLocalBroadCastupdateStockList(stockUpdateList: ArrayList<Int>) {
        val intent = Intent("feature_stock").apply {
            putExtra(Extra.ACTION, Action.UPDATE_FAVORITE)
            putExtra(Extra.ISTOCK_UPDATE_LIST, stockUpdateList)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Toolbar back arrow behaves exactly like the system back button.
     */
    override fun onToolbarNavigation() {
        onBackPressed()
    }
}
