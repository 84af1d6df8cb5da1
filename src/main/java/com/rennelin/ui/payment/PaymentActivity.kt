/*
 * Runs the payment flow inside one shared container layout, picking the first screen from the
 * launching intent's extras. With no selected card in the extras it opens card selection; with one
 * it jumps straight to payment confirmation. Fragments then drive the screen through the public
 * helpers: setTitle changes the toolbar text and switchFragment replaces the container's content.
 * Both rely on onCreate having run, because the toolbar binding is only assigned there.
 */
package com.rennelin.ui.payment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.CreditCard
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.databinding.ViewActionbarDefaultBinding
import com.rennelin.ui.payment.confirmpayment.ConfirmPaymentFragment
import com.rennelin.ui.payment.selectcard.SelectCardFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper
import com.rennelin.utils.toolbar.ToolbarNavigation

class PaymentActivity: BaseLifeCycleActivity(), ToolbarNavigation{

    private lateinit var toolbar: ViewActionbarDefaultBinding
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    /** Called when the activity is first created. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        // The toolbar is assigned before the first fragment is added, so setTitle never touches an
        // uninitialized lateinit after creation.
        toolbar = binding.toolbar
        setupDefaultActionBar(toolbar, "", this)
        setupInitView()
    }

    private fun setupInitView(){
        // PACKAGE_SELECTED is required in both branches, and the !! throws if it is absent. The
        // confirm branch also requires CHARGE_TOKEN, while CREDITCARD_REMEMBER falls back to
        // false.
        if (intent.getParcelableExtra<CreditCard>(Extra.CREDITCARD_SELECTED) == null){
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager, SelectCardFragment.newInstance(intent.getParcelableExtra(Extra.PACKAGE_SELECTED)!!) as Fragment, R.id.flContainer)
        }else{
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                ConfirmPaymentFragment.newInstance(
                    intent.getParcelableExtra(Extra.CREDITCARD_SELECTED)!!,
                    intent.getParcelableExtra(Extra.PACKAGE_SELECTED)!!,
                    intent.getBooleanExtra(Extra.CREDITCARD_REMEMBER,false),
                    intent.getStringExtra(Extra.CHARGE_TOKEN)!!,
                ) as Fragment, R.id.flContainer)
        }
    }

    fun getCurrentLang(): String {
        return LocaleHelper.getLanguage()
    }

    /**
     * Calling this before onCreate throws, since toolbar is still unassigned. Every call also
     * forces the title text to white.
     */
    fun setTitle(title: String) {
        toolbar.tvToolbarTitle.text = title
        toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.all_white))
    }

    fun switchFragment(fragment: Fragment, tag: String?){
        ActivityUtils.switchFragment(supportFragmentManager, fragment, R.id.flContainer, tag)
    }

    /**
     * Toolbar navigation finishes the whole activity rather than stepping back through fragments.
     */
    override fun onToolbarNavigation(){
        finish()
    }
}
