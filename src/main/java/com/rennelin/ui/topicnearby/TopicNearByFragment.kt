/*
 * Shows the places near one topic, in a list and on a map. The topic id travels from newInstance
 * through the arguments to onCreate, which asks the view model to load. Two observed streams feed
 * the screen: one gives the place categories and the other gives the topic's own position and
 * name. Choosing a category fills the place list and redraws the map markers, with a zoom level
 * picked from the nearest distance. List clicks, marker info windows and the search field all lead
 * to a confirm dialog that hands coordinates to GoogleMapUtils.
 */
package com.rennelin.ui.topicnearby

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.topicdetail.TopicLocation
import com.rennelin.data.topicnearby.TopicNearByList
import com.rennelin.data.topicnearby.TopicNearbyLocation
import com.rennelin.databinding.FragmentTopicNearByBinding
import com.rennelin.ui.topicnearby.recyclerview.TopicNearByAdapter
import com.rennelin.ui.topicnearby.recyclerview.TopicNearByTypeAdapter
import com.rennelin.utils.googlemapv2.GoogleMapUtils
import javax.inject.Inject
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TopicNearByFragment :
    BaseBindingFragment<FragmentTopicNearByBinding>(FragmentTopicNearByBinding::inflate),
    View.OnClickListener {

    /**
     * newInstance stores the id under "topic_id", and onCreate reads it back under the same key.
     */
    companion object {
        @JvmStatic
        fun newInstance(id: String): TopicNearByFragment {
            return TopicNearByFragment().apply {

                arguments = Bundle().apply {
                    putString("topic_id", id)
                }
            }
        }
    }
    @Inject
    lateinit var viewModel: TopicNearByViewModel
    private lateinit var googleMap: GoogleMap
    /**
     * Stays "0" when the fragment was built without arguments or the key is absent.
     */
    private var topicID: String = "0"
    /**
     * Only markPropertyGoogleMap adds points to this builder, and addMarkNearPlaceGoogleMap
     * replaces it on every redraw.
     */
    private var latLngBounds = LatLngBounds.builder()
    /**
     * initView sets it to (0,0), and setLocation overwrites it once the topic location arrives, so
     * it is always set before any marker code reads it.
     */
    private lateinit var currentLatLng: LatLng
    private var locationName: String = ""
    private val adapterType = TopicNearByTypeAdapter()
    private val adapterList = TopicNearByAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            topicID =
                it.getString("topic_id", "0")
        }
        // Loading starts here, before the view exists; results reach the screen only through the
        // observers registered in initObservable.
        viewModel.getTopicNearBy(topicID)
    }

    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    override fun initView() {
        currentLatLng = LatLng(0.0, 0.0)
        binding.layoutSearchNearBy.edtSearch.clearFocus()
        binding.layoutSearchNearBy.edtSearch.hint =
            context?.getString(R.string.stock_search_near_me)
        binding.layoutSearchNearBy.edtSearch.isFocusableInTouchMode = false
        binding.layoutSearchNearBy.edtSearch.setOnClickListener(this)

        binding.rcvNearbyTypeSelect.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvNearbyTypeSelect.setHasFixedSize(true)
        binding.rcvNearbyTypeSelect.adapter = adapterType

        binding.rcvListNearby.layoutManager = LinearLayoutManager(context)
        binding.rcvListNearby.setHasFixedSize(true)
        binding.rcvListNearby.adapter = adapterList
    }

    override fun initObservable() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.topicNearByObservable.observe(viewLifecycleOwner) { itList ->
            setRecyclerViewType(itList)
        }
        viewModel.topicLocationObservable.observe(viewLifecycleOwner) { itLocation ->
            setLocation(itLocation)
        }

    }

    private fun setLocation(itLocation: TopicLocation) {
        locationName = itLocation.locationName ?: ""
        // Missing or non-numeric coordinates fall back to 0.0.
        currentLatLng = LatLng(
            itLocation.locationLatitude?.toDoubleOrNull() ?: 0.0,
            itLocation.locationLongitude?.toDoubleOrNull() ?: 0.0
        )
    }

    private fun setRecyclerViewType(arrayList: ArrayList<TopicNearByList>) {
        adapterType.setList(arrayList)
        // When a category's position is reported, its places fill the list and the map is redrawn.
        // A category whose nearbyLocationLists is null changes nothing.
        adapterType.listPosition = { position ->
            arrayList[position].nearbyLocationLists?.let { list ->
                adapterList.setList(list)
                // Each selection fetches the map again and clears and redraws every marker.
                initGoogleMap(list)
            }

        }
        // Only the clicked index stays selected. Clicking position 2 in a list of four gives the
        // flags false, false, true, false.
        adapterType.menuClicked = { position ->
            arrayList.forEachIndexed { index, _ ->
                arrayList[index].nearByTypeSelect = index == position
            }
            adapterType.setList(arrayList)
        }

        // Needs googleMap, which is set only in onMapReady after a category was selected; a click
        // before that reaches an uninitialized lateinit property.
        adapterList.itemClickedPart1 = {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLng(
                    it.first
                )
            )
        }
        // The dialog opens only when the pan finishes. If the animation is cancelled, for example
        // by a map gesture, no dialog appears.
        adapterList.itemClickedPart2 = {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(it.first), object :
                GoogleMap.CancelableCallback {
                override fun onCancel() {
                }

                override fun onFinish() {
                    showDialogOpenGoogleMap(it.first, it.second)
                }

            })
        }
    }

    private fun initGoogleMap(list: ArrayList<TopicNearbyLocation>) {
        val mapFragment = getMapFragment(childFragmentManager)

        // The map arrives later, on the main thread. If R.id.map_near_by is missing or is not a
        // SupportMapFragment, nothing is drawn.
        mapFragment?.getMapAsync { googleMap ->

            this.onMapReady(googleMap, list)
        }

    }

    private fun getMapFragment(fragmentManager: FragmentManager): SupportMapFragment? {
        val fragment = fragmentManager.findFragmentById(R.id.map_near_by)
        return fragment as? SupportMapFragment
    }

    private fun onMapReady(googleMap: GoogleMap, list: ArrayList<TopicNearbyLocation>) {
        this.googleMap = googleMap
        // Tapping a marker's info window offers directions to that marker's position and title.
        googleMap.setOnInfoWindowClickListener {
            showDialogOpenGoogleMap(it.position, it.title)
        }

        addMarkNearPlaceGoogleMap(list)
    }

    /**
     * On confirm, GoogleMapUtils receives both the topic's location and the target place. The
     * search-field path in onClick passes only the topic's location.
     */
    fun showDialogOpenGoogleMap(latLng: LatLng, title: String?) {
        showDialogConfirm(
            "",
            getString(R.string.open_google_map),
            "",
            ""
        ) {
            val googleMapUtils = GoogleMapUtils(requireContext())
            googleMapUtils.GoogleMapCallback(currentLatLng, locationName, latLng, title)
        }
    }

    private fun addMarkNearPlaceGoogleMap(list: ArrayList<TopicNearbyLocation>) {
        // The old markers and bounds are dropped so that a new category does not mix with the
        // previous one.
        googleMap.clear()
        latLngBounds = LatLngBounds.builder()
        markPropertyGoogleMap()
        // Smallest distance among the nearby places, used to pick the zoom level
        var positionFar = 0f
        list.forEach {
            try {
                // A value of 0 means unset. For distances 3.2, 1.5 and 4.0 it becomes 3.2, then
                // 1.5, and stays there, so the zoom is 13.5f.
                if (positionFar == 0f || (getDtstance(it.locationListDistance) < positionFar)) {
                    positionFar = getDtstance(it.locationListDistance)
                }

                // Without both coordinates the location is null and createMarkerOptions returns
                // null, so no marker is added. A non-numeric coordinate throws here, and the catch
                // skips the place.
                val location =
                    if (it.locationListLatitude != null && it.locationListLongitude != null) LatLng(
                        it.locationListLatitude.toDouble(), it.locationListLongitude.toDouble()
                    ) else null
                getBitmapFromURL(it.locationListPinIcon) { bitmap ->
                    var markerOption = createMarkerOptions(
                        location,
                        R.drawable.ic_map_pin, "${it.locationListTitle}"
                    )
                    if (bitmap != null) {
                        markerOption = createMarkerOptions(
                            location,
                            bitmap, "${it.locationListTitle}"
                        )
                    }
                    markerOption?.let { marker -> googleMap.addMarker(marker) }
                }


            } catch (ignored: Exception) {
                Log.e("test_error", "${ignored.message}")
            }
        }
        // Since only the topic's own position went into the builder, bounds.center is that
        // position.
        val bounds = latLngBounds.build()

        // If the list is empty, or no distance parsed, positionFar stays 0 and the zoom is 15.5f.
        val zoom = checkZoomMap(positionFar)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, zoom))
    }

    // Distance text starts with the number, followed by a space and the unit
    private fun getDtstance(topicNearbyLocationDistance: String?): Float {
        // "1.2 km" gives 1.2f and null gives 0f. A first token that is not a number, or an empty
        // string, throws NumberFormatException, which the caller's catch turns into a skipped
        // place.
        return topicNearbyLocationDistance?.split(" ")?.get(0)?.toFloat() ?: 0f
    }

    private fun markPropertyGoogleMap() {
        val markerOption =
            createMarkerOptions(currentLatLng, R.drawable.ic_map_pin, locationName)
        markerOption?.let {
            val yourLocationMarker = googleMap.addMarker(it)
            // Opens the title bubble at once, so the topic's own pin stands out from the place
            // pins.
            yourLocationMarker?.showInfoWindow()
            latLngBounds.include(it.position)
        }
    }
    private fun getBitmapFromURL(imageUri: String?, callback: (Bitmap)->Unit) =
        Glide.with(requireContext())
            .asBitmap().placeholder(R.drawable.ic_launcher)
            .error(R.drawable.ic_launcher)
            .load(imageUri)
            .into(object : SimpleTarget<Bitmap>() {
                // Glide can also deliver the error drawable to onLoadFailed, so this method is not
                // the only path that adds a marker.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A place whose icon fails to load gets the default pin from onLoadFailed.
                    callback(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // If the fragment is detached, there is no context, and the callback is
                    // skipped, so that place gets no marker.
                    val res = context?.resources ?: return
                    BitmapFactory.decodeResource(res, R.drawable.ic_map_pin)?.let(callback)
                }
            })

    /**
     * Both overloads return null for a null location, so callers add markers only through a
     * null-checked let.
     */
    private fun createMarkerOptions(location: LatLng?, icon: Bitmap, title: String): MarkerOptions? {
        return location?.let {
            MarkerOptions()
                .position(it)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .title(title)

        }
    }
    private fun createMarkerOptions(location: LatLng?, icon: Int, title: String): MarkerOptions? {
        val imageMarker = icon
        return location?.let {
            MarkerOptions()
                .position(it)
                .icon(BitmapDescriptorFactory.fromResource(imageMarker))
                .title(title)

        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.layoutSearchNearBy.edtSearch -> {

                showDialogConfirm(
                    "",
                    getString(R.string.open_google_map),
                    "",
                    ""
                ) {
                    val googleMapUtils = GoogleMapUtils(requireContext())
                    googleMapUtils.GoogleMapCallback(currentLatLng, locationName)
                }
            }
        }
    }

    // Maps the nearest place distance to a camera zoom level
    private fun checkZoomMap(positionFar: Float): Float {
        // A nearest distance of 2.5 gives 13f. A value between two ranges, such as 1.95, takes
        // the level of the range below it, and anything from 7 up gets 10.5f.
        return when {
            // For example, 0.5 gives 15.5f and exactly 1.0 gives 15f, because only that boundary
            // uses <=.
            positionFar < 0.6f -> 15.5f
            positionFar <= 1f -> 15f
            positionFar < 2f -> 13.5f
            positionFar < 3f -> 13f
            positionFar < 7f -> 12f
            else -> 10.5f
        }
    }


}

/**
 * Holds the same key as the "topic_id" literal used in newInstance and onCreate.
 */
private const val TOPIC_ID = "topic_id"

/**
 * Wraps a plain lambda as a LiveData Observer. Two wrappers around the same function count as
 * equal and share a hash, so one can be found again, for example for removal.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()

    /**
     * Passes each emitted value to the wrapped function unchanged, including null.
     */
    override fun onChanged(o: Any?) {
        function(o)
    }
}
