package com.rennelin.ui.tab

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Menu
import com.rennelin.data.UserProfile
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.NotificationRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * State of the main tab screen: the unread marks of the tabs (the local flags the push service
 * keeps while the app is in the background, and the counters of member_unread.php), the freemium
 * alerts of the stored profile and the read mark of an opened push. The agreement check is
 * ApplicationSettingViewModel's.
 */
class TabViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val notificationRepository: NotificationRepository,
    private val tutorialRepository: TutorialRepository,
    private val applicationSettingRepository: ApplicationSettingRepository
) : AndroidViewModel(application) {

    /**
     * Live data
     */
    val unreadNotificationLiveData = MutableLiveData<Int>()
    val unreadMessageLiveData = MutableLiveData<Int>()
    val freemiumAlertLiveData = MutableLiveData<ArrayList<String>>()
    val errorThrowableLiveData = MutableLiveData<Throwable>()

    fun getUserProfile(): UserProfile? = userRepository.getUserProfile()

    /**
     * A user who reaches the tabs has passed the tutorial, so the first-run flag is set if it was
     * not, and Splash no longer routes to the language choice.
     */
    fun setTutorialPassed() {
        if (!tutorialRepository.getIsFirstTimeOpen()) {
            tutorialRepository.setFirstTimeOpen(true)
        }
    }

    /**
     * The tabs whose unread flag the push service stored while the app was in the background
     * (AppNotificationService.updateTabNotification), as Menu ids.
     */
    fun getLocalUnreadMenuList(): ArrayList<Int> {
        val menuList = ArrayList<Int>()
        if (userRepository.getUnreadMyStock()) menuList.add(Menu.MYSTOCK)
        if (userRepository.getUnreadTalk()) menuList.add(Menu.TALK)
        if (userRepository.getUnreadMessage()) menuList.add(Menu.CHAT)
        if (userRepository.getUnreadNotification()) menuList.add(Menu.NOTIFICATION)
        if (userRepository.getUnreadMore()) menuList.add(Menu.MORE)
        return menuList
    }

    /**
     * Clears the stored unread flag of one tab, once the user has opened it. Tabs without a flag
     * are left alone.
     */
    fun clearLocalUnread(menu: Int) {
        when (menu) {
            Menu.MYSTOCK -> userRepository.clearUnreadMyStock()
            Menu.TALK -> userRepository.clearUnreadTalk()
            Menu.CHAT -> userRepository.clearUnreadMessage()
            Menu.NOTIFICATION -> userRepository.clearUnreadNotification()
            Menu.MORE -> userRepository.clearUnreadMore()
        }
    }

    /**
     * Reads the unread counters of the member from the server. Nothing happens without a stored
     * profile; a failed request leaves the badges as they are.
     */
    fun fetchUnread() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { u ->
            userRepository.getUserUnread(u.userId, u.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            unreadNotificationLiveData.value = it.unreadNotification
                            unreadMessageLiveData.value = it.unreadMessage
                        }
                    }
                }, {
                    errorThrowableLiveData.value = it
                    ErrorRequestHandler(getApplication(), it)
                })
        }
    }

    /**
     * The user has opened the notification tab: the server counter and the stored flag are both
     * cleared, so neither brings the badge back.
     */
    fun clearUnreadNotification() {
        userRepository.clearUnreadNotification()
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { u ->
            userRepository.clearUserUnreadNotification(u.userId, u.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            unreadNotificationLiveData.value = it.unreadNotification
                        }
                    }
                }, {
                    errorThrowableLiveData.value = it
                    ErrorRequestHandler(getApplication(), it)
                })
        }
    }

    /**
     * Marks the notification a push was opened from as read.
     */
    fun updateNotificationRead(notificationID: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { u ->
            notificationRepository.updateNotification(u.userId, u.deviceID, notificationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    errorThrowableLiveData.value = it
                    ErrorRequestHandler(getApplication(), it)
                })
        }
    }

    /**
     * Posts the trial and stock alerts the login stored in the profile, then empties them in the
     * stored profile, so each alert is shown once. Empty alerts are left out; nothing is posted
     * when both are empty.
     */
    fun checkFreemiumAlert() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { u ->
            val messageList = ArrayList<String>()
            if (!u.alertTrialMessage.isNullOrEmpty()) messageList.add(u.alertTrialMessage!!)
            if (!u.alertStockMessage.isNullOrEmpty()) messageList.add(u.alertStockMessage!!)
            if (messageList.isNotEmpty()) {
                u.alertTrialMessage = ""
                u.alertStockMessage = ""
                userRepository.saveUserProfile(u)
                freemiumAlertLiveData.value = messageList
            }
        }
    }
}
