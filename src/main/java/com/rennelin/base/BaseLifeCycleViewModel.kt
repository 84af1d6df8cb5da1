/*
 * Reports whether a user profile is stored and forwards the review setting, backed by the two
 * repositories given to the constructor. The activity observes the LiveData that getUserProfile
 * fills in synchronously.
 */
package com.rennelin.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.UserRepository

class BaseLifeCycleViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val applicationSettingRepository: ApplicationSettingRepository
) : AndroidViewModel(application) {


    private var userProfileStatusMutableLiveData = MutableLiveData<Boolean>()
    fun getUserProfileMutableLiveData(): MutableLiveData<Boolean> = userProfileStatusMutableLiveData

    fun getUserProfile() {
        // setValue must run on the main thread; any non-null profile gives true, null gives false.
        userProfileStatusMutableLiveData.value = userRepository.getUserProfile() != null
    }

    fun updateReviewApplication(isReviewed: Boolean) {
        applicationSettingRepository.updateReviewApplication(isReviewed)
    }

}
