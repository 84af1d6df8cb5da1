package com.rennelin.start

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Executor

/*
 * Where the phone is, as its location services tell it: GPS is on (DeviceApplication), the fused
 * location provider of Play services gives the phone's position, and the geocoder names a place
 * by its coordinates. The phone stands in central Bangkok (the point the app itself takes for it).
 */

/** The phone's position. */
object Phone {
    val location: Location
        get() = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.736717
            longitude = 100.523186
            accuracy = 10f
            time = System.currentTimeMillis()
        }
}

/** Play services' fused location provider: each request is answered with the phone's position. */
@Implements(LocationServices::class)
class LocationServicesShadow {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        private fun client(): FusedLocationProviderClient = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, args ->
            val where = Phone.location
            when (method.name) {
                "requestLocationUpdates" -> {
                    val looper = args.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper()
                    val run = { r: Runnable -> (args.firstOrNull { it is Executor } as Executor?)?.execute(r) ?: Handler(looper).post(r) }
                    when (val receiver = args.firstOrNull { it is LocationCallback || it is LocationListener }) {
                        is LocationCallback -> run { receiver.onLocationResult(LocationResult.create(listOf(where))) }
                        is LocationListener -> run { receiver.onLocationChanged(where) }
                    }
                    Tasks.forResult<Void>(null)
                }
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(where)
                else -> if (method.returnType == Task::class.java) Tasks.forResult<Any>(null) else null
            }
        } as FusedLocationProviderClient
    }
}

/** The geocoder: a place is named by its coordinates, as a map names a spot with no address. */
@Implements(Geocoder::class)
class GeocoderShadow {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply {
            this.latitude = latitude
            this.longitude = longitude
            setAddressLine(0, String.format(Locale.US, "%.5f, %.5f", latitude, longitude))
        })

    companion object {
        @JvmStatic @Implementation
        fun isPresent(): Boolean = true
    }
}
