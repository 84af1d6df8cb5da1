/*
 * Turns coordinates into a readable address or a launched map view. getAddressName queries the
 * Geocoder only when the active network reports internet capability, and otherwise returns the
 * not-found string. The two GoogleMapCallback overloads build either a geo: URI for one point or a
 * directions URL from an origin to a destination. They send it as a view intent limited to the
 * package com.google.android.apps.maps, and start it only if some activity resolves it.
 */
package com.rennelin.utils.googlemapv2

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.rennelin.RenneLinApplication
import com.rennelin.R

import java.io.IOException
import java.util.Locale

class GoogleMapUtils(val context: Context) {

    /**
     * Built from the application context rather than the constructor's context, and formats
     * addresses in the device's default locale.
     */
    private val geoCoder: Geocoder = Geocoder(RenneLinApplication.applicationContext(), Locale.getDefault())

    @Throws(IOException::class)
    fun getAddressName(latitude: Double, longitude: Double): String {
        // The not-found string stays the result when there is no network or no match; only the
        // first address line of the first match replaces it.
        var addressName: String = context.getString(R.string.all_notfound)
        if (isNetworkAvailable()) {
            // Asks for at most one result; an IOException from the lookup is not caught here and
            // reaches the caller.
            val addresses = geoCoder.getFromLocation(latitude, longitude, 1)

            if (addresses == null || addresses.size == 0) {

            } else {
                addressName = addresses!![0].getAddressLine(0)
            }
        }

        return addressName
    }

    /**
     * Google Map CallBack with send params
     */
    fun GoogleMapCallback(currentLatLng: LatLng, locationName: String?) {
        if (locationName == null || locationName == "") {
            try {
                getAddressName(currentLatLng.latitude, currentLatLng.longitude)
            } catch (e: Exception) {

            }
        }
        val source = currentLatLng

        val latitude = source.latitude
        val longitude = source.longitude
        val locationUri: String
        var uri: Uri? = null
        // Example: 48.1, -1.6 gives geo:48.1,-1.6?q=48.1,-1.6, so the map centres on the point and
        // marks it.
        locationUri = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
        uri = Uri.parse(locationUri)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Google Map CallBack with send params
     */
    fun GoogleMapCallback(currentLatLng: LatLng, currentLocationName: String?, latlng: LatLng?, locationName: String?) {
        if (currentLocationName == null || currentLocationName == "") {

            try {
                getAddressName(currentLatLng.latitude, currentLatLng.longitude)
            } catch (e: Exception) {

            }
        }

        if (locationName == null || locationName == "") {
            try {
                getAddressName(currentLatLng.latitude, currentLatLng.longitude)
            } catch (e: Exception) {

            }
        }

        val source = currentLatLng
        // When latlng is null the destination falls back to the origin, which then takes the
        // single-point branch below.
        var drop: LatLng? = currentLatLng
        if (latlng != null) {
            drop = latlng
        }

        val latitude = source.latitude
        val longitude = source.longitude
        val latitude1 = drop!!.latitude
        val longitude1 = drop!!.longitude

        val locationUri: String
        val mapUri: String
        var uri: Uri? = null
        mapUri =
            "https://www.google.com/maps/dir/?api=1&origin=" + latitude + "," + longitude + "&destination=" + latitude1 + ", " + longitude1 + ""
        // Exact Double equality picks the branch: identical points open the geo: view, and any
        // difference opens directions from source to drop.
        if (latitude == latitude1 && longitude == longitude1) {
            locationUri = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
            uri = Uri.parse(locationUri)

        } else {
            uri = Uri.parse(mapUri)

        }

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        // resolveActivity returns null when nothing in that package handles the URI, and the
        // launch is then skipped instead of throwing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Reads only the active network's declared internet capability, not whether a request would
     * succeed; null capabilities count as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return if (capabilities != null) {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else false
    }

}
