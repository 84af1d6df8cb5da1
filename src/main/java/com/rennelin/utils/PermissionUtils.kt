/*
 * Decides whether the app may use a dangerous Android permission, identified by a Permission
 * request code, and starts the request flow when it may not. permissionGranted is the entry point.
 * It checks the current grant with hasPermissions. When the permission is missing, the first
 * attempt asks the system directly and records the attempt in SharedPreferences under the code's
 * string form. Later attempts go through shouldShowRational, which either lets the system prompt
 * go out again or shows a non-cancelable TwoOptionDialog leading to the app's settings screen.
 * requestPermissions sends each prompt with that same code, so the answer reaches the caller's
 * onRequestPermissionsResult under it, while checkPermission is a separate read-only check.
 */
package com.rennelin.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.rennelin.R
import com.rennelin.constant.Permission
import com.rennelin.dialog.option.TwoOptionDialog

/**
 * The preferences store is the per-code memory of earlier requests. Keys are the request code in
 * decimal, so a code of 5 would be stored under "5". Other keys of that digit-only form in the
 * same store would share these entries.
 */
class PermissionUtils(private val sharedPreferences: SharedPreferences) {
    /**
     * Single optional observer of the settings dialogs. It stays null until
     * setOnPermissionUtilsListener is called, and each call replaces the previous one.
     */
    private var listener: OnPermissionUtilsListener? = null
    /**
     * Returns true only when the permission behind requestCode is already granted. A false result
     * may mean a prompt or dialog was started, so the caller must wait for the system callback or
     * for the user to come back from settings. Trace: on the first call while denied, no flag is
     * stored, hasAskedForPermission gives its default true, the prompt is sent and false is
     * written. A second call while still denied reads false and goes through shouldShowRational
     * instead.
     */
    fun permissionGranted(activity: Activity, requestCode: Int): Boolean {
        val result: Boolean
        // hasPermissions gives false for any code it does not list, so an unknown code also enters
        // this branch. requestPermissions sends nothing for it, yet the flag is still written, and
        // the result is false.
        if (useRunTimePermissions() && !hasPermissions(
                activity,
                requestCode
            )
        ) {
            // A true result here comes from the default when nothing is stored for this code,
            // which is the first pass through this branch.
            if (hasAskedForPermission(requestCode)) {
                requestPermissions(activity, requestCode)
                // Written after the prompt is sent, so later calls for this code skip this path
                // while the permission stays denied. This class never writes true back.
                markedPermissionAsAsked(requestCode)
            } else {
                // On repeat attempts the prompt is sent again only when Android reports that a
                // rationale should be shown. Otherwise shouldShowRational has already shown the
                // settings dialog for any listed code, and no prompt is sent.
                if (shouldShowRational(activity, requestCode)) {
                    requestPermissions(
                        activity,
                        requestCode
                    )
                }
            }
            // Not granted yet even when a prompt was just sent, because the user's answer arrives
            // asynchronously in the result callback.
            result = false
        } else {
            result = true
        }
        return result
    }

    /**
     * Fragment variant of the same flow. The prompt is sent through the fragment, so the answer
     * goes to the fragment's onRequestPermissionsResult. The grant check, the rationale check and
     * the settings dialog use the host activity instead.
     */
    fun permissionGranted(fragment: Fragment, requestCode: Int): Boolean {
        val result: Boolean
        if (useRunTimePermissions()) {
            val activity: Activity? = fragment.activity
            // A detached fragment has no activity. The method then returns false without prompting
            // or recording anything.
            if (activity != null) {
                if (!hasPermissions(
                        activity,
                        requestCode
                    )
                ) {
                    // The flag is keyed only by the code, so a first attempt already made from an
                    // activity with the same code counts here too.
                    if (hasAskedForPermission(requestCode)) {
                        requestPermissions(
                            fragment,
                            requestCode
                        )
                        markedPermissionAsAsked(requestCode)
                    } else {
                        // The rationale check needs an Activity, so the host activity is used,
                        // while any renewed prompt still goes through the fragment.
                        if (shouldShowRational(
                                activity,
                                requestCode
                            )
                        ) {
                            requestPermissions(
                                fragment,
                                requestCode
                            )
                        }
                    }
                    result = false
                } else {
                    result = true
                }
            } else {
                // Detached case: reported as not granted, with no side effects.
                result = false
            }
        } else {
            result = true
        }
        return result
    }

    /**
     * Replaces any earlier listener. The parameter is non-null, so this setter cannot clear the
     * field back to null.
     */
    fun setOnPermissionUtilsListener(onPermissionUtilsListener: OnPermissionUtilsListener) {
        listener = onPermissionUtilsListener
    }

    /**
     * Constant gate: as written it returns true, so every caller takes its runtime-permission
     * branch.
     */
    private fun useRunTimePermissions(): Boolean {
        return true
    }

    /**
     * True on Android 13 (API 33) and later, where gallery access is requested as
     * READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    private fun useRunTimeTIRAMISU(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Sends one system prompt for requestCode and reuses that code as the Android request code, so
     * the answer can be matched in onRequestPermissionsResult. target must be an Activity or a
     * Fragment; any other type, or a code not listed below, makes the call do nothing. Each prompt
     * asks for exactly one manifest permission.
     */
    private fun requestPermissions(target: Any, requestCode: Int) {
        if (useRunTimePermissions()) {
            if (requestCode == Permission.CALLPHONE) {
                if (target is Activity) {
                    // Activity.requestPermissions is the framework method from API 23. The CAMERA
                    // branch below reaches the same result through ActivityCompat.
                    target.requestPermissions(
                            arrayOf(Manifest.permission.CALL_PHONE),
                            Permission.CALLPHONE
                        )
                } else if (target is Fragment) {
                    // Fragment.requestPermissions delivers the answer to this fragment rather than
                    // to its activity.
                    target.requestPermissions(
                            arrayOf(Manifest.permission.CALL_PHONE),
                            Permission.CALLPHONE
                        )
                }
            } else if (requestCode == Permission.CAMERA) {
                if (target is Activity) {
                    ActivityCompat.requestPermissions( target,
                        arrayOf(
                            Manifest.permission.CAMERA
                        ),
                        Permission.CAMERA
                    )
                } else if (target is Fragment) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA
                            ),
                            Permission.CAMERA
                        )
                }
            } else if (requestCode == Permission.WRITE_EXTERNAL_STORAGE) {
                if (target is Activity) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                } else if (target is Fragment) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                }
            } else if (requestCode == Permission.GALLERY) {
                // The permission asked for depends on the OS level: READ_MEDIA_IMAGES from API 33,
                // otherwise READ_EXTERNAL_STORAGE. Both use the GALLERY code, so one result
                // handler covers both.
                if (useRunTimeTIRAMISU()) {
                    if (target is Activity) {
                        target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            Permission.GALLERY
                        )
                    } else if (target is Fragment) {
                        target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            Permission.GALLERY
                        )
                    }
                } else {
                    if (target is Activity) {
                        target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Permission.GALLERY
                        )
                    } else if (target is Fragment) {
                        target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Permission.GALLERY
                        )
                    }
                }
            } else if (requestCode == Permission.READ_PHONE_STATE) {
                if (target is Activity) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_PHONE_STATE
                            ),
                            Permission.READ_PHONE_STATE
                        )
                } else if (target is Fragment) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_PHONE_STATE
                            ),
                            Permission.READ_PHONE_STATE
                        )
                }
            } else if (requestCode == Permission.LOCATION) {
                // LOCATION asks only for ACCESS_FINE_LOCATION.
                if (target is Activity) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            Permission.LOCATION
                        )
                } else if (target is Fragment) {
                    target.requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            Permission.LOCATION
                        )
                }
            }
        }
    }

    /**
     * Separate from hasPermissions and stricter for some codes. CAMERA needs both CAMERA and
     * WRITE_EXTERNAL_STORAGE. GALLERY needs READ_MEDIA_IMAGES on API 33+, and both
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE below. An unlisted requestCode returns false.
     */
    fun checkPermission(activity: Activity, requestCode: Int): Boolean {
        // Each branch reads the live grant state through ContextCompat.checkSelfPermission, so
        // changes the user made in settings since the last call are seen. Nothing is read from or
        // written to the preferences here.
        if (requestCode == Permission.CALLPHONE) {
            return if ((ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }

        } else if (requestCode == Permission.CAMERA) {
            return if ((
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                    ) || (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }

        } else if (requestCode == Permission.WRITE_EXTERNAL_STORAGE) {
            return if ((ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }
        } else if (requestCode == Permission.GALLERY) {
            // On API 33 and later this delegates to hasPermissions, which for GALLERY checks
            // READ_MEDIA_IMAGES alone.
            if (useRunTimeTIRAMISU()) return hasPermissions(activity, requestCode)
            return if (
                (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }
        } else if (requestCode == Permission.READ_PHONE_STATE) {
            return if ((ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }
        } else if (requestCode == Permission.LOCATION) {
            return if ((ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                false
            } else {
                true
            }
        }
        // Reached only for a code that matches none of the branches above, since each of them
        // returns.
        return false
    }

    /**
     * Checks the same single permission that requestPermissions asks for under each code. Granting
     * exactly what the prompt asked for is therefore enough to make this true. Listed codes that
     * are denied fall through to the false below, and unlisted codes give false as well.
     */
    fun hasPermissions(activity: Activity, requestCode: Int): Boolean {
        return if (useRunTimePermissions()) {
            if (requestCode == Permission.CALLPHONE) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                            Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            } else if (requestCode == Permission.CAMERA) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            } else if (requestCode == Permission.WRITE_EXTERNAL_STORAGE) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            } else if (requestCode == Permission.GALLERY) {
                // GALLERY returns directly instead of falling through, picking its permission by
                // API level the same way requestPermissions does.
                return if (useRunTimeTIRAMISU()) {
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }
            } else if (requestCode == Permission.READ_PHONE_STATE) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            } else if (requestCode == Permission.LOCATION) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            }
            // Denied listed codes and unlisted codes end here.
            false
        } else {
            false
        }
    }

    /**
     * Returns true only when Android reports that a rationale should be shown for the code's
     * permission, which makes the caller send the prompt again. Otherwise it shows a
     * non-cancelable two-button dialog offering the app settings screen, hands it to the listener
     * and yields false. It is called only from the repeat-attempt branches of permissionGranted,
     * so this dialog never appears on a first request.
     */
    private fun shouldShowRational(activity: Activity, requestCode: Int): Boolean {
        return if (useRunTimePermissions()) {
            if (requestCode == Permission.CALLPHONE) {
                // shouldShowRequestPermissionRationale is false both before any request and when
                // the system will no longer show its prompt. Because this path follows an earlier
                // request, a false result here leads to the settings dialog.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    return true
                } else {
                    // The dialog is built anew on each call, so repeated denied calls create and
                    // show a new dialog every time.
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_phone_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    // Not cancelable, so it can only be left through one of its two buttons. The
                    // negative handler does nothing of its own.
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    // The listener receives the already shown dialog instance, once per dialog.
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                    // CALLPHONE returns false explicitly. The other denied branches reach the same
                    // value through the false at the end of the block.
                    return false
                }
            } else if (requestCode == Permission.CAMERA) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    return true
                } else {
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_camera_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                }
            } else if (requestCode == Permission.WRITE_EXTERNAL_STORAGE) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return true
                } else {
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_externalstorage_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                }
            } else if (requestCode == Permission.GALLERY) {
                // GALLERY tests both storage permissions whatever the API level and allows the
                // prompt again if either reports a rationale. This branch returns its value
                // directly.
                return if (
                    activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                ||  activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES))
                {
                    true
                } else {
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_externalstorage_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                    // Value of the GALLERY branch after its dialog is shown.
                    false
                }
            } else if (requestCode == Permission.READ_PHONE_STATE) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    return true
                } else {
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_phone_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                }
            } else if (requestCode == Permission.LOCATION) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    return true
                } else {
                    // This branch uses the same body text as the phone branches.
                    val twoOptionDialog: TwoOptionDialog = TwoOptionDialog(activity)
                        .setTitle(activity.getString(R.string.dialog_permission_title))
                        .setBody(activity.getString(R.string.dialog_permission_phone_body))
                        .setNegativeButtonTitle(activity.getString(R.string.all_deny))
                        .setPositiveButtonTitle(activity.getString(R.string.dialog_permission_opensetting))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onPositiveButtonClicked(position: Int?) {
                                openApplicationSetting(activity)
                            }

                            override fun onNegativeButtonClicked() {}
                        })
                    twoOptionDialog.setCancelable(false)
                    twoOptionDialog.show()
                    if (listener != null) {
                        listener!!.onShowRequestPermissionRational(twoOptionDialog)
                    }
                }
            }
            // The result for CAMERA, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE and LOCATION after
            // their dialog, and for unlisted codes, which show nothing.
            false
        } else {
            false
        }
    }

    /**
     * Opens this app's system details page, where the user can grant the permission by hand. The
     * data URI has the form package:<packageName>. startActivity returns at once, so any change is
     * only seen by a later check.
     */
    private fun openApplicationSetting(activity: Activity) {
        val appSettingIntent = Intent()
        appSettingIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity.packageName, null)
        appSettingIntent.data = uri
        activity.startActivity(appSettingIntent)
    }

    /**
     * Reads the per-code flag with a default of true. A code never recorded reports true, and one
     * stored by markedPermissionAsAsked reports false.
     */
    private fun hasAskedForPermission(requestCode: Int): Boolean {
        return sharedPreferences.getBoolean(requestCode.toString(), true)
    }

    /**
     * Stores false under the code's decimal key. commit() writes synchronously on the calling
     * thread, so the next permissionGranted call already sees the value; its boolean result is not
     * checked.
     */
    private fun markedPermissionAsAsked(requestCode: Int) {
        sharedPreferences.edit().putBoolean(
            requestCode.toString(),
            false
        ).commit()
    }
    /**
     * Callback for callers that want the settings dialog created by shouldShowRational. It is
     * invoked only for those dialogs, never for system prompts.
     */
    interface OnPermissionUtilsListener {
        fun onShowRequestPermissionRational(dialog: TwoOptionDialog)
    }

}
