/*
 * Builds Bundles keyed by FirebaseAnalytics' standard parameter names for logging events. The
 * three-argument form sets content type, item id and item name, and the one-argument form sets
 * only content type.
 */
package com.rennelin.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class BundleUtils {
    companion object {
        fun getFirebaseAnalytics(contentType: String, itemId: String, itemName: String): Bundle {
            return Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            }
        }

        fun getFirebaseAnalytics(contentType: String): Bundle {
            return Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            }
        }
    }
}
