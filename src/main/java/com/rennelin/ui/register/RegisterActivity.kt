/*
 * Hosts the registration screen. Before the context is attached, it applies the app language saved
 * in the app's private preferences. It then sets a translucent status bar with resize-on-keyboard
 * layout and places a RegisterFragment, built from the launching intent's extras, into flRegister.
 * Back presses are ignored.
 */
package com.rennelin.ui.register

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.UserData
import com.rennelin.databinding.ActivityRegisterBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper

class RegisterActivity : AppCompatActivity() {
    /**
     * The binding is inflated lazily on first access, which happens in onCreate once
     * layoutInflater is usable.
     */
    private val binding: ActivityRegisterBinding by lazy {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupFragment()
    }

    private fun setupFragment() {
        // DEVICE_IMEI is required, because the !! throws if the intent lacks it. A missing
        // register type falls back to an empty string, and missing register data falls back to a
        // UserData of three empty strings.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            RegisterFragment.newInstance(
                intent.getStringExtra(Extra.DEVICE_IMEI)!!,
                intent.getStringExtra("Register Type") ?: "",
                intent.getParcelableExtra<UserData>("Register Data") ?: UserData("", "", "")
            ),
            R.id.flRegister
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // The language comes from the application's preferences because this runs before the
        // activity's own context exists. It falls back to Language.DEFAULT when unset, and the !!
        // throws if getInstance returns null.
        val defaultLanguage = RenneLinApplication.getInstance()!!.getSharedPreferences(
            Application.SHAREDPREFERENCES,
            Context.MODE_PRIVATE
        ).getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)!!
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, defaultLanguage))
    }

    /**
     * Not calling super means the system back key does nothing on this screen.
     */
    override fun onBackPressed() {
        /*Disable Back Button*/
    }
}
