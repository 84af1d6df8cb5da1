/*
 * Hosts the tutorial screen: it applies the saved app language to its context, makes the status
 * bar translucent, inflates its layout and places a TutorialFragment into the flTutorial
 * container.
 */
package com.rennelin.ui.tutorial

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityTutorialBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.helper.LocaleHelper

class TutorialActivity : AppCompatActivity() {

    private val binding: ActivityTutorialBinding by lazy {
        ActivityTutorialBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus((this))
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment itself, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            setupInitView()
        }
    }

    private fun setupInitView() {
        ActivityUtils.addFragmentToActivity(
            this@TutorialActivity.supportFragmentManager,
            TutorialFragment.newInstance(), R.id.flTutorial
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Reads the saved language from the app's private shared preferences (mode 0), falling
        // back to Language.DEFAULT when nothing is stored.
        val language =
            RenneLinApplication.instance!!.getSharedPreferences(
                Application.SHAREDPREFERENCES,
                0
            )
                .getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)
        // The locale must be applied here, before the activity is created, so that its resources
        // resolve strings in that language.
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, language!!))
    }

}
