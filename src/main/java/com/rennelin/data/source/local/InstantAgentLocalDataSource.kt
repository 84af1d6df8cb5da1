/*
 * Stores two on/off flags in shared preferences: one for the instant agent condition dialog and
 * one for the title job intro dialog. Each flag has a getter that reads its key with false as the
 * default and a setter that writes the same key, so a flag counts as off until its setter has
 * stored true.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences
import com.rennelin.constant.SharedPreferences as PreferenceKeys

/**
 * Works on the SharedPreferences handed in, so every instance built on the same preferences file
 * sees the same flags.
 */
class InstantAgentLocalDataSource (val sharedPreferences: SharedPreferences)
    : IInstantAgentLocalDataSource{

    //==============================================================================================
    // Show instant agent condition setting
    override fun getShowInstantAgentCondition(): Boolean {
        // Gives false until setShowInstantAgentCondition has stored a value.
        return sharedPreferences.getBoolean(PreferenceKeys.SHOW_INSTANTAGENT_CONDITION_DIALOG, false)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after this sees the new value.
     */
    override fun setShowInstantAgentCondition(isShow: Boolean) {
        val editor = sharedPreferences.edit()
        editor.remove(PreferenceKeys.SHOW_INSTANTAGENT_CONDITION_DIALOG)
        editor.putBoolean(PreferenceKeys.SHOW_INSTANTAGENT_CONDITION_DIALOG, isShow)
        editor.apply()
    }

    //==============================================================================================
    // Show instant agent intro title job
    override fun getShowInstantAgentIntroTitleJob(): Boolean {
        // Gives false until setShowInstantAgentIntroTitleJob has stored a value.
        return sharedPreferences.getBoolean(PreferenceKeys.SHOW_INSTANTAGENT_TITLE_JOB_DIALOG, false)
    }

    /**
     * Uses the same editor steps as setShowInstantAgentCondition, but on the title job key.
     */
    override fun setShowInstantAgentIntroTitleJob(isShow: Boolean) {
        val editor = sharedPreferences.edit()
        editor.remove(PreferenceKeys.SHOW_INSTANTAGENT_TITLE_JOB_DIALOG)
        editor.putBoolean(PreferenceKeys.SHOW_INSTANTAGENT_TITLE_JOB_DIALOG, isShow)
        editor.apply()
    }

}
