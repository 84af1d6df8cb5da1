/*
 * Hosts the login screen by inflating its view binding, adding a LoginFragment into the flLogin
 * container on first creation, and registering itself with RenneLinApplication while resumed.
 * Before any of that, attachBaseContext wraps the context in the saved app language, so the
 * layout's resources resolve in that language.
 */
package com.rennelin.ui.login

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityLoginBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper

class LoginActivity : AppCompatActivity() {
    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would put a second copy into the container.
        if (savedInstanceState == null) {
            setupViewFragment()
        }
    }

    private fun setupViewFragment() {
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            LoginFragment.newInstance(), R.id.flLogin
        )
    }

    override fun onResume() {
        super.onResume()
        RenneLinApplication.setMainActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            RenneLinApplication.setMainActivity(null)
        } catch (e: Exception) {
            Log.e("log_try_catch", e.message.toString())
        }
    }

    /**
     * Runs before onCreate and needs RenneLinApplication.instance to be set already, or the !!
     * throws; a missing preference falls back to Language.DEFAULT.
     */
    override fun attachBaseContext(newBase: Context) {
        val settings =
            RenneLinApplication.instance!!.getSharedPreferences(
                Application.SHAREDPREFERENCES,
                MODE_PRIVATE
            )
        val appCurrentLanguage = settings.getString(
            SharedPreferences.APP_LANGUAGE,
            Language.DEFAULT
        )!!
        super.attachBaseContext(
            LocaleHelper.updateLocale(
                newBase,
                appCurrentLanguage
            )
        )
    }

}
