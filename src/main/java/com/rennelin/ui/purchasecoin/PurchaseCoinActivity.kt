/*
 * Hosts the coin purchase screen: it sets up a translucent status bar, the content view and a
 * titled toolbar, then adds one PurchaseCoinFragment into flContainer under the tag "PURCHASE
 * COIN". That tag is how later callbacks find the fragment again, so permission results and
 * toolbar navigation are handed to the fragment rather than handled here.
 */
package com.rennelin.ui.purchasecoin

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class PurchaseCoinActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    /*
       ----- Base Function ----
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupDefaultActionBar(binding.toolbar, getString(R.string.purchasecredit_title), this)
        setupInitView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Looks the fragment up by the same tag used in setupInitView and passes the permission
        // result on unchanged.
        val content =
            supportFragmentManager.findFragmentByTag("PURCHASE COIN") as PurchaseCoinFragment
        content.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /*
       ----- Private Function ----
    */

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            PurchaseCoinFragment.newInstance(),
            R.id.flContainer,
            "PURCHASE COIN"
        )
    }

    override fun onToolbarNavigation() {
        // Closing goes through the fragment so that RESULT_OK is set before finishing; the
        // activity calls finish() itself only when the lookup throws, and does nothing when the
        // tag finds no PurchaseCoinFragment.
        try {
            val fragment =
                supportFragmentManager.findFragmentByTag("PURCHASE COIN")
            if (fragment is PurchaseCoinFragment) {
                fragment.finishWithResult()
            }
        } catch (exception: java.lang.Exception) {
            finish()
        }
    }
}
