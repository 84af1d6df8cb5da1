/*
 * Applies the language saved in shared preferences to contexts and their resources. persist stores
 * a language code and getLanguage reads it back, falling back to Language.DEFAULT.
 * updateLocaleApplication compares the saved code with the base context's first locale. When they
 * differ, it returns a configuration context built through LocalizationContext, whose getResources
 * rebuilds Resources for that language. updateLocale instead forces the language it is given, and
 * also sets the layout direction and the process-wide default LocaleList.
 */
package com.rennelin.utils.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList

import com.rennelin.RenneLinApplication
import com.rennelin.constant.Application
import com.rennelin.constant.Language

import java.util.Locale

class LocaleHelper(base: Context) : ContextWrapper(base) {
    class LocalizationContext(base: Context) : ContextWrapper(base) {

        override fun getResources(): Resources {
            val locale = Locale(getLanguage())

            // Each call builds a new Resources from the existing assets and display metrics, with
            // a configuration whose locale list holds only the saved language.
            val newConfig = super.getResources().configuration
            newConfig.setLocales(LocaleList(locale))

            return Resources(
                assets,
                super.getResources().displayMetrics, newConfig
            )
        }
    }

    companion object {

        @SuppressLint("NewApi")
        fun updateLocale(c: Context, language: String): ContextWrapper {
            var c = c
            val locale = Locale(language)
            val res: Resources = c.getResources()
            val configuration: Configuration = res.getConfiguration()
            configuration.setLayoutDirection(locale)
            val localeList = LocaleList(locale)
            // Also changes the process-wide default list, so code that reads the default locale
            // outside this context follows the chosen language.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            c = c.createConfigurationContext(configuration)
            return LocaleHelper(c)
        }

        //Call to redirect locale context on your application
        fun updateLocaleApplication(baseContext: Context): Context {
            val res: Resources = baseContext.getResources()
            val configuration: Configuration = res.getConfiguration()
            val locale = configuration.getLocaleFromConfiguration()
            val locale_selected = Locale(getLanguage())
            // Compares the two locales as strings, ignoring case. A configuration in en_US against
            // a saved en counts as different and triggers the switch, while en against en returns
            // the base context unchanged.
            if (!locale.toString().equals(locale_selected.toString(), ignoreCase = true)
            ) {
                val context = LocalizationContext(baseContext)
                val newConfig = context.resources.configuration
                newConfig.setLocale(locale_selected)
                val localeList = LocaleList(locale_selected)
                LocaleList.setDefault(localeList)
                newConfig.setLocales(localeList)
                return context.createConfigurationContext(newConfig)
            }
            return baseContext
        }

        //SharedPreference
        fun persist(language: String) {
            val app: RenneLinApplication = RenneLinApplication.getInstance()!!

            app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE).edit().apply {
                putString(com.rennelin.constant.SharedPreferences.APP_LANGUAGE, language)

                // apply() writes to disk in the background; a getLanguage call right afterwards
                // already sees the new value through the in-memory preferences.
                apply()
            }
        }

        @get:JvmName("languageValue")
        val language: String get() = getLanguage()

        //Get Language setting from sharedPreferences
        fun getLanguage(): String {
            val app: RenneLinApplication = RenneLinApplication.getInstance()!!

            return app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
                .getString(com.rennelin.constant.SharedPreferences.APP_LANGUAGE, Language.DEFAULT)
                ?: Language.DEFAULT
        }

        /**
         * Only the first, highest-priority locale in the list takes part in the comparison.
         */
        private fun Configuration.getLocaleFromConfiguration(): Locale
                = this.locales[0]!!
    }


}
