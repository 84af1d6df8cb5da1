/*
 * Shows a map and two lists of places near a property, lets the user filter them by type, and
 * hands off to the Google Maps app for directions. initView requests the map asynchronously and
 * attaches the adapters. When the map is ready, the callback stores the GoogleMap, reads the
 * NearPlaceParam from the arguments, fills both adapters and draws markers. A type tap runs the
 * near place adapter's filter, and onFilterChange swaps the list and the empty view and redraws
 * the markers. The search box, the list items and the marker info windows all go through a confirm
 * dialog before directions open.
 */
package com.rennelin.ui.istockdetail.nearplace

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.NearPlace
import com.rennelin.data.NearPlaceParam
import com.rennelin.data.TypeNearPlace
import com.rennelin.databinding.FragmentStockNearMeBinding
import com.rennelin.reuse.nearplace.NearPlaceAdapter
import com.rennelin.utils.StockUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.SpaceRecycleViewDecoration
import javax.inject.Inject

/**
 * The fragment itself receives every user event on this screen: search-box clicks, place clicks,
 * type clicks and filter results.
 */
class StockNearPlaceFragment :
    BaseBindingFragment<FragmentStockNearMeBinding>(FragmentStockNearMeBinding::inflate),
    View.OnClickListener, NearPlaceAdapter.SetOnClickNearPlaceListener,
    TypeNearPlaceAdapter.setOnClickTypeNearPlaceListener, NearPlaceAdapter.SetOnFilterChangeListener {

    companion object {
        /**
         * newInstance stores the param under this key and getArgumentNearPlace reads it back, so
         * both must use the same key.
         */
        const val NEAR_PLACE_PARAM = "list near place"
        const val TAG = "StockNearPlaceFragment"
        /**
         * A null param is still stored, so arguments always exist, but getArgumentNearPlace then
         * returns null.
         */
        fun newInstance(param: NearPlaceParam?) = StockNearPlaceFragment()
            .apply {
                val bundle = Bundle()
                bundle.putParcelable(NEAR_PLACE_PARAM, param)
                arguments = bundle
            }
    }

    @Inject
    lateinit var stockNearPlaceViewModel: StockNearPlaceViewModel
    @Inject
    lateinit var nearPlaceAdapter: NearPlaceAdapter
    @Inject
    lateinit var typeNearPlaceAdapter: TypeNearPlaceAdapter
    /**
     * Set only in setDataView, after the map is ready; until then onFilterChange and openGoogleMap
     * do nothing.
     */
    private var nearPlaceParam : NearPlaceParam? = null
    /**
     * Assigned in the map-ready callback; addMarkNearPlaceGoogleMap uses it, so that method must
     * not run before the callback.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Collects the points used to compute the camera center; it is recreated on every redraw so
     * that old positions do not carry over.
     */
    private var latLngBounds = LatLngBounds.builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; the adapters and the view model cannot be used until this has
        // run.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initObservable() {}

    /**
     * The map is requested first because its asynchronous callback later fills the adapters that
     * initRecyclerView attaches here.
     */
    override fun initView() {
        initGoogleMap()
        initRecyclerView()

        // The search field never takes focus or keyboard input; a tap only reaches onClick, which
        // offers to open Google Maps.
        binding.layoutSearchNearPlace.edtSearch.clearFocus()
        binding.layoutSearchNearPlace.edtSearch.hint = requireContext().getString(R.string.stock_search_near_me)
        binding.layoutSearchNearPlace.edtSearch.isFocusableInTouchMode = false
        binding.layoutSearchNearPlace.edtSearch.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edt_search -> {
                // No destination is passed, so directions start at the property and have no
                // destination set.
                showDialogOpenGoogleMap()
            }
        }
    }

    override fun onClickNearPlace(nearPlace: NearPlace) {
        pressDelay {
            showDialogOpenGoogleMap(
                LatLng(nearPlace.latitude.toDouble(), nearPlace.longitude.toDouble())
            )
        }
    }

    override fun onFilterChange(nearListFilter: ArrayList<NearPlace>) {
        // Does nothing until setDataView has stored the param.
        nearPlaceParam?.apply {
            if (nearListFilter.isEmpty()) {
                binding.rcvNearPlace.gone()
                binding.lnNearPlaceEmpty.visible()
            } else {
                binding.rcvNearPlace.visible()
                binding.lnNearPlaceEmpty.gone()
            }
            // Replaces the param's list with the filtered one, so later redraws and directions
            // requests use only the filtered subset.
            this.listNearPlace = nearListFilter
            // Markers are redrawn for the filtered places only; the property marker is added again
            // each time.
            addMarkNearPlaceGoogleMap(this)
        }
    }

    override fun OnClickTypeNearPlace(typeNearPlace: TypeNearPlace) {
        val list = typeNearPlaceAdapter.getList()
        list.forEach {
            // Only the tapped type becomes active and every other type inactive; for example,
            // tapping type 3 among types 1, 2 and 3 leaves only type 3 active.
            it.isActive = it.typeId == typeNearPlace.typeId
        }
        typeNearPlaceAdapter.setList(list)
        typeNearPlaceAdapter.notifyDataSetChanged()
        // The type id goes to the near place adapter's filter; setAdapterNearMe registers
        // onFilterChange as the listener for its results.
        nearPlaceAdapter.filter.filter(typeNearPlace.typeId)
    }

    //callback event google map
    private val onMapReadyCallBack = OnMapReadyCallback {
        // Stored before setDataView runs because drawing markers needs the map.
        googleMap = it
        // Tapping a marker's info window offers directions to that marker's position;
        // openGoogleMap adds the destination only when both of its coordinates differ from the
        // property's.
        googleMap.setOnInfoWindowClickListener { marker ->
            showDialogOpenGoogleMap(marker.position)
        }
        setDataView()
    }

    // init google map and listener event on google map
    private fun initGoogleMap() {
        val mapFragment = getMapFragment(childFragmentManager)
        // If no SupportMapFragment is found, the callback never fires, so the lists and markers
        // stay empty.
        mapFragment?.getMapAsync(onMapReadyCallBack)
    }

    private fun getMapFragment(fragmentManager: FragmentManager): SupportMapFragment? {
        // The lookup uses the child fragment manager, so the map fragment must sit inside this
        // fragment's own layout.
        val fragment = (fragmentManager.findFragmentById(R.id.mapNearPlace))
        return when (fragment) {
            is SupportMapFragment -> fragment
            else -> null
        }
    }

    //init recycle view for list type near place, list near place
    private fun initRecyclerView() {
        setAdapterTypeNearMe()
        setAdapterNearMe()
    }

    //reuse adapter to show list type near place
    private fun setAdapterTypeNearMe() {
        // Adds 36 of spacing at the start of each item in the horizontal type list.
        val space = SpaceRecycleViewDecoration.SpaceRecycleView(
            SpaceRecycleViewDecoration.OrientationDecoration.HORIZONTAL,
            SpaceRecycleViewDecoration.PositionDecoration.START,
            36
        )
        binding.rcvTypeNearPlace.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = typeNearPlaceAdapter
            addItemDecoration(SpaceRecycleViewDecoration(space))
        }
    }

    // reuse adapter to show list near place
    private fun setAdapterNearMe() {
        binding.rcvNearPlace.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = nearPlaceAdapter
        }
        // These registrations route place clicks and filter results from the adapter to this
        // fragment.
        nearPlaceAdapter.setListener(this@StockNearPlaceFragment)
        nearPlaceAdapter.setFilterChange(this@StockNearPlaceFragment)
        nearPlaceAdapter.setIsOpenMap()
    }

    //get data from activity navigate to fragment
    private fun getArgumentNearPlace(): NearPlaceParam? {
        return this.arguments?.getParcelable(NEAR_PLACE_PARAM)
    }

    private fun setDataView() {
        val nearPlace = getArgumentNearPlace()
        // With no param, nothing is filled and nearPlaceParam stays null.
        nearPlace?.let {
            nearPlaceParam = it
            nearPlaceAdapter.setNearList(it.listNearPlace)
            nearPlaceAdapter.notifyDataSetChanged()
            addMarkNearPlaceGoogleMap(it)
            // The listener is set before the list so that type taps reach OnClickTypeNearPlace.
            typeNearPlaceAdapter.setListener(this)
            // The view model derives the type list from the places themselves.
            typeNearPlaceAdapter.setList(
                stockNearPlaceViewModel.getListTypeNearPlace(it.listNearPlace)
            )
            typeNearPlaceAdapter.notifyDataSetChanged()
        }
    }

    // show dialog when user click to open google map application
    // * default describes open google map from stock property
    private fun showDialogOpenGoogleMap(latLngDestination: LatLng? = null) {
        val content = getString(R.string.open_google_map)
        // openGoogleMap runs only if the user confirms the dialog.
        showDialogConfirm(content) {
            openGoogleMap(latLngDestination)
        }
    }

    // action open google map with latlng in near place
    private fun openGoogleMap(latLngDestination: LatLng? = null) {
        nearPlaceParam?.let { param ->
            activity?.let {
                var latLngDestinationParam = ""
                // Compares the property's stored coordinate strings with the Double's toString.
                // For example, a property at latitude 10.5 and a place at 10.5 gives no
                // destination even when the longitudes differ.
                latLngDestination?.let { latLng ->
                    if (param.topicLatitude != latLng.latitude.toString() &&
                        param.topicLongitude != latLng.longitude.toString()
                    ) {
                        latLngDestinationParam = "&destination=${latLng.latitude}," +
                                " ${latLng.longitude}"
                    }
                }

                // Builds a directions URL with the property as the origin; each pair is written as
                // the latitude, a comma, a space and the longitude.
                val uri = Uri.parse(
                    "https://www.google.com/maps/dir/?api=1" +
                            "&origin=${param.topicLatitude}," +
                            " ${param.topicLongitude}" +
                            latLngDestinationParam
                )

                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Restricts the intent to the Google Maps app package.
                intent.setPackage("com.google.android.apps.maps")

                // If the app cannot handle the intent, nothing happens and the user gets no
                // feedback.
                if (intent.resolveActivity(it.packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    // set marker position of topic and near place on google map
    private fun addMarkNearPlaceGoogleMap(nearPlace: NearPlaceParam) {
        // Removes every marker, including the property marker, which markPropertyGoogleMap adds
        // back.
        googleMap.clear()
        // A fresh builder ensures that only this call's points define the bounds.
        latLngBounds = LatLngBounds.builder()
        markPropertyGoogleMap(nearPlace)
        // Tracks the largest distance among the places in order to choose the zoom level.
        var positionFar = 0.0F
        nearPlace.listNearPlace.forEach { place ->
            try {
                if (place.distance.toFloat() > positionFar) positionFar = place.distance.toFloat()
                val location = LatLng(place.latitude.toDouble(), place.longitude.toDouble())
                val markerOptionsNearPlace = createMarkerOptions(
                    location,
                    StockUtils.getIconNearPlacePin(place.type_id),
                    place.name
                )
                googleMap.addMarker(markerOptionsNearPlace)
            } catch (ex: Exception) {
                Log.e("log_try_catch", ex.message.toString())
            }
        }
        val bounds: LatLngBounds = latLngBounds.build()
        val zoomMapFarNearPlace = checkZoomMap(positionFar)
        // Only the property point was added to the builder, so the bounds collapse to that point
        // and the camera centers on the property.
        val center = bounds.center
        // The zoom comes from checkZoomMap rather than from fitting the bounds to all markers.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomMapFarNearPlace))
    }

    //set marker position of property on google map
    private fun markPropertyGoogleMap(nearPlace: NearPlaceParam) {
        val location =
            LatLng(nearPlace.topicLatitude.toDouble(), nearPlace.topicLongitude.toDouble())
        val markerOptionsPros = createMarkerOptions(
            location,
            R.drawable.icon_mark_property,
            nearPlace.topicName
        )
        googleMap.addMarker(markerOptionsPros)
        // This is the only point added to latLngBounds, which keeps build() from throwing on an
        // empty builder.
        latLngBounds.include(markerOptionsPros.position)
    }

    /**
     * icon is a drawable resource id, turned into the marker bitmap.
     */
    private fun createMarkerOptions(location: LatLng, icon: Int, title: String): MarkerOptions {
        return MarkerOptions()
            .position(location)
            .icon(
                BitmapDescriptorFactory.fromResource(icon)
            )
            .title(title)
    }

    // check max location and set zoom of google map
    private fun checkZoomMap(positionFar: Float) = when {
        // Farther places give a lower zoom: a farthest distance of 0.8 gives 15.0, 2.5 gives 13.0,
        // 5 gives 12.0 and 20 gives 10.2, and a negative value falls to the last case.
        positionFar in 0.0F..1.0F -> 15.0F
        positionFar > 1.0F && positionFar < 2.0F -> 13.5F
        positionFar >= 2.0F && positionFar < 3.0F -> 13.0F
        positionFar >= 3.0F && positionFar < 7.0F -> 12.0F
        // Both ends are inclusive, so exactly 7.0 lands here, because the previous branch stops
        // below 7.0.
        positionFar in 7.0F..15.9F -> 10.5F
        else -> 10.2F
    }
}
