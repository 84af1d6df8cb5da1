/*
 * Supplies Google Maps marker info windows whose contents are a freshly inflated layout showing
 * the marker title. Returning null from getInfoWindow keeps the default window frame, so only
 * getInfoContents customises the inside.
 */
package com.rennelin.utils.customview

import android.app.Activity
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.rennelin.R

class CustomInfoWindowAdapter(private val context: Activity) : GoogleMap.InfoWindowAdapter {

    private lateinit var tvInfoPropertyMark: TextView

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val view: View = context.layoutInflater.inflate(R.layout.view_custominfowindow, null)
        tvInfoPropertyMark = view.findViewById(R.id.tvInfoPropertyMark)
        tvInfoPropertyMark.text = marker.title

        return view
    }
}
