/*
 * Shows CreditTransactionFragment inside the shared default layout, below a titled toolbar. The
 * fragment is added under a string tag, and toolbar navigation uses that same tag to find the
 * fragment and ask it to finish with a result.
 */
package com.rennelin.ui.credittransaction

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class CreditTransactionActivity : BaseLifeCycleActivity(), ToolbarNavigation {

  private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    WindowUtils.setWindowTranslucentStatus(this)
    setupDefaultActionBar(
      binding.toolbar,
      getString(R.string.credit_transaction_title),
      activity = this
    )
    // After recreation the fragment manager restores the fragment itself. Adding it only on first
    // creation keeps a second copy from stacking in flContainer.
    if (savedInstanceState == null) setupInitView()
  }

  /**
   * Private Function
   */
  private fun setupInitView() {
    // commitNow attaches the fragment right away, so findFragmentByTag can return it from the
    // first toolbar tap.
    supportFragmentManager.beginTransaction()
      .add(
        R.id.flContainer, CreditTransactionFragment.newInstance(), "CREDIT TRANSACTION"
      ).commitNow()

  }

  /**
   * Implemented For Toolbar Navigation
   */
  @Suppress("TooGenericExceptionCaught")
  override fun onToolbarNavigation() {
    // If the lookup or finishWithResult throws, the activity finishes without going through the
    // fragment.
    try {
      val fragment = supportFragmentManager.findFragmentByTag("CREDIT TRANSACTION")
      if (fragment is CreditTransactionFragment) {
        fragment.finishWithResult()
      }
    } catch (exception: Exception) {
      finish()
    }
  }

}
