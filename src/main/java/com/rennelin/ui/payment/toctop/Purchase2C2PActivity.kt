/*
 * Hosts the 2C2P purchase screen. It sets up a toolbar with a white, empty title and then adds
 * Purchase2C2PFragment to flContainer. The selected CoinPackage from the intent is passed along to
 * that fragment. Unlike the payment-method activity, it does not set up a translucent status bar
 * or adjust the window.
 */
package com.rennelin.ui.payment.toctop

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils

class Purchase2C2PActivity : BaseLifeCycleActivity() {
    //region - Initial --------------------------------------------------------------------------------
    private val binding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        setupActionBar()
        setupInitView()
    }

    //region - Layout setup function ------------------------------------------------------------------
    private fun setupActionBar(){
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.all_white))
        // The title starts empty; nothing in this activity sets it later.
        binding.toolbar.tvToolbarTitle.text = ""
    }

    private fun setupInitView(){
        // No !! here: if the intent or the extra is missing, null is passed on to
        // Purchase2C2PFragment.newInstance.
        val coinPackage = intent?.getParcelableExtra<CoinPackage>(Extra.PACKAGE_SELECTED)
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            Purchase2C2PFragment.newInstance(coinPackage),
            R.id.flContainer
        )
    }
    //endregion
}
