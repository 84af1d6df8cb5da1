/*
 * Shows the OTP confirmation screen. The activity reads the verify response, phone number and
 * calling code from its intent and adds a ConfirmOTPFragment under a fixed tag. It also owns a
 * one-second countdown and passes each tick and the finish to that fragment by finding it by tag.
 * Toolbar back is handed to the fragment, with a plain finish as the fallback.
 */
package com.rennelin.ui.verify.confirmotp

import android.os.Bundle
import android.os.CountDownTimer
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.verify.MemberActivateAddResponse
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.verify.phone.COUNTRY_CODE_THAI
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * The same tag is used to add the fragment and to find it, so both uses must stay in step.
 */
const val TAG = "ConfirmOTPActivity"

class ConfirmOTPActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }
    private lateinit var countDownTimer: CountDownTimer
    private var milliSin: Long = 0
    private var isCountRunning: Boolean = false
        get() = field
        set(value) {
            field = value
        }
    private var phoneNumber: String = ""
    private var countryCode: String = COUNTRY_CODE_THAI
    private var data: MemberActivateAddResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //setup screen
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        //setup intent
        data = intent.getParcelableExtra(Extra.PROFILE_VERIFY_OTP)
        phoneNumber = intent.getStringExtra("phone_number").orEmpty()
        // A missing extra gives an empty code, not COUNTRY_CODE_THAI, because orEmpty replaces the
        // initial value.
        countryCode = intent.getStringExtra("inter_calling_code").orEmpty()
        //setup main view
        if (data != null) {
            setupInitView(data!!, phoneNumber, countryCode)
        }
        //setup toolbar
        setupDefaultActionBar(binding.toolbar,getString(R.string.profile_verify_title_start),this)
    }

    private fun setupInitView(data: MemberActivateAddResponse, phoneNumber: String, countryCode: String) {
        // commitNow adds the fragment at once, so findFragmentByTag can find it as soon as
        // onCreate returns.
        supportFragmentManager.beginTransaction().replace(
            R.id.flContainer, ConfirmOTPFragment.newInstance(
                data, phoneNumber,countryCode
            ), TAG
        ).commitNow()
    }

    fun getCountRunning(): Boolean = isCountRunning

    fun startCountRunning(milliSin: Long) {
        this.isCountRunning = true
        // The interval is 1000 ms, so milliSin 60000 gives a tick about every second with the time
        // left, then onFinish.
        countDownTimer = object : CountDownTimer(milliSin, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //update UI
                val getFragment = supportFragmentManager.findFragmentByTag(TAG)
                if (getFragment != null && getFragment is ConfirmOTPFragment) {
                    getFragment.setCountTimer(millisUntilFinished)
                }
            }

            override fun onFinish() {
                //reset count
                val getFragment = supportFragmentManager.findFragmentByTag(TAG)
                // The flag is cleared before setCountFinish runs, so getCountRunning already
                // returns false during that call.
                this@ConfirmOTPActivity.isCountRunning = false
                if (getFragment != null && getFragment is ConfirmOTPFragment) {
                    getFragment.setCountFinish()
                }
            }
        }
        countDownTimer.start()
    }

    override fun onDestroy() {
        // The timer exists only after startCountRunning; cancelling it stops callbacks after
        // destroy.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onToolbarNavigation() {
        try {
            val getFragment = supportFragmentManager.findFragmentByTag(TAG)
            if (getFragment != null && getFragment is ConfirmOTPFragment) {
                getFragment.finishWithResult()
            }
        } catch (e: Exception) {
            // If finishWithResult throws, the activity closes itself with a slide-out-right
            // animation.
            this.finish()
            this.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }

    }


}
