package com.rennelin.reuse.googlemap

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.rennelin.utils.googlemap.GoogleMapUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Backs the map picker: place suggestions and a place's position from Google Places, the address
 * of a position from the device geocoder, and the device's last known position.
 */
class GoogleMapViewModel(application: Application) : AndroidViewModel(application) {

    private var placesClient: PlacesClient? = null
    private var sessionToken: AutocompleteSessionToken? = null
    private val autoCompletedPredictions = MutableLiveData<List<AutocompletePrediction>?>()
    private val selectedAddressName = MutableLiveData<String?>()
    private val selectedLatLng = MutableLiveData<LatLng?>()
    private val dispose = CompositeDisposable()

    val autoCompletedPredictionsObservable: LiveData<List<AutocompletePrediction>?>
        get() = autoCompletedPredictions

    val selectedAddressNameObservable: LiveData<String?>
        get() = selectedAddressName

    /**
     * Null when the position could not be had.
     */
    val selectedLatLngObservable: LiveData<LatLng?>
        get() = selectedLatLng

    /**
     * Starts Places with the maps key of the manifest (com.google.android.geo.API_KEY).
     */
    fun setPlacesClient(activity: Activity) {
        if (!Places.isInitialized()) {
            val metaData = activity.packageManager
                .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
            Places.initializeWithNewPlacesApiEnabled(activity.applicationContext,
                metaData?.getString("com.google.android.geo.API_KEY") ?: "")
        }
        placesClient = Places.createClient(activity)
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    /**
     * Suggestions for the typed text; a failed request gives none.
     */
    fun getLocationPrediction(query: String) {
        val client = placesClient ?: return
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
        client.findAutocompletePredictions(request)
            .addOnSuccessListener { autoCompletedPredictions.value = it.autocompletePredictions }
            .addOnFailureListener { autoCompletedPredictions.value = null }
    }

    /**
     * The picked suggestion's position; it ends the search session.
     */
    fun updateSelectedAddressName(autocompletePrediction: AutocompletePrediction) {
        val client = placesClient ?: return
        val request = FetchPlaceRequest.builder(autocompletePrediction.placeId, listOf(Place.Field.LOCATION))
            .setSessionToken(sessionToken)
            .build()
        sessionToken = AutocompleteSessionToken.newInstance()
        client.fetchPlace(request)
            .addOnSuccessListener { selectedLatLng.value = it.place.location }
            .addOnFailureListener { selectedLatLng.value = null }
    }

    /**
     * The address of a position, or the not-found text.
     */
    fun updateSelectedAddressName(latitude: Double, longitude: Double) {
        dispose.add(Single.fromCallable { GoogleMapUtils(getApplication()).getAddressName(latitude, longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedAddressName.value = it }, { selectedAddressName.value = null }))
    }

    /**
     * The device's last known position; null without a fix or the location permission.
     */
    fun updateByCurrentLocation() {
        val location = try {
            GoogleMapUtils(getApplication()).getCurrentLocation()
        } catch (e: SecurityException) {
            null
        }
        selectedLatLng.value = location?.let { LatLng(it.latitude, it.longitude) }
    }

    override fun onCleared() {
        dispose.clear()
        super.onCleared()
    }
}
