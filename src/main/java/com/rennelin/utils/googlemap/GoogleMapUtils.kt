/*
 * Wraps a Geocoder and the system location and connectivity services to turn coordinates into
 * addresses, and to pick the most accurate last-known fix. Reverse geocoding runs only when the
 * active network reports internet capability; otherwise callers get the "not found" string or
 * null. The nested map callback resolves a title from the supplied location name or a geocoded
 * address line. It then draws one property-type marker in onMapReady, and setOnMapClicked lets a
 * tap on a view open the Google Maps app at the same point after a confirmation dialog.
 */
package com.rennelin.utils.googlemap

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import com.facebook.FacebookSdk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.dialog.option.TwoOptionDialog
import java.io.IOException
import java.util.Locale

/**
 * Class for create object Geocoder
 */
class GoogleMapUtils(private val context: Context) {

    /**
     * Built with the device default locale at construction, so returned address lines use that
     * language.
     */
    private val geoCoder: Geocoder = Geocoder(context, Locale.getDefault())

    /**
     * Get address from latitude and longitude
     */
    @Throws(IOException::class)
    fun getAddressName(latitude: Double, longitude: Double): String {
        // Returned unchanged when offline, so a missing connection looks the same as an empty
        // lookup.
        var street = context.getString(R.string.all_notfound)

        // Offline skips getFromLocation entirely; when online, its IOException propagates to the
        // caller as declared.
        if (isNetworkAvailable()) {
            val addresses: List<Address>?
            addresses = geoCoder.getFromLocation(latitude, longitude, 1)

            if (addresses == null || addresses.size == 0) {
                street = context.getString(R.string.all_notfound)
            } else {
                val address = addresses!![0]
                // Only the first formatted line of the best match is used as the display name.
                street = address.getAddressLine(0)
            }
        }

        return street
    }

    @Throws(IOException::class)
    fun getAddressFromLatLong(latitude: Double, longitude: Double): Address? {
        var address:Address? = null

        if (isNetworkAvailable()) {
            // Up to 10 matches are requested, but only the first one is ever returned.
            val addresses = geoCoder.getFromLocation(latitude, longitude, 10)

            if (addresses == null || (addresses!=null && addresses.size == 0)) {

            } else {
                address = addresses!![0]
            }
        }

        // Null when offline or when the geocoder found nothing.
        return address
    }

    fun getCurrentLocation(): Location? {
        // The service comes from FacebookSdk's application context, not from the constructor's
        // context.
        val locationManager: LocationManager =
            FacebookSdk.getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only currently enabled providers are queried; a provider with no cached fix is skipped
        // by the continue below.
        val providers: List<String> = locationManager.getProviders(true)
        var bestLocation:Location? = null

        for (provider in providers) {
            val l: Location = locationManager.getLastKnownLocation(provider) ?: continue
            // Accuracy is a radius in metres, so smaller wins: a 5 m GPS fix replaces a 30 m
            // network fix.
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }

        return bestLocation
    }

    /**
     * Check network connection
     */
    private fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network, no capabilities are returned and the check yields false.
        val networkCapabilities: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        if (networkCapabilities == null){
            return false
        }else {
            return networkCapabilities
                .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    /**
     * Holds one point, a property type and an optional title, and renders them as a locked,
     * zoomed-in map preview.
     */
    class GoogleMapCustomCallback(
        val context: Context,
        val latlng: LatLng,
        private val propertyType: String,
        private val locationName: String?
    ) : OnMapReadyCallback {

        override fun onMapReady(p0: GoogleMap) {
            val googleMap = p0

            val position: LatLng = LatLng(latlng.latitude, latlng.longitude)

            // A supplied name skips geocoding; if geocoding throws, the fallback is locationName,
            // which is null on this path, so the marker then has no title.
            val cityName :String? = locationName?:try {
                GoogleMapUtils(context).getAddressName(latlng.latitude,latlng.longitude)
            }catch (e:Exception){
                this.locationName
            }

            // Clearing first keeps a single marker when the same map is reused.
            googleMap.clear()

            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(position)
                    .title(cityName)
                    .icon(BitmapDescriptorFactory
                        .fromResource(
                            when(propertyType){
                                // Any property type not listed falls through to the generic green
                                // marker.
                                Stock.PROPERTYTYPE_CONDO -> R.drawable.icon_location_markercondo_green
                                Stock.PROPERTYTYPE_HOME -> R.drawable.icon_location_markerhome_green
                                Stock.PROPERTYTYPE_LAND -> R.drawable.icon_location_markerland_green
                                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> R.drawable.icon_location_markercommercial_green
                                Stock.PROPERTYTYPE_OFFICE -> R.drawable.icon_location_markeroffice_green
                                Stock.PROPERTYTYPE_TOWNHOME -> R.drawable.icon_location_markertownhome_green
                                Stock.PROPERTYTYPE_HOME_OFFICE -> R.drawable.icon_location_markerhomeoffice_green
                                Stock.PROPERTYTYPE_RETAIL -> R.drawable.icon_location_markerretail_green
                                Stock.PROPERTYTYPE_SHOWROOM -> R.drawable.icon_location_markershowroom_green
                                Stock.PROPERTYTYPE_HOTEL -> R.drawable.icon_location_markerhotel_green
                                Stock.PROPERTYTYPE_FACTORY -> R.drawable.icon_location_markerfactory_green
                                Stock.PROPERTYTYPE_WAREHOUSE -> R.drawable.icon_location_markerwarehouse_green
                                else -> R.drawable.icon_location_marker_green
                            })))

            marker?.showInfoWindow()

            googleMap.moveCamera(CameraUpdateFactory.newLatLng(position))
            // A minimum zoom of 16 plus disabled scrolling keeps the view pinned on the marker.
            googleMap.setMinZoomPreference(16f)
            googleMap.uiSettings.isScrollGesturesEnabled = false

        }

        /**
         * The title is resolved once, at call time, which may geocode on the calling thread;
         * returning this allows passing the result straight to the map.
         */
        fun setOnMapClicked(view: View): OnMapReadyCallback{
            val cityName :String? = locationName?:try{
                GoogleMapUtils(context).getAddressName(latlng.latitude,latlng.longitude)
            }catch (e:Exception){
                this.locationName
            }

            val mapTitle = cityName

            view.setOnClickListener {
            TwoOptionDialog(context)
                .setBody(context.getString(R.string.open_google_map))
                .setBodyColor(R.color.colorPrimary)
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onPositiveButtonClicked(position: Int?) {
                        // For 13.7, 100.5 with title "Main St" this gives
                        // geo:13.7,100.5?q=13.7,100.5(Main%20St); with a null title the
                        // parenthesised label is omitted.
                        val gmmIntentUri = Uri.parse("geo:${latlng.latitude},${latlng.longitude}?q=${latlng.latitude},${latlng.longitude}${mapTitle?.let { "(${Uri.encode(it)})" } ?: ""}")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        // The intent is pinned to the Maps package, so when that app cannot be
                        // resolved the tap does nothing.
                        if (mapIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mapIntent)
                        }
                    }

                    override fun onNegativeButtonClicked() {}
                }).show()

        }
            return this
        }
    }
}
