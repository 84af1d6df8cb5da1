/*
 * Wraps a GoogleMap to add icon markers and filled circles and to move the camera. It keeps a
 * LatLngBounds builder of the markers placed through addMarkCenter since the last clear.
 * addMarkCenter adds a marker with its info window shown and includes its position in the bounds.
 * It then moves the camera to the center of the bounds at the current zoomMap. mapClear removes
 * every map object and resets the bounds, so later centering ignores earlier markers.
 */
package com.rennelin.utils

import android.app.Activity
import androidx.annotation.ColorInt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.rennelin.utils.customview.CustomInfoWindowAdapter

class GoogleMapManager(private val googleMap: GoogleMap, private val activity: Activity) {

    /**
     * This builder collects only positions passed through addMarkCenter; plain addMark calls do
     * not affect centering.
     */
    private var latLngBounds = LatLngBounds.builder()
    private var zoomMap = 12.5f

    fun addMarkCenter(latitude: Double, longitude: Double, icon: Int, locationName: String) {
        val addMark = addMark(latitude, longitude, icon, locationName , true)
        latLngBounds.include(addMark.position)
        val bounds = latLngBounds.build();
        // The camera centers on all accumulated points at the fixed zoomMap instead of fitting the
        // bounds. Example: markers at (13.0, 100.0) and (14.0, 101.0) center on (13.5, 100.5).
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.center, zoomMap)
        googleMap.moveCamera(cameraUpdate)
    }

    fun addMark(
        latitude: Double,
        longitude: Double,
        icon: Int,
        locationName: String,
        isProperty: Boolean = false): MarkerOptions {
        val position = LatLng(latitude, longitude)
        val marker = MarkerOptions().position(position).icon(
            BitmapDescriptorFactory.fromResource(icon)
        )
        // A new adapter is installed on every call and replaces the map-wide adapter used for all
        // markers.
        val customInfoWindow = CustomInfoWindowAdapter(activity)
        googleMap.setInfoWindowAdapter(customInfoWindow)

        marker.title(locationName)

        googleMap.addMarker(marker)?.apply {
            // Markers added with isProperty open their info window immediately; all others have it
            // hidden.
            if(isProperty) showInfoWindow() else hideInfoWindow()
        }

        // Returns the options, not the Marker, so addMarkCenter reads the position from them.
        return marker
    }

    fun addCircleRadiusDistance(
        latitude: Double,
        longitude: Double,
        distance: Double,
        @ColorInt color: Int) {
        val latLng = LatLng(latitude, longitude)

        val circle = CircleOptions()
            .center(latLng)
            .radius(distance)
            .fillColor(color)
            .strokeWidth(0f)

        googleMap.addCircle(circle)
    }

    fun setZoomMap(zoom: Float) {
        // Changes only the zoom used by the next addMarkCenter; the camera does not move now.
        zoomMap = zoom
    }


    fun mapClear() {
        googleMap.clear()
        latLngBounds = LatLngBounds.builder()
    }

    fun setCurrentBangkok() {
        // Uses fixed coordinates at zoom 10, independent of zoomMap and the accumulated bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(13.736717, 100.523186), 10f)
        googleMap.moveCamera(cameraUpdate)
    }
}
