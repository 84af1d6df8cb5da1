/*
 * Holds a status string, a notification status string and a mention-match Long for fragments that
 * share this view model. The public vals are the same MutableLiveData objects, so observers could
 * also write to them. Each setter assigns value, so it must run on the main thread.
 */
package com.rennelin.ui.mystock_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyStockShareViewModel : ViewModel() {
    private val _statusLiveData = MutableLiveData<String>()
    private val _notificationStatusLiveData = MutableLiveData<String>()
    private val _mentionMatchLiveData = MutableLiveData<Long>()
    val statusLiveData = _statusLiveData
    val notificationStatusLiveData = _notificationStatusLiveData
    val mentionMatchLiveData = _mentionMatchLiveData
    fun setNotificationStatus(status: String) {
        _notificationStatusLiveData.value = status
    }

    fun setStatus(status: String) {
        _statusLiveData.value = status
    }

    fun setMentionMatch(mentionMatch: Long) {
        _mentionMatchLiveData.value = mentionMatch
    }
}
