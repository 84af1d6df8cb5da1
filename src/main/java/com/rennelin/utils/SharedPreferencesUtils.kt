/*
 * Wraps one SharedPreferences instance for reading, writing and removing string values. Each write
 * is applied asynchronously with apply().
 */
package com.rennelin.utils

import android.content.SharedPreferences

class SharedPreferencesUtils(val sharedPreferences: SharedPreferences) {

    fun read(reference: String): String? {
        // Returns null when the key is absent.
        return sharedPreferences.getString(reference, null)
    }

    fun editString(reference: String, data: String?) {
        sharedPreferences.edit().putString(reference, data).apply()
    }

    // Stores each item under its index as the key
    fun editList(list: ArrayList<String>) {
        // For the list ["a","b"], this writes key "0" as "a" and key "1" as "b". Keys from an
        // earlier, longer list are not removed.
        list.forEachIndexed { index, s ->
            sharedPreferences.edit().putString(index.toString(), s).apply()
        }
    }

    fun remove(reference: String) {
        sharedPreferences.edit().remove(reference).apply()
    }

    fun clearAll() {
        // Removes every key in this preferences file, including the index-keyed list entries.
        sharedPreferences.edit().clear().apply()
    }
}
