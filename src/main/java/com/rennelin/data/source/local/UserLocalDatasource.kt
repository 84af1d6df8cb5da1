package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.constant.Extra
import com.rennelin.constant.SharedPreferences as PreferenceKeys
import com.rennelin.data.UserProfile

/**
 * Keeps the signed-in member in SharedPreferences: the profile as Gson JSON (with its member id
 * under its own key), the unread badge flag of each tab, the remembered username and password
 * (the password as the caller encrypted it), the logout flag and the auto-boost suggestion URL.
 */
class UserLocalDatasource(private val sharedPreferences: SharedPreferences) {

    private var editor: SharedPreferences.Editor = sharedPreferences.edit()
    var gson = Gson()

    /**
     * null when no profile is stored (never signed in, or cleared at logout).
     */
    fun getUserProfile(): UserProfile? {
        val json = sharedPreferences.getString(PreferenceKeys.USER_PROFILE, "") ?: ""
        return if (json == "") null else gson.fromJson(json, UserProfile::class.java)
    }

    fun saveUserProfile(userProfile: UserProfile) {
        editor.putString(PreferenceKeys.USER_PROFILE, gson.toJson(userProfile))
        editor.putString(PreferenceKeys.USER_PROFILE_ID, userProfile.userId)
        editor.commit()
    }

    fun clearUserProfile() {
        editor.remove(PreferenceKeys.USER_PROFILE)
        editor.remove(PreferenceKeys.USER_PROFILE_ID)
        editor.commit()
    }

    fun getRememberUser(): String {
        return sharedPreferences.getString(Extra.REMEMBER_USER, "") ?: ""
    }

    fun getRememberPassword(): String {
        return sharedPreferences.getString(Extra.REMEMBER_PASSWORD, "") ?: ""
    }

    /**
     * Empty strings forget the remembered account.
     */
    fun rememberUserAndPassword(username: String, password: String) {
        editor.putString(Extra.REMEMBER_USER, username)
        editor.putString(Extra.REMEMBER_PASSWORD, password)
        editor.commit()
    }

    /**
     * True once the member was logged out (by the server answering 401 or by a push); the splash
     * then clears the stored profile.
     */
    fun getLoginStatus(): Boolean {
        return sharedPreferences.getBoolean(Extra.LOGOUT, false)
    }

    fun clearLoginStatus() {
        editor.putBoolean(Extra.LOGOUT, false)
        editor.commit()
    }

    fun getAutoBoostSuggestionURL(): String {
        return sharedPreferences.getString(PreferenceKeys.AUTO_BOOST_SUGGESTION_URL, "") ?: ""
    }

    fun saveAutoBoostSuggestionURL(url: String?) {
        editor.putString(PreferenceKeys.AUTO_BOOST_SUGGESTION_URL, url)
        editor.commit()
    }

    fun getUnreadMyStock(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_MYSTOCK)

    fun getUnreadIstock(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_ISTOCK)

    fun getUnreadTalk(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_TALK)

    fun getUnreadMessage(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_MESSAGE)

    fun getUnreadNotification(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_NOTIFICATION)

    fun getUnreadMore(): Boolean = getUnread(PreferenceKeys.UNREAD_TAB_MORE)

    fun clearUnreadMyStock() = clearUnread(PreferenceKeys.UNREAD_TAB_MYSTOCK)

    fun clearUnreadIstock() = clearUnread(PreferenceKeys.UNREAD_TAB_ISTOCK)

    fun clearUnreadTalk() = clearUnread(PreferenceKeys.UNREAD_TAB_TALK)

    fun clearUnreadMessage() = clearUnread(PreferenceKeys.UNREAD_TAB_MESSAGE)

    fun clearUnreadNotification() = clearUnread(PreferenceKeys.UNREAD_TAB_NOTIFICATION)

    fun clearUnreadMore() = clearUnread(PreferenceKeys.UNREAD_TAB_MORE)

    // The flags are set to true by the push service when a message of that kind arrives
    private fun getUnread(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    private fun clearUnread(key: String) {
        editor.putBoolean(key, false)
        editor.commit()
    }
}
