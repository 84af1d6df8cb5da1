/*
 * Shows the stock history screen with a translucent status bar, a titled toolbar, and a
 * StockHistoryFragment placed in flContainer under the tag "StockHistory". The close button finds
 * the fragment by that tag so it can finish with an OK result.
 */
package com.rennelin.ui.stock.history

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityStockHistoryBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class StockHistoryActivity : BaseLifeCycleActivity() {
    private val binding: ActivityStockHistoryBinding by lazy {
        ActivityStockHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)

        binding.tvToolbarTitle.text = getString(R.string.all_stock_history)
        binding.closeButton.setOnClickListener {
            onToolbarNavigation()
        }
        setupInitView()
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            StockHistoryFragment.newInstance(),
            R.id.flContainer,
            "StockHistory"
        )
    }

    private fun onToolbarNavigation() {
        try {
            // The tag must match the one used in setupInitView; if the fragment is missing, the
            // cast throws.
            val stockHistoryFragment =
                supportFragmentManager.findFragmentByTag("StockHistory") as StockHistoryFragment
            stockHistoryFragment.finishWithResult()
        } catch (e: Exception) {
            // When the lookup or cast fails, the activity still closes, but without setting a
            // result.
            finish()
        }
    }
}
