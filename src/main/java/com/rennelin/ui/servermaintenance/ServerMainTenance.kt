/*
 * Opens the maintenance screen, passing a status code and an optional message as the STATUS and
 * RESULT_MSG extras. One path starts it from the application context, guarded by the current main
 * activity and by whether the screen is already open; the other starts it from a given activity
 * with no checks.
 */
package com.rennelin.ui.servermaintenance

import android.app.Activity
import android.content.Intent

import com.rennelin.RenneLinApplication
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.tab.TabActivity

class ServerMainTenance {
    companion object {
        fun openServerMainTenance(status : Int, resultMsg : String?) {
            // Opens only when the registered main activity is the tab or login screen; any other
            // value, or null, skips the launch.
            val isMainLoginActivity= RenneLinApplication.mainActivity is TabActivity || RenneLinApplication.mainActivity is LoginActivity
            // The screen sets this reference in onResume and clears it in onDestroy, so a repeat
            // call while it is shown does nothing.
            val isActivityAlive = RenneLinApplication.serverMainTenanceActivity is ServerMainTenanceActivity
            if (isMainLoginActivity && !isActivityAlive) {
                val intent = Intent(RenneLinApplication.applicationContext(), ServerMainTenanceActivity::class.java)
                intent.putExtra("STATUS",status)
                intent.putExtra("RESULT_MSG",resultMsg)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // An application context has no task of its own, so it needs a new task to start
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RenneLinApplication.applicationContext().startActivity(intent)
            }
        }

        /**
         * Unlike the method above, this has no main-activity check and no duplicate guard.
         */
        fun openActivityMainTenance(activity: Activity, status : Int, resultMsg : String?) {
            val intent = Intent(activity, ServerMainTenanceActivity::class.java)
            intent.putExtra("STATUS",status)
            intent.putExtra("RESULT_MSG",resultMsg)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
