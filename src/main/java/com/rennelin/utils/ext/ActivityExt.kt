/*
 * Extension helpers for Android screens: null-filtering LiveData observation, toasts, typed Intent
 * launching, clipboard copy, gated click handling, and GPS checks. Every observe overload
 * registers a lifecycle-bound observer and calls the action only for non-null values, and some
 * variants route nulls to a separate callback. The launch helpers build an explicit Intent for the
 * reified class T, apply the caller's init block to it, and then start it. The @JvmName wrappers
 * take the receiver as a plain first argument.
 */
package com.rennelin.utils.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.RequestCode
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.SingleLiveEvent

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) {
        if (it != null) action.invoke(it)
    }
}


/**
 * viewLifecycleOwner exists only while the fragment's view exists, so calling this before
 * onCreateView or after onDestroyView throws.
 */
fun <T> Fragment.observeViewLifeCycle(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this.viewLifecycleOwner) {
        if (it != null) action.invoke(it)
    }
}


/**
 * Unlike the two-argument form, a null emission is not dropped but triggers actionNull.
 */
fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    action: (T) -> Unit,
    actionNull: () -> Unit
) {
    liveData.observe(this) {
        if (it != null) action.invoke(it) else actionNull.invoke()
    }
}

// The same, for callers that pass the owner as an argument.
@JvmName("observeOf")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) = owner.observe(liveData, action)

/**
 * The rename is needed because this function's JVM signature would otherwise match the extension's
 * compiled form, which also takes the fragment as its first parameter. The same applies to
 * observeOf, toastShortOf and copyTextOf.
 */
@JvmName("observeViewLifeCycleOf")
fun <T> observeViewLifeCycle(fragment: Fragment, liveData: LiveData<T>, action: (T) -> Unit) =
    fragment.observeViewLifeCycle(liveData, action)

//Observer mutable
fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, action: (T) -> Unit) {
    // Kotlin picks this overload over the LiveData one when the argument's static type is
    // MutableLiveData; the filtering is identical.
    liveData.observe(this) {
        if (it != null) action.invoke(it)
    }
}

fun <T> LifecycleOwner.observe(
    liveData: MutableLiveData<T>,
    action: (T) -> Unit,
    actionNull: () -> Unit
) {
    liveData.observe(this) {
        if (it != null) action.invoke(it) else actionNull.invoke()
    }
}

//Observer single
fun <T> LifecycleOwner.observe(liveData: SingleLiveEvent<T>, action: (T) -> Unit) {
    // This applies the same null filter through SingleLiveEvent's own observe.
    liveData.observe(this) {
        if (it != null) action.invoke(it)
    }
}

fun Context.toastShort(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("toastShortOf")
fun toastShort(context: Context, text: String) = context.toastShort(text)

fun Context.toastLong(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * launchActivityResult<MainActivity>() {
 *     putExtra(BUNDLE.TYPE, type)
 * }
 */
inline fun <reified T : Any> Activity.launchActivityResult(
    requestCode: Int = -1,
    init: Intent.() -> Unit
) {
    // With the default requestCode of -1, startActivityForResult delivers no result, because only
    // codes of 0 or more come back to onActivityResult.
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T : Any> Fragment.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {

    // If the fragment is detached, context is null and the launch is silently skipped.
    context?.let { context ->
        val intent = newIntent<T>(context)
        intent.init()
        startActivity(intent, options)
    }
}

inline fun <reified T : Any> Fragment.launchActivityResult(
    requestCode: Int = -1,
    init: Intent.() -> Unit
) {
    // Unlike launchActivity, this requires attachment: on a detached fragment, context!! throws
    // NullPointerException.
    val intent = newIntent<T>(context!!)
    intent.init()
    startActivityForResult(intent, requestCode)
}

/**
 * The reified T is why the callers must be inline functions.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)


fun Activity.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "text" is only the clip's description label; the copied content is the plain text alone.
    val clip = ClipData.newPlainText("text", text)
    clipboard.setPrimaryClip(clip)
}

@JvmName("copyTextOf")
fun copyText(activity: Activity, text: String) = activity.copyText(text)


fun Fragment.pressDelay(func: () -> Unit) {
    // func is skipped with no callback while ButtonUtils.isButtonPrevented() returns true.
    if (!ButtonUtils.isButtonPrevented()) func()
}

/**
 * This is the same gate, with a caller-supplied delay passed to ButtonUtils.
 */
fun Fragment.pressDelay(delay: Int, func: () -> Unit) {
    if (!ButtonUtils.isButtonPrevented(delay)) func()
}

/**
 * The ArrayList is a new list, so structural changes to it don't affect the source collection.
 */
fun <T : Any> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * The cast fails if the fragment is detached or its host activity is not a T.
 */
inline fun <reified T> Fragment.asActivity(): T = activity as T


fun BaseLifeCycleActivity.isGPSEnable(): Boolean {
    val locationManager: LocationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so a device with just network location enabled returns
    // false.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun BaseLifeCycleActivity.turnOnGPS() {
    // These request values (10 s interval, 1 s fastest, high accuracy) are only what the settings
    // check is evaluated against; no location updates are started here.
    val locationRequest = LocationRequest.create()
    locationRequest.interval = 10000
    locationRequest.fastestInterval = 1000
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest).setAlwaysShow(true)
    val settingsClient = LocationServices.getSettingsClient(this)
    val mTask: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
    mTask.addOnCompleteListener { task ->
        try {
            // getResult rethrows a failure as ApiException, which routes unsatisfied settings into
            // the catch.
            val response = task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    if (exception is ResolvableApiException) {
                        try {
                            // This shows the system dialog, and the user's choice returns to this
                            // activity's onActivityResult with RequestCode.REQUEST_CHECK_SETTINGS.
                            // Other status codes fall through the when and are ignored.
                            exception.startResolutionForResult(
                                this,
                                RequestCode.REQUEST_CHECK_SETTINGS
                            )
                        } catch (ex: IntentSender.SendIntentException) {
                        }
                    }
            }
        }
    }
}
