/*
 * Stores the KeyMinder popup flag in SharedPreferences, where it counts as shown until a value is
 * written.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences
import com.rennelin.constant.SharedPreferences as PreferenceKeys

class HomeLocalDataSourceImp(val sharedPreferences: SharedPreferences) : HomeLocalDataSource {

    /**
     * Created once and reused; each set writes through it with a synchronous commit.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    override fun getShowKeyMinderPopup(): Boolean {
        // Defaults to true, so the popup shows until setShowKeyMinderPopup stores false.
        return sharedPreferences.getBoolean(PreferenceKeys.SHOW_KEYMINDER_POPUP, true)
    }

    override fun setShowKeyMinderPopup(isShow: Boolean) {
        editor
                .putBoolean(PreferenceKeys.SHOW_KEYMINDER_POPUP, isShow)
                .commit()
    }
}
