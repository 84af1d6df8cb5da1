/*
 * Hosts the payment-method selection screen. It reads the chosen CoinPackage from the intent and
 * sets up a translucent status bar and the toolbar. It then places PaymentSelectMethodFragment
 * into flContainer. Fragments in this activity can call setTitle and switchFragment to change the
 * toolbar text or replace the shown fragment in the same container.
 */
package com.rennelin.ui.payment.selectmethod

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class PaymentSelectMethodActivity : BaseLifeCycleActivity() {
    //region - Initial --------------------------------------------------------------------------------
    private val binding by lazy {
        // Lazy, so the layout is inflated on first access, which is the WindowUtils call in
        // onCreate before setContentView.
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }
    //endregion

    //region - Override function ----------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window and insets are set up on the root before it becomes the content view.
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)

        setupActionBar()
        setupInitView()
    }
    //endregion

    //region - Layout setup function ------------------------------------------------------------------
    private fun setupActionBar(){
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.all_white))
        binding.toolbar.tvToolbarTitle.text = getString(R.string.selectpaymentmethod_title)
    }

    private fun setupInitView(){
        // The extra is required: if Extra.PACKAGE_SELECTED is missing, the !! throws
        // NullPointerException and onCreate fails.
        val coinPackage: CoinPackage = intent.getParcelableExtra<CoinPackage>(Extra.PACKAGE_SELECTED)!!
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            PaymentSelectMethodFragment.newInstance(coinPackage),
            R.id.flContainer
        )
    }
    //endregion

    //region - Public function ------------------------------------------------------------------------
    fun setTitle(title: String){
        // Overwrites the title text set in setupActionBar; the toolbar's title display is off, so
        // this TextView is the only visible title.
        binding.toolbar.tvToolbarTitle.text = title
    }

    fun switchFragment(fragment: Fragment, tag: String?){
        // Replaces the fragment in flContainer, using the tag if one is given, through the same
        // fragment manager that setupInitView used.
        ActivityUtils.switchFragment(
            supportFragmentManager,
            fragment,
            R.id.flContainer,
            tag
        )
    }
    //endregion
}
