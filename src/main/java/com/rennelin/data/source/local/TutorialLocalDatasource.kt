/*
 * Stores the first-open flag and per-screen guideline and tutorial flags as booleans in
 * SharedPreferences, one key per flag. Every getter defaults to false when its key has never been
 * written, and every setter writes through one Editor created in the constructor and commits
 * immediately.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.constant.SharedPreferences as PreferenceKeys
import com.rennelin.data.source.TutorialDataSource

class TutorialLocalDatasource(private val sharedPreferences: SharedPreferences): TutorialDataSource {
    /**
     * Reused by all setters; each commit also writes any other change still pending on this
     * editor.
     */
    private var editor : SharedPreferences.Editor = sharedPreferences.edit()
    var gson = Gson()

    /**
     * commit() blocks until the write finishes; its Boolean result is ignored.
     */
    override fun setFirstTimeOpen(status: Boolean) {
        editor.putBoolean(PreferenceKeys.APP_FIRST_TIME_OPEN, status)
        editor.commit()
    }

    /**
     * Reports false until setFirstTimeOpen has stored a value, so with nothing saved the app is
     * not treated as first-time open.
     */
    override fun getIsFirstTimeOpen(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.APP_FIRST_TIME_OPEN, false)
    }

    override fun isShowMyStockGuideline(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.GUIDELINE_MYSTOCK, false)
    }

    override fun setShowMyStockGuideline(isShow: Boolean) {
        editor.putBoolean(PreferenceKeys.GUIDELINE_MYSTOCK, isShow)
        editor.commit()
    }

    override fun isShowIStockGuideline(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.GUIDELINE_ISTOCK, false)
    }

    override fun setShowIStockGuideline(isShow: Boolean) {
        editor.putBoolean(PreferenceKeys.GUIDELINE_ISTOCK, isShow)
        editor.commit()
    }

    override fun isShowInstantAgentGuideline(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.GUIDELINE_INSTANTAGENT, false)
    }

    override fun setShowInstantAgentGuideline(isShow: Boolean) {
        editor.putBoolean(PreferenceKeys.GUIDELINE_INSTANTAGENT, isShow)
        editor.commit()
    }

    override fun isShowInstantAgentTutorail(): Boolean {
        return sharedPreferences.getBoolean(PreferenceKeys.TUTORIAL_INSTANTAGENT, false)
    }

    override fun setShowInstantAgentTutorail(isShow: Boolean) {
        editor.putBoolean(PreferenceKeys.TUTORIAL_INSTANTAGENT, isShow)
        editor.commit()
    }

}
