/*
 * Runs the Play Core in-app update flow for a host activity, which must forward its onCreate,
 * onResume, onActivityResult and onDestroy calls here. onCreate asks the update manager for update
 * info and registers the install-state listener. If an update is available and typeUpdate is
 * allowed, it starts the flow under RequestCode.INAPP_UPDATE. If there is no update, or the query
 * fails, it reports onUpdated. From then on the outcome reaches the callback through
 * onActivityResult, and flexible downloads are finished through the listener or through onResume.
 */
package com.rennelin.utils

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.rennelin.R
import com.rennelin.constant.RequestCode
import java.lang.reflect.InvocationTargetException

/**
 * typeUpdate is compared with AppUpdateType.IMMEDIATE and FLEXIBLE. Any other value starts no
 * flow, and on cancellation it reports nothing.
 */
class InAppUpdate(
    val activity: Activity,
    val typeUpdate: Int,
    val callback: InAppUpdateListener
) {
    /**
     * Receives every outcome. If an update exists but the configured type is not allowed, none of
     * these methods is called.
     */
    interface InAppUpdateListener {
        fun onUpdated()
        fun onUpdateFailed()
        fun onUpdateCancelFlexible()
        fun onUpdateCancelImmediate()
    }

    /**
     * The manager is created on first use, from the activity passed in.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    /**
     * When a download reaches DOWNLOADED, the update is installed straight away. When it reaches
     * INSTALLED, the listener removes itself. Every other status is ignored.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            if (appUpdateManager != null) {
                unregisterInstallStateUpdListener()
            }
        }
    }

    fun onCreate() {
        getInAppUpdateWithPlayStore()
    }

    private fun getInAppUpdateWithPlayStore() {
        // Returns a task that checks for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Start the update flow of the configured type if an update is available and allowed.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                when (typeUpdate) {
                    AppUpdateType.IMMEDIATE -> {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                        }
                    }
                    AppUpdateType.FLEXIBLE -> {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
            } else {
                callback.onUpdated()
            }
        }
        appUpdateInfoTask.addOnFailureListener {
            callback.onUpdated()
        }

        // The listener is registered as soon as the query is queued, before any flow starts, so a
        // flexible download begun later is still observed. It stays registered until INSTALLED, a
        // cancel or failure result, or onDestroy.
        appUpdateManager.registerListener(listener)
    }

    /**
     * An InvocationTargetException wraps the real error, so its cause is printed instead. Either
     * kind of exception is reported as onUpdateFailed.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, typeUpdate: Int) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                typeUpdate,
                activity,
                RequestCode.INAPP_UPDATE
            )
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
            callback.onUpdateFailed()
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onUpdateFailed()
        }
    }

    /**
     * Only results tagged RequestCode.INAPP_UPDATE are handled. RESULT_OK keeps the listener
     * registered, so a flexible download that was accepted still reaches
     * flexibleUpdateDownloadCompleted.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.INAPP_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> {}
                // Unregistering first stops a later state change from completing an update the
                // user declined. Then the cancel is reported according to the configured type.
                Activity.RESULT_CANCELED -> {
                    unregisterInstallStateUpdListener()
                    when (typeUpdate) {
                        AppUpdateType.IMMEDIATE -> {
                            callback.onUpdateCancelImmediate()
                        }
                        AppUpdateType.FLEXIBLE -> {
                            callback.onUpdateCancelFlexible()
                        }
                    }
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    unregisterInstallStateUpdListener()
                    callback.onUpdateFailed()
                }
            }
        }
    }

    fun onDestroy() {
        unregisterInstallStateUpdListener()
    }

    private fun unregisterInstallStateUpdListener() {
        appUpdateManager.unregisterListener(listener)
    }

    /**
     * The toast tells the user before completeUpdate asks the manager to install the downloaded
     * update.
     */
    private fun flexibleUpdateDownloadCompleted() {
        Toast.makeText(
            activity,
            activity.getString(R.string.reuse_update_downloaded),
            Toast.LENGTH_LONG
        ).show()
        appUpdateManager.completeUpdate()
    }

    /**
     * Checks again on every resume, for flexible updates that finished downloading in the
     * background and for immediate updates left part-way. An IMMEDIATE flow that is still in
     * progress is started again, so leaving the app does not skip it.
     */
    fun onResume() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when (typeUpdate) {
                AppUpdateType.FLEXIBLE -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.completeUpdate()
                    }
                }
                AppUpdateType.IMMEDIATE -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }
}
