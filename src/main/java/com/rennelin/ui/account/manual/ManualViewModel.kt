/*
 * Builds the manual content locally and does not fetch it. getManualList assembles one Manual
 * section with five ManualItem entries. Each entry pairs an id constant with a localized label.
 * The section is published through manualListLiveData. getManualDetailList maps a selected id to a
 * URL that carries a lang query parameter and posts it to manualDetailURLLiveData. Both values are
 * assigned directly, so these methods must be called on the main thread.
 */
package com.rennelin.ui.account.manual

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Language
import com.rennelin.constant.Service
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.Manual
import com.rennelin.data.ManualItem
import java.util.Locale

class ManualViewModel(private val application: Application) {

    val manualListLiveData = MutableLiveData<ArrayList<Manual>>()
    val manualDetailURLLiveData = MutableLiveData<String>()
    /**
     * Method to get manual list
     */
    fun getManualList() {
        val result = ArrayList<Manual>()
        val itemList = ArrayList<ManualItem>()
        itemList.add(ManualItem(com.rennelin.constant.Manual.WHATS_MYSTOCK, application.getString(R.string.manual_whats_mystock)))
        itemList.add(ManualItem(com.rennelin.constant.Manual.WHATS_CREDIT, application.getString(R.string.manual_whats_credit)))
        itemList.add(ManualItem(com.rennelin.constant.Manual.WHATS_BOOST, application.getString(R.string.manual_whats_boost)))
        itemList.add(ManualItem(com.rennelin.constant.Manual.WHATS_INSTANT_AGENT, application.getString(R.string.manual_whats_instantagent)))
        itemList.add(ManualItem(com.rennelin.constant.Manual.WHATS_MENTIONMATCH, application.getString(R.string.manual_whats_mentionmatch)))
        val manual = Manual(application.getString(R.string.manual_startusing), itemList)
        result.add(manual)
        manualListLiveData.value = result
    }

    /**
     * Method to get manual detail url
     * @param manualID id of selected manual
     */
    fun getManualDetailList(manualID: Int){
        // Only these two ids produce a URL. Any other id leaves manualDetailURLLiveData unchanged.
        // For example, a stored language of "en" makes the URL end in "?lang=EN".
        if(manualID == com.rennelin.constant.Manual.WHATS_ISTOCK){
            manualDetailURLLiveData.value = Service.MANUAL_DETAIL + "?lang=" + getCurrentAppLanguage()
        } else if (manualID == com.rennelin.constant.Manual.WHATS_INSTANT_AGENT) {
            manualDetailURLLiveData.value = Service.MANUAL_INSTNAT_AGENT + "?lang=" + getCurrentAppLanguage()
        }
    }

    /**
     * Reads the app language from private shared preferences and falls back to Language.DEFAULT
     * when the key is absent. The result is upper-cased with the device's default locale.
     */
    private fun getCurrentAppLanguage(): String {
        return application.getSharedPreferences(
            com.rennelin.constant.Application.SHAREDPREFERENCES,
            Context.MODE_PRIVATE
        ).getString(
            SharedPreferences.APP_LANGUAGE,
            Language.DEFAULT)!!.uppercase(Locale.getDefault())
    }
}
