/*
 * Keeps the user on this screen until the network reports a connection again, then finishes it.
 * The saved app language is applied in attachBaseContext, before any layout or string is loaded,
 * and the back button is ignored.
 */
package com.rennelin.ui.disconnect

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennelin.RenneLinApplication
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityNetWorkDisconnectBinding
import com.rennelin.utils.CheckNetworkConnection
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper

class NetWorkDisconnectActivity : AppCompatActivity() {

    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    private val binding: ActivityNetWorkDisconnectBinding by lazy {
        ActivityNetWorkDisconnectBinding.inflate(layoutInflater)
    }

    private var checkNetworkConnection: CheckNetworkConnection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)
        callNetworkConnection()
    }

    private fun callNetworkConnection() {
        // Built from the application instance, not this activity, and observed with this activity
        // as owner; the !! throws if the application instance is not set.
        checkNetworkConnection = CheckNetworkConnection(RenneLinApplication.instance!!)
        // Close this screen as soon as the connection comes back
        checkNetworkConnection!!.observe(this) { isConnected ->
            if (isConnected) {
                this.finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the language is read straight from shared preferences, falling
        // back to Language.DEFAULT when none was stored.
        val sharedPreferences = RenneLinApplication.instance!!.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val language = sharedPreferences.getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)!!
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, language))
    }

    /**
     * Left empty so back does nothing; the connected callback is the only exit.
     */
    override fun onBackPressed() {}

}
