/*
 * Converts socket payloads into model objects with Gson and reads a parcelable socket response out
 * of an Intent.
 */
package com.rennelin.utils

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.rennelin.data.response.InstantAgentSocketResponse
import org.json.JSONObject

class SocketUtils {
    companion object {
        /**
         * The reified T makes T::class.java available at runtime. args must be a JSONObject or the
         * cast throws. JSON that is malformed for T returns null instead of throwing.
         */
        inline fun <reified T> convertSocketResponseToModel(args: Any):T? {
            val jsonObject = args as JSONObject
            val any = try {
                Gson().fromJson(jsonObject.toString(), T::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            return any
        }

        fun getIntentParcelableExtra(intent: Intent, extra: String): InstantAgentSocketResponse? {
            // Returns null if the extra is absent.
            return intent.getParcelableExtra(extra)
        }
    }
}
