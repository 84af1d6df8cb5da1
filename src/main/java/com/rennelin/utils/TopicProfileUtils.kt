/*
 * Starts the profile preview screen from a given activity, filling the intent from its arguments
 * and from the stored current-user ID. The ID saved in private shared preferences is compared with
 * the requested ID to decide whether to mark the viewer as the owner. The screen is launched
 * directly; no result is expected back.
 */
package com.rennelin.utils

import android.app.Activity
import android.content.Intent
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.profilev2.ProfilePreview
import com.rennelin.ui.account.profilepreview.ProfilePreviewActivity

class TopicProfileUtils {
    companion object {
        fun openProfile(activity: Activity, id: String? = null,
                        isPreview: Boolean = false, profilePreview: ProfilePreview? = ProfilePreview()) {
            val mySharedPreferences: android.content.SharedPreferences =
                activity.getSharedPreferences(Application.SHAREDPREFERENCES, Activity.MODE_PRIVATE)
            val myMemId = mySharedPreferences.getString(SharedPreferences.USER_PROFILE_ID, null)
            val profileIntent= Intent(activity, ProfilePreviewActivity::class.java)
            // The owner flag is set only when a non-null ID equals the stored user ID, so a null
            // ID never counts as the owner even if nothing is stored.
            if(myMemId==id&&id!=null){
                profileIntent.putExtra("is owner", true)
            }
            if(isPreview){
                profileIntent.putExtra("is preview", isPreview)
            }
            // This extra is always added: it defaults to a new ProfilePreview, and it is null only
            // when the caller passes null.
            profileIntent.putExtra("profile preview", profilePreview)
            if(id!=null){
                profileIntent.putExtra(Extra.MEM_ID, id)
            }
            activity.startActivity(profileIntent)
        }
    }
}
