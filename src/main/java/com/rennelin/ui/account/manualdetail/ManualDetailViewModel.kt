/*
 * Supplies the current app language as LiveData. Every call to getAppLanguageLiveData rereads the
 * repository and sets that value on the same LiveData before returning it.
 */
package com.rennelin.ui.account.manualdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.source.SettingRepository

class ManualDetailViewModel(private val settingRepository: SettingRepository) : ViewModel() {

    private var appLanguageLiveData = MutableLiveData<String>()
    fun getAppLanguageLiveData(): MutableLiveData<String> {
        appLanguageLiveData.value = settingRepository.getCurrentAppLanguage()
        return appLanguageLiveData
    }
}
