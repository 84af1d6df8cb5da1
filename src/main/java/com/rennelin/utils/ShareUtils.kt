/*
 * Opens the system share sheet for a plain-text string by wrapping an ACTION_SEND intent in a
 * chooser titled "Share" and starting it from the given context.
 */
package com.rennelin.utils

import android.content.Context
import android.content.Intent

class ShareUtils {
    companion object {
        fun share(context: Context, shareURL: String) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
            sharingIntent.type = "text/plain"
            context.startActivity(
                Intent.createChooser(sharingIntent, "Share")
            )
        }
    }
}
