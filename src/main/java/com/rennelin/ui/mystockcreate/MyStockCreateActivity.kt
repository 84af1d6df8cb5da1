/*
 * Hosts a two-step stock creation or edit flow in one container, starting with the first step
 * fragment built from the launching intent's extras and adding later steps through switchFragment.
 * A shared one-minute translate countdown is started with startTranslateRunning and pushed each
 * second to whichever fragment is tagged "MY STOCK CREATE SECOND". Activity results for a fixed
 * set of request codes, and all permission results, are handed to that same fragment. Leaving by
 * the toolbar exit button, or by back with an empty back stack, goes through a confirmation dialog
 * whose wording depends on the mode extra.
 */
package com.rennelin.ui.mystockcreate

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystockcreate.first.MyStockCreateFirstFragment
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.WindowUtils

class MyStockCreateActivity : BaseLifeCycleActivity() {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }
    /**
     * Set true by startTranslateRunning and back to false only in onFinish; other classes read it
     * through getTranslateRunning.
     */
    private var isTranslateRunning: Boolean = false
    fun getTranslateRunning() = isTranslateRunning
    // One-minute translate countdown, forwarded to the second step fragment when it is shown
    private val countDownTimer = object : CountDownTimer(1*60*1000L, 1000L) {
        override fun onTick(msLeft: Long) {
            // The second fragment may not be added yet, so a tick with no matching fragment is
            // dropped rather than stored; with a 60000 ms run and 1000 ms interval, msLeft counts
            // down from about 60000.
            val fragment = supportFragmentManager.findFragmentByTag("MY STOCK CREATE SECOND") ?: return
            if (fragment !is MyStockCreateSecondFragment) return
            fragment.setTranslateTimer(msLeft)
        }
        override fun onFinish() {
            val fragment = supportFragmentManager.findFragmentByTag("MY STOCK CREATE SECOND")
            // The flag is cleared before the fragment check, so it resets even when no second
            // fragment exists to be told.
            isTranslateRunning = false
            if (fragment !is MyStockCreateSecondFragment) return
            fragment.setTranslateFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.toolbar.tvToolbarLeft.text = getString(R.string.all_exit)
        binding.toolbar.tvToolbarLeft.visibility = View.VISIBLE
        binding.toolbar.tvToolbarLeft.setOnClickListener {
            // Focus is cleared from whichever view holds it before the exit dialog is shown.
            if (currentFocus != null) currentFocus!!.clearFocus()
            showExitDialog()
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MyStockCreateActivity)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_MYSTOCK_CREATE, Analytics.KEY_MYSTOCKCREATE_EXIT, Analytics.KEY_MYSTOCKCREATE_EXIT))
        }
        // A missing mode extra gives -1, which matches no branch and leaves the title text as the
        // layout set it.
        val mode = intent.getIntExtra(Extra.MYSTOCK_MODE, -1)
        when (mode) {
            Stock.MODE_CREATE, Stock.MODE_REUSE -> {
                binding.toolbar.tvToolbarTitle.text = getString(R.string.mystockcreate_title)
            }
            Stock.MODE_EDIT -> {
                binding.toolbar.tvToolbarTitle.text = getString(R.string.mystockcreate_edit_title)
            }
        }
    }

    private fun setupInitView() {
        // The id extra is optional; without it the first fragment receives an empty id.
        val stockId = if (intent.hasExtra(Extra.MYSTOCK_ID)) intent.getStringExtra(Extra.MYSTOCK_ID)!! else ""
        ActivityUtils.addFragmentToActivity(supportFragmentManager, MyStockCreateFirstFragment.newInstance(
            intent.getIntExtra(Extra.MYSTOCK_MODE, -1),
            stockId,
            intent.getBooleanExtra(Extra.MYSTOCK_USELASTSESSION, false),
            intent.getBooleanExtra(Extra.MYSTOCK_UNCOMPLETED, false),
            intent.getBooleanExtra(Extra.MYSTOCK_REUSE, false),
            intent.getBooleanExtra(Extra.IS_FROM_ONLINE, false)
        ), R.id.flContainer, "MY STOCK CREATE FIRST")
    }

    fun switchFragment(fragment: Fragment, tag: String) {
        // Stops any running countdown before the next fragment is added, so ticks and onFinish no
        // longer reach the second fragment.
        countDownTimer.cancel()
        ActivityUtils.addNewFragment(supportFragmentManager, fragment, R.id.flContainer, tag)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return false
        }
    }

    override fun onBackPressed() {
        if (currentFocus != null) currentFocus!!.clearFocus()
        // With no back-stack entries left, back asks to confirm exit instead of popping; otherwise
        // it returns to the previous step.
        if (supportFragmentManager.backStackEntryCount == 0) {
            showExitDialog()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these request codes are forwarded, and all of them go to the second step fragment
        // looked up by its tag.
        if (requestCode == RequestCode.TEXTINPUT ||
            requestCode == RequestCode.PROJECT_SELECTOR ||
            requestCode == RequestCode.LOCATION_SELECTOR ||
            requestCode == RequestCode.SELECT_IMAGE_GALLERY ||
            requestCode == RequestCode.CAMERA ||
            requestCode == RequestCode.REORDER_IMAGE ||
            requestCode == RequestCode.UNIVERSITY_SELECTOR ||
            requestCode == RequestCode.STOCK_DESCRIPTION_CREATE ||
            requestCode == RequestCode.TRANSIT_SELECTOR ||
            requestCode == RequestCode.MAP_SELECTOR
        ) {
            val fragment = supportFragmentManager.findFragmentByTag("MY STOCK CREATE SECOND")
            (fragment as MyStockCreateSecondFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result, whatever its request code, is forwarded to the second step
        // fragment.
        val fragment = supportFragmentManager.findFragmentByTag("MY STOCK CREATE SECOND")
        (fragment as MyStockCreateSecondFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showExitDialog() {
        val mode = intent.getIntExtra(Extra.MYSTOCK_MODE, -1)
        // Without a mode extra no dialog is shown, so exit and back with an empty stack then do
        // nothing.
        if (mode == -1) {
            return
        }

        val twd = TwoOptionDialog(this)
        when (mode) {
            Stock.MODE_CREATE, Stock.MODE_REUSE -> {
                twd.setTitle(getString(R.string.mystockcreatefirst_dialog_exit_title))
                    .setBody(getString(R.string.mystockcreatefirst_dialog_exit_body))
            }
            Stock.MODE_EDIT -> {
                twd.setTitle(getString(R.string.mystockcreatefirst_dialog_edit_exit_title))
                    .setBody(getString(R.string.mystockcreatefirst_dialog_edit_exit_body))
            }
        }
        // Positive finishes the activity; negative does nothing, leaving the user on the current
        // step.
        twd.setPositiveButtonTitle(getString(R.string.all_exit))
            .setNegativeButtonTitle(getString(R.string.mystockcreatefirst_dialog_exit_button_stay))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    finish()
                }
                override fun onNegativeButtonClicked() { }
            })
        twd.show()
    }

    /**
     * The flag is set before the timer starts, so getTranslateRunning reports true from the first
     * tick until onFinish.
     */
    fun startTranslateRunning() {
        isTranslateRunning = true
        countDownTimer.start()
    }

    override fun onDestroy() {
        // Cancels the timer before teardown so no tick or finish callback runs against this
        // activity's fragment manager afterwards.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
