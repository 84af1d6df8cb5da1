package com.rennelin.ui.forgotpassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennelin.R
import com.rennelin.databinding.ActivityForgetPasswordBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class ForgotPasswordActivity : AppCompatActivity() {

    private val binding: ActivityForgetPasswordBinding by lazy {
        ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The translucent status bar is set before the layout is attached.
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            setupViewFragment()
        }
    }

    /**
     * Adds the fragment into flForgetPassword. This runs only on a fresh onCreate; on recreation
     * the fragment is restored from saved state.
     */
    fun setupViewFragment() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            ForgotPasswordFragment.newInstance(),
            R.id.flForgetPassword
        )
    }
}
