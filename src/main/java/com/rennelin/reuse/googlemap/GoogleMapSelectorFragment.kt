/*
 * Lets the user pick a location on a Google Map and returns it to the hosting activity. The user
 * can pan the map under a fixed pin or pick a Places autocomplete prediction. The map loads
 * asynchronously from initView, and onMapReady then registers the camera listeners and centers on
 * the coordinates passed to newInstance, or asks the view model for the device location when both
 * are -1.0. Camera moves are debounced on a main-thread Handler, after which the settled target is
 * stored and its address resolved through the view model. LiveData observers push predictions into
 * the adapter and push resolved coordinates and address names into the map, search field and
 * confirm button; setResult packs the last selection into the activity result.
 */
package com.rennelin.reuse.googlemap

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentAllGooglemapselectorBinding
import com.rennelin.reuse.googlemap.recyclerview.GoogleMapAutoCompleteAdapter
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import java.util.Timer
import javax.inject.Inject

class GoogleMapSelectorFragment :
    BaseBindingFragment<FragmentAllGooglemapselectorBinding>(
        FragmentAllGooglemapselectorBinding::inflate
    ),
    OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener,
    GoogleMapAutoCompleteAdapter.OnGoogleMapAutoCompleteListener {

    private lateinit var supportMapFragment: SupportMapFragment
    /**
     * Assigned only in onMapReady, so onCameraMove and updateGoogleMapCamera must not run before
     * the map is ready.
     */
    private lateinit var googleMap: GoogleMap

    private lateinit var autoCompleteAdapter: GoogleMapAutoCompleteAdapter

    @Inject
    lateinit var googleMapViewModel: GoogleMapViewModel

    private var timer = Timer()
    /**
     * Bound to the main looper; onCameraMove clears all its pending posts on every move, so only
     * the runnable from the latest move survives.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Last query sent for predictions; text equal to it is not queried again.
     */
    private var currentSearchWord: String = ""
    /**
     * Debounce in milliseconds: the camera must stop moving for this long before its target is
     * resolved.
     */
    private var delay = 1000L

    /**
     * Read from the arguments in onCreate; Bundle.getDouble gives 0.0 for a missing key, so these
     * stay null only when the fragment has no arguments, and then onMapReady does not center the
     * map.
     */
    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null

    /**
     * Set by the coordinate observer or the settle runnable; while null, setResult returns the
     * -1.0 pair instead.
     */
    private var selectedLatLng: LatLng? = null
    private var selectedLocationAddress: String = ""

    /**
     * Last settled camera target, starting at 0.0/0.0, so the first move to any other point counts
     * as a change.
     */
    private var currentMapLatitude: Double = 0.0
    private var currentMapLongitude: Double = 0.0

    companion object {
        /**
         * Passing -1.0 for both coordinates makes onMapReady start from the device's current
         * location.
         */
        fun newInstance(
            latitude: Double,
            longitude: Double,
            propertyType: String
        ): GoogleMapSelectorFragment {
            val fragment = GoogleMapSelectorFragment()
            val bundle = Bundle()
            bundle.putDouble(Extra.MAP_LAT, latitude)
            bundle.putDouble(Extra.MAP_LONG, longitude)
            bundle.putString(Extra.PROPERTY_TYPE_ID, propertyType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Injection must run before the next line, which uses the injected view model.
        RenneLinApplication.applicationComponents.inject(this)
        googleMapViewModel.setPlacesClient(requireActivity())

        activity?.let {
            autoCompleteAdapter = GoogleMapAutoCompleteAdapter()
        }

        arguments?.let {
            selectedLatitude = it.getDouble(Extra.MAP_LAT)
            selectedLongitude = it.getDouble(Extra.MAP_LONG)
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Greys the confirm button to half opacity and drops its listener, so a position cannot be
     * confirmed while the camera is moving; only an arriving address name re-enables it through
     * showSelectMap.
     */
    private fun disableSelectMap() {
        binding.flLocationConfirmed.isEnabled = false
        binding.flLocationConfirmed.setOnClickListener(null)
        binding.flLocationConfirmed.alpha = 0.5F
    }

    private fun showSelectMap() {
        binding.flLocationConfirmed.isEnabled = true
        binding.flLocationConfirmed.setOnClickListener {
            setResult()
        }
        binding.flLocationConfirmed.alpha = 1F
    }

    override fun onCameraMove() {
        val cameraPosition = googleMap.cameraPosition
        val position = cameraPosition.target

        // A null token removes every pending post, so each move restarts the wait: with moves at
        // 0, 300 and 600 ms, only the post from 600 ms runs, at 1600 ms.
        handler.removeCallbacksAndMessages(null)

        // Skips posting when the target equals the last settled point, so the runnable recentering
        // the map on that same point does not start another round.
        if (currentMapLatitude != position.latitude || currentMapLongitude != position.longitude) {
            disableSelectMap()

            // Wait until the camera settles before resolving the new position
            handler.postDelayed({
                currentMapLatitude = position.latitude
                currentMapLongitude = position.longitude

                runnable.run()
            }, delay)
        }
    }

    /**
     * Hides the address panel for any movement reason; updateLocationName shows it again.
     */
    override fun onCameraMoveStarted(reason: Int) {
        binding.lnLocationInfo.visibility = View.GONE
    }

    /**
     * Moving focus to the container takes it off the search field, and the focus listener then
     * detaches the adapter, which hides the suggestion list.
     */
    override fun onItemClick(autocompletePrediction: AutocompletePrediction) {
        if (activity != null) {
            KeyboardUtils.hideKeyboard(requireActivity())
            binding.flContainer.requestFocus()
        }
        googleMapViewModel.updateSelectedAddressName(autocompletePrediction)
    }

    override fun initView() {
        val supportFragment = childFragmentManager.findFragmentById(R.id.fragmentMap)
        if (supportFragment != null) {
            supportMapFragment = supportFragment as SupportMapFragment
            supportMapFragment.getMapAsync(this)
        } else {
            Log.e("SUPPORT FRAGMENT", "IS NULL")
        }

        binding.edtSearchMap.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Non-empty text shows the clear button and queries once per distinct text; empty text
            // only hides the button and keeps currentSearchWord and the last predictions.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    activity?.runOnUiThread {
                        if (s.toString() != "") {
                            binding.ivClose.visible()

                            if (currentSearchWord != s.toString()) {
                                currentSearchWord = s.toString()
                                googleMapViewModel.getLocationPrediction(s.toString())
                            }
                        } else {
                            binding.ivClose.gone()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The suggestion list is shown only while the search field has focus; detaching the
        // adapter hides it without clearing its data.
        binding.edtSearchMap.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.rcvAutoComplete.adapter = autoCompleteAdapter
                autoCompleteAdapter.notifyDataSetChanged()

            } else {
                binding.rcvAutoComplete.adapter = null
            }
        }

        binding.btnCurrentPosition.setOnClickListener {
            googleMapViewModel.updateByCurrentLocation()
        }

        // Initial listener; disableSelectMap and showSelectMap remove and restore it later.
        binding.flLocationConfirmed.setOnClickListener {
            setResult()
        }

        binding.ivClose.setOnClickListener {
            binding.edtSearchMap.setText("")
            binding.ivClose.visibility = View.GONE
        }

        binding.rcvAutoComplete.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcvAutoComplete.setHasFixedSize(true)
        binding.rcvAutoComplete.adapter = autoCompleteAdapter
        autoCompleteAdapter.setOnGoogleMapAutoCompleteListener(this)

        // Picks the pin drawable by property type; a missing or unknown type falls back to the
        // generic pin.
        arguments?.let {
            binding.ivPin.setImageResource(
                when (it.getString(Extra.PROPERTY_TYPE_ID)) {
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
                    else -> R.drawable.icon_pin_map
                }
            )
        }
    }

    override fun initObservable() {
        // A null or empty result clears the list and shows the usage hint; a non-empty result
        // hides the hint.
        googleMapViewModel.autoCompletedPredictionsObservable.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.lnMapUsageHint.visibility = View.GONE

                    autoCompleteAdapter.setAutoCompletedList(it)
                    autoCompleteAdapter.notifyDataSetChanged()
                } else {
                    autoCompleteAdapter.setAutoCompletedList(arrayListOf())
                    autoCompleteAdapter.notifyDataSetChanged()
                    binding.lnMapUsageHint.visibility = View.VISIBLE
                }
            } else {
                autoCompleteAdapter.setAutoCompletedList(arrayListOf())
                autoCompleteAdapter.notifyDataSetChanged()
                binding.lnMapUsageHint.visibility = View.VISIBLE
            }

        }

        // A resolved address is stored, shown, and re-enables the confirm button.
        googleMapViewModel.selectedAddressNameObservable.observe(this) {
            if (it != null) {
                selectedLocationAddress = it
                updateLocationName(it)

                showSelectMap()
            }
        }

        // A null location shows a warning toast. Otherwise the map recenters, the point is stored
        // and its address is requested, which comes back through the address observer.
        googleMapViewModel.selectedLatLngObservable.observe(this) {
            if (it == null) {
                Toast.makeText(context, getString(R.string.reuse_map_location_warning), Toast.LENGTH_SHORT).show()
            } else {
                updateGoogleMapCamera(it.latitude, it.longitude)

                selectedLatLng = it

                googleMapViewModel.updateSelectedAddressName(it.latitude, it.longitude)
            }
        }
    }

    private fun updateLocationName(locationName: String) {
        binding.ivClose.visibility = View.VISIBLE

        binding.lnLocationInfo.visibility = View.VISIBLE

        binding.tvLocationName.text = locationName

        // Both calls pass through the text watcher: the empty text only hides the clear button,
        // and the name then shows it and queries predictions when it differs from
        // currentSearchWord.
        binding.edtSearchMap.setText("")
        binding.edtSearchMap.setText(locationName)
    }

    private fun updateGoogleMapCamera(lat: Double, long: Double) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, long)))
    }

    // Centers the map on the settled camera position and resolves its address
    private val runnable = Runnable {
        updateGoogleMapCamera(currentMapLatitude, currentMapLongitude)
        // The address arrives later through selectedAddressNameObservable, which re-enables
        // confirming.
        googleMapViewModel.updateSelectedAddressName(currentMapLatitude, currentMapLongitude)
        selectedLatLng = LatLng(currentMapLatitude, currentMapLongitude)
    }

    /**
     * With a selection, returns the address and coordinates; without one, returns only the -1.0
     * pair, the same value onMapReady reads as "use the current location". Nothing is returned
     * when the fragment has no activity.
     */
    private fun setResult() {
        val resultIntent = Intent()

        if (selectedLatLng != null) {
            resultIntent.putExtra(Extra.MAP_ADDRESS_NAME, selectedLocationAddress)
            resultIntent.putExtra(Extra.MAP_LAT, selectedLatLng?.latitude)
            resultIntent.putExtra(Extra.MAP_LONG, selectedLatLng?.longitude)
        } else {
            resultIntent.putExtra(Extra.MAP_LAT, -1.0)
            resultIntent.putExtra(Extra.MAP_LONG, -1.0)
        }
        activity?.apply {
            setResult(AppCompatActivity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.apply {
            setOnCameraMoveListener(this@GoogleMapSelectorFragment)
            setOnCameraMoveStartedListener(this@GoogleMapSelectorFragment)
        }

        if (selectedLatitude != null && selectedLongitude != null) {
            val lat = selectedLatitude!!
            val long = selectedLongitude!!

            // Zoom is set before centering and only when start coordinates exist.
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(16F))

            if (lat == -1.0 && long == -1.0) {
                googleMapViewModel.updateByCurrentLocation()
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, long)))
                googleMapViewModel.updateSelectedAddressName(lat, long)
            }
        }
    }
}
