/*
 * Asks the Play in-app review API for a ReviewInfo, then launches the review flow with it, and
 * reports the outcome through the callback. The callback gets true once the launched flow
 * completes. It gets false, after a long toast, when the request fails or yields no ReviewInfo.
 * Both steps are asynchronous Tasks, so the callback runs later from a completion listener, never
 * before showReviewApp returns.
 */
package com.rennelin.utils.google

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class GooglePlayUtils {
    companion object {

        fun showReviewApp(activity: Activity, callback: (status: Boolean) -> Unit) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            // Each branch below ends in exactly one callback call, so callers can rely on being
            // notified once per request.
            request.addOnCompleteListener { task ->
                when {
                    task.isSuccessful -> {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        if (reviewInfo != null) {
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            // The listener does not inspect the flow task, so true means only that
                            // the flow ended, not that it succeeded.
                            flow.addOnCompleteListener {
                                // The flow has finished; continue regardless of the result.
                                callback(true)
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                "There was some problem, log or handle the error code.",
                                Toast.LENGTH_LONG
                            ).show()

                            callback(false)
                        }
                    }
                    else -> {
                        // The review flow request failed
                        Toast.makeText(
                            activity,
                            "There was some problem, log or handle the error code.",
                            Toast.LENGTH_LONG
                        ).show()

                        callback(false)
                    }
                }

            }
        }
    }
}
