/*
 * Shows either a server maintenance screen or a server down screen, chosen by the STATUS extra,
 * with a single exit button. While resumed it stores itself in a shared application field and
 * clears that field when destroyed. ServerMainTenance reads the field so it does not open a second
 * copy. The text follows the app language saved in preferences, not the system locale.
 */
package com.rennelin.ui.servermaintenance

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityServerMainTenanceBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper

class ServerMainTenanceActivity : AppCompatActivity() {
    private val binding by lazy { ActivityServerMainTenanceBinding.inflate(layoutInflater) }
    private var status : Int = 0
    private var resultMsg : String? = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)
        // A missing STATUS reads as 0, so the maintenance layout is the default; any non-zero
        // value, such as 1, shows the server down text.
        status = intent.getIntExtra("STATUS",0)
        resultMsg = intent.getStringExtra("RESULT_MSG")
        if(status == 0){
            binding.tvTitle.text = resources.getString(R.string.server_maintenance_title)
            binding.tvButton.text = resources.getString(R.string.server_maintenance_exit)
            // A non-empty server message replaces the stock description, with a space added on
            // each side; null or empty falls back to the string resource.
            if(resultMsg != "" && resultMsg != null){
                binding.tvDescription.text = " $resultMsg "
            } else {
                binding.tvDescription.text = resources.getString(R.string.server_maintenance_description)
            }
            binding.exitApp.setOnClickListener{
                // Closes this activity and every activity below it in the same task, which leaves
                // the app.
                finishAffinity()
            }
        }else{
            binding.tvTitle.text = resources.getString(R.string.server_down_title)
            binding.tvButton.text = resources.getString(R.string.server_down_exit)
            binding.tvDescription.text = resources.getString(R.string.server_down_description)
            binding.exitApp.setOnClickListener{
                // Closes only this screen and returns to the activity beneath it.
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on resume rather than create, so the launcher's duplicate check sees the screen only
        // once it is in the foreground.
        RenneLinApplication.serverMainTenanceActivity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that a later call can open the screen again.
        RenneLinApplication.serverMainTenanceActivity = null
    }

    override fun attachBaseContext(newBase: Context) {
        // The saved language is read before the base context is attached, falling back to
        // Language.DEFAULT; the !! throws if the application instance is not yet set.
        val sharedPreferences = RenneLinApplication.instance!!
            .getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val language= sharedPreferences.getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)!!
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, language))
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
