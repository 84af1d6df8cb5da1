/*
 * Resolves a string resource through the view model's Application context.
 */
package com.rennelin.utils.ext

import android.app.Application
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getString(idString: Int): String {
    return this.getApplication<Application>().getString(idString)
}
