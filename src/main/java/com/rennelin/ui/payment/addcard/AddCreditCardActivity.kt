/*
 * Hosts the add-card fragment in the shared container layout and lets that fragment configure the
 * toolbar through setupActionBar. The fragment is added once, in onCreate, from the intent's
 * extras.
 */
package com.rennelin.ui.payment.addcard

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarUtils

class AddCreditCardActivity : BaseLifeCycleActivity() {
    private lateinit var toolbar : Toolbar
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        // Assigned before the fragment is added, so setupActionBar has a toolbar to configure.
        toolbar = binding.toolbar.root
        setupInitView()
    }

    /**
     * The menu default of -99 is passed through unchanged to ToolbarUtils. The title is always the
     * add-card string, whatever fragment calls this.
     */
    fun setupActionBar(menu: Int= -99, fragment: Fragment){
        ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu, false)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.addcreditcard_title)
    }

    private fun setupInitView(){
        // PACKAGE_SELECTED must be present or the !! throws, while CREDITCARD_CUSTOMFLOW defaults
        // to false.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            AddCreditCardFragment.newInstance(
                intent.getParcelableExtra(Extra.PACKAGE_SELECTED)!!,
                intent.getBooleanExtra(Extra.CREDITCARD_CUSTOMFLOW,false)) as Fragment, R.id.flContainer)
    }


}
