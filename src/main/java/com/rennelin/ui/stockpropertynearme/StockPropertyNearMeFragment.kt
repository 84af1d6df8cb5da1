/*
 * Finds the device's position, turns it into a street address, and shows nearby posts and projects
 * in two pager pages with distance, sorting, filter and card-layout controls. onCreate builds the
 * fused location client and its callback and asks for updates if permission is granted and GPS is
 * on. The first fix that geocodes to an address seeds the activity-scoped shared model, reveals
 * the content and removes the updates. onResume asks again while no address is set, and onStop
 * always removes them. User choices are written to the shared model, whose LiveData the fragment
 * observes to refresh its controls, while the injected model holds tabs, page, layout mode and
 * menus.
 */
package com.rennelin.ui.stockpropertynearme

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockAddress
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.FragmentStockPropertyNearmeBinding
import com.rennelin.dialog.stock.StockDistanceMenuFragmentDialog
import com.rennelin.dialog.stock.StockSortingMenuFragmentDialog
import com.rennelin.reuse.googlemap.GoogleMapSelectorActivity
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.tutorial.FragmentAdapter
import com.rennelin.utils.StockUtils
import com.rennelin.utils.customview.stockfilter.StockFilterView
import com.rennelin.utils.ext.isGPSEnable
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.observeViewLifeCycle
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.ext.turnOnGPS
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.ext.visibilityView
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own click listener, the receiver for the distance dialog and the listener for the
 * filter drawer, so all three kinds of UI callback land in methods of this class.
 */
class StockPropertyNearMeFragment : BaseBindingFragment<FragmentStockPropertyNearmeBinding>(
    FragmentStockPropertyNearmeBinding::inflate
), View.OnClickListener,
    StockDistanceMenuFragmentDialog.OnDistanceSelectedListener,
    StockFilterView.StockFilterListener {

    companion object {
        /**
         * Page indexes double as pager positions. setCurrentPage shows the filter bar only for
         * POST_NEAR_ME.
         */
        const val POST_NEAR_ME: Int = 0
        const val PROJECT_NEAR_ME: Int = 1

        /**
         * Arguments are an empty Bundle, so the fragment reads all its state from the two view
         * models.
         */
        fun newInstance(): StockPropertyNearMeFragment {
            val args: Bundle = Bundle()
            val fragment = StockPropertyNearMeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Params
    ///////////////////////////////////////////////////////////////////////////
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built in initLocation during onCreate, before onResume and onStop use it. The same instance
     * must be passed to request and remove so removal matches the earlier request.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Created in onAttach on childFragmentManager, attached to the pager in initView and filled by
     * setTabs.
     */
    private var fragmentAdapter: FragmentAdapter? = null


    ///////////////////////////////////////////////////////////////////////////
    // Injection
    ///////////////////////////////////////////////////////////////////////////
    @Inject
    lateinit var viewModel: StockPropertyNearMeViewModel
    /**
     * Scoped to the host activity, so any fragment of that activity using activityViewModels gets
     * this same instance with the address, distance, sorting, filter and layout mode.
     */
    private val shareViewModel: StockPropertyNearMeShareViewModel by activityViewModels()

    ///////////////////////////////////////////////////////////////////////////
    // Overridden functions
    ///////////////////////////////////////////////////////////////////////////
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here because onAttach runs before onCreate, which reads
        // viewModel.
        RenneLinApplication.applicationComponents.inject(this)
        fragmentAdapter = FragmentAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner, not its view, since the adapter outlives the
        // view.
        observe(this, viewModel.tabListLiveData, ::setTabs)
        // initLocation must run before getCurrentLocation. The latter uses both lateinit location
        // fields and would throw if they were unset.
        initLocation()
        getCurrentLocation()
    }

    override fun onResume() {
        super.onResume()
        // Updates removed in onStop are requested again while no address has been found yet.
        if (shareViewModel.getAddressSelected() == null &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            getBaseActivity()?.isGPSEnable() == true
        ) {
            // getBaseActivity may be null, and the == true test then treats GPS as off.
            fusedLocationClient.requestLocationUpdates(
                getLocationRequest(),
                this.locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Location updates are removed whenever the fragment stops. They are requested again in
        // onResume while no address is set.
        stopLocationUpdate()
    }

    private fun initLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity()!!)
        this.locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // The context check guards against results that arrive after the fragment is
                // detached, when requireContext would throw.
                if (locationResult.locations.size > 0 && context != null) {
                    val geoCoder = Geocoder(requireContext(), Locale.getDefault())

                    // If lastLocation is null, both coordinates fall back to 0.0 and that point is
                    // geocoded.
                    val latitude = locationResult.lastLocation?.latitude ?: 0.0
                    val longitude = locationResult.lastLocation?.longitude ?: 0.0

                    // Asks for at most one address for the fix.
                    val addresses: List<Address>? =
                        geoCoder.getFromLocation(latitude, longitude, 1)
                    // A null result does nothing, so updates keep running and the next fix is
                    // tried.
                    if (addresses != null) {
                        if (addresses.isNotEmpty()) {
                            // Takes the first address line of the first result. The !! throws if
                            // that line is null.
                            val address = addresses[0].getAddressLine(0)!!
                            val location = StockAddress(address, latitude, longitude)
                            // initialRequest must come before showContent, because showContent
                            // only reveals the content once the shared model has an address.
                            // Updates are then removed so later fixes cannot reset the user's
                            // choices.
                            initialRequest(location)
                            showContent()
                            stopLocationUpdate()
                        } else {
                            // A fix that geocodes to no address ends location updates and leaves
                            // the screen.
                            stopLocationUpdate()
                            backPress()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the map selector's result is handled. Cancelled or other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.ISTOCK_SELECT_LOCATION) {
            val address = data?.getStringExtra(Extra.MAP_ADDRESS_NAME)
            // getDoubleExtra returns -1.0 when the key is missing, so these are null only when
            // data is null. A missing coordinate passes the check below as -1.0.
            val latitude = data?.getDoubleExtra(Extra.MAP_LAT, -1.0)
            val longitude = data?.getDoubleExtra(Extra.MAP_LONG, -1.0)

            if (address != null && latitude != null && longitude != null) {
                // Setting the address notifies addressLiveData, which refreshes the label through
                // setAddressView.
                shareViewModel.setAddress(
                    StockAddress(
                        address,
                        latitude,
                        longitude
                    )
                )
            }
        }
    }

    override fun onClick(v: View) {
        // Matches against the ids of the views registered in initView. Any other id falls through
        // the when and is ignored. Every action is run through pressDelay with 400.
        when (v.id) {
            binding.stockNearMePostBtn.id -> {
                pressDelay(400) {
                    setCurrentPage(POST_NEAR_ME)
                }
            }
            binding.stockNearMeProjectBtn.id -> {
                pressDelay(400) {
                    setCurrentPage(PROJECT_NEAR_ME)
                }
            }
            binding.stockNearMeFilterView.stockNearMeDistanceBtn.id -> {
                pressDelay(400) {
                    showDistanceMenu()
                }
            }
            binding.stockNearMeFilterView.stockNearMeSortBtn.id -> {
                pressDelay(400) {
                    showSortingDialog()
                }
            }
            binding.stockNearMeFilterView.stockNearMeFilterBtn.id -> {
                pressDelay(400) {
                    showFilter()
                }
            }
            binding.stockNearMeFilterView.stockNearMeLayoutBtn.id -> {
                pressDelay(400) {
                    changeLayoutCard()
                }
            }
            binding.stockNearMeSelectAddressBtn.id -> {
                pressDelay(400) {
                    openSelectorAddress()
                }
            }
        }
    }

    override fun onFilterApply(filter: StockFilter) {
        // The icon is set directly and again by the filterLiveData observer once setFilter posts.
        // The drawer is closed last.
        setFilterActiveView(filter)
        shareViewModel.setFilter(filter)
        binding.stockNearMeDrawer.closeDrawer(GravityCompat.END)
    }

    override fun onDistanceSelected(distance: StockDistance) {
        // The view model keeps only the distance value. The shared model gets the whole object,
        // whose observer updates the distance label.
        viewModel.setDistanceSelected(distance.distance)
        shareViewModel.setDistance(distance)
    }

    override fun initView() {
        binding.stockNearMeViewPager.adapter = this.fragmentAdapter
        // Restores the saved layout icon and page from the injected model, so a recreated view
        // matches earlier choices.
        setModeCardView(viewModel.getModeLayoutCard())
        setCurrentPage(viewModel.getCurrentPage())

        // attach click listener
        binding.stockNearMePostBtn.setOnClickListener(this)
        binding.stockNearMeProjectBtn.setOnClickListener(this)

        binding.stockNearMeFilterView.stockNearMeDistanceBtn.setOnClickListener(this)
        binding.stockNearMeFilterView.stockNearMeSortBtn.setOnClickListener(this)
        binding.stockNearMeFilterView.stockNearMeFilterBtn.setOnClickListener(this)
        binding.stockNearMeFilterView.stockNearMeLayoutBtn.setOnClickListener(this)
        binding.stockNearMeSelectAddressBtn.setOnClickListener(this)

        // filter
        binding.stockNearMeStockFilterView.setListener(this)
        binding.stockNearMeStockFilterView.setVisibilityPostType(true)
        binding.stockNearMeStockFilterView.setDisableExpiring(true)

        // filter current
        val filterCurrent = shareViewModel.getFilterCurrent()
        // A filter kept in the shared model is restored. Otherwise all post types
        // and all property types are used. Either way it is pushed back out through setFilter.
        filterCurrent?.let { filter ->
            binding.stockNearMeStockFilterView.setCurrentFilter(filter)
            shareViewModel.setFilter(filter)
        } ?: run {
            binding.stockNearMeStockFilterView.setCurrentFilter(
                StockFilter(
                    Stock.TYPE_ALL,
                    Stock.PROPERTYTYPE_ALL
                )
            )
            shareViewModel.setFilter(
                StockFilter(
                    Stock.TYPE_ALL,
                    Stock.PROPERTYTYPE_ALL
                )
            )
        }

        // init view
        showContent()
    }

    /**
     * Each shared LiveData drives one control. Sorting and filter icons are also set directly when
     * the user picks, so they update without waiting for the observers.
     */
    override fun initObservable() {
        observeViewLifeCycle(this, shareViewModel.distanceLiveData, ::setDistanceView)
        observeViewLifeCycle(this, shareViewModel.addressLiveData, ::setAddressView)
        observeViewLifeCycle(this, shareViewModel.sortingLiveData, ::setSortingActiveView)
        observeViewLifeCycle(this, shareViewModel.filterLiveData, ::setFilterActiveView)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Observable functions
    ///////////////////////////////////////////////////////////////////////////
    internal fun setTabs(tabs: ArrayList<Fragment>) {
        // The list is replaced and then notifyDataSetChanged is called so the pager rebuilds its
        // pages.
        fragmentAdapter?.setTutorialFragmentList(tabs)
        fragmentAdapter?.notifyDataSetChanged()
    }

    internal fun setAddressView(address: StockAddress) {
        binding.stockNearMeAddressSelectedTv.text = address.name
    }

    internal fun setDistanceView(distance: StockDistance) {
        binding.stockNearMeFilterView.stockNearMeDistanceTv.text = distance.distance
    }

    ///////////////////////////////////////////////////////////////////////////
    // Logical functions
    ///////////////////////////////////////////////////////////////////////////
    private fun setModeCardView(mode: String) {
        // Any mode other than LAYOUT_LINEAR gets the one-card icon.
        if (mode == StockFragment.LAYOUT_LINEAR) {
            binding.stockNearMeFilterView.stockNearMeLayoutBtn.setImageResource(R.drawable.ic_change_layout_two_card)
        } else {
            binding.stockNearMeFilterView.stockNearMeLayoutBtn.setImageResource(R.drawable.ic_change_layout_one_card)
        }
    }

    private fun setCurrentPage(page: Int) {
        // Negative pages are ignored, so -1 leaves pager, buttons and saved page unchanged. A
        // valid page is stored in viewModel so initView can restore it.
        if (page >= 0) {
            visibilityView(binding.stockNearMeFilterView.stockNearMeFilterLn, page == POST_NEAR_ME)
            binding.stockNearMeViewPager.setCurrentItem(page, true)
            setButtonSelected(page)
            viewModel.setCurrentPage(page)
        }
    }

    private fun setButtonSelected(selected: Int) {
        // Any value other than POST_NEAR_ME styles the project button as selected.
        if (selected == POST_NEAR_ME) {
            binding.stockNearMePostLn.setBackgroundResource(R.color.colorPrimary)
            binding.stockNearMePostTv.setTextColor(color(R.color.all_white))
            binding.stockNearMeProjectLn.setBackgroundResource(R.drawable.bg_roundcorner_primary_8dp_transparent_w1dp)
            binding.stockNearMeProjectTv.setTextColor(color(R.color.colorPrimary))
        } else {
            binding.stockNearMePostLn.setBackgroundResource(R.drawable.bg_roundcorner_primary_8dp_transparent_w1dp)
            binding.stockNearMePostTv.setTextColor(color(R.color.colorPrimary))
            binding.stockNearMeProjectLn.setBackgroundResource(R.color.colorPrimary)
            binding.stockNearMeProjectTv.setTextColor(color(R.color.all_white))
        }
    }

    private fun showSortingDialog() {
        val listItem = viewModel.sortingMenu
        // With no sorting chosen yet, the dialog gets an empty string as its selection.
        val selected = shareViewModel.getSortingSelected()
        val menu =
            StockSortingMenuFragmentDialog.newInstance(listItem, selected ?: "")
        menu.setOnBottomMenuWithIconListener(object :
            StockSortingMenuFragmentDialog.OnStockSortingMenuFragmentListener {
            // The chosen id goes to both models and the icon is set right away before the dialog
            // is dismissed.
            override fun onMenuSelected(bottomMenu: StockSortingItem) {
                shareViewModel.setSorting(bottomMenu.id)
                viewModel.sortingSelected(bottomMenu.id)
                setSortingActiveView(bottomMenu.id)
                hideSortingDialog()
            }
        })
        // The dialog is shown on the activity's fragment manager under the tag that
        // hideSortingDialog searches for.
        activity?.let {
            menu.show(
                it.supportFragmentManager,
                "SORTING MENU"
            )
        }
    }

    /**
     * Finds the sorting dialog by its tag and dismisses it. The cast assumes a
     * StockSortingMenuFragmentDialog is registered under that tag.
     */
    private fun hideSortingDialog() {
        val fragment =
            parentFragmentManager.findFragmentByTag("SORTING MENU") as StockSortingMenuFragmentDialog
        fragment.dismiss()
    }

    private fun showContent() {
        if (shareViewModel.getAddressSelected() != null) {
            gone(binding.stockNearMeLoading)
            visible(binding.stockNearMeContentLn)
        }
    }

    private fun showDistanceMenu() {
        // Results come back through onDistanceSelected because this fragment is set as the
        // listener.
        val menu = StockDistanceMenuFragmentDialog.newInstance(viewModel.distanceMenu)
        menu.setListener(this)
        menu.show(childFragmentManager, "")
    }

    private fun showFilter() {
        // Toggles the end-side filter drawer: it closes it if open, otherwise opens it.
        if (binding.stockNearMeDrawer.isDrawerOpen(GravityCompat.END)) {
            binding.stockNearMeDrawer.closeDrawer(GravityCompat.END)
        } else {
            binding.stockNearMeDrawer.openDrawer(GravityCompat.END)
        }
    }

    private fun changeLayoutCard() {
        // Flips between the two modes: LINEAR goes to GRID, and anything else, GRID included, goes
        // to LINEAR.
        val mode = when (viewModel.getModeLayoutCard()) {
            StockFragment.LAYOUT_LINEAR -> StockFragment.LAYOUT_GRID
            else -> StockFragment.LAYOUT_LINEAR
        }

        setModeCardView(mode)
        // The new mode is pushed to the shared model and also saved through viewModel, which
        // getModeLayoutCard later reads.
        shareViewModel.setModeLayoutCard(mode)
        viewModel.saveModeLayoutCard(mode)
    }

    private fun openSelectorAddress() {
        // Does nothing until an address is known. The map opens at the current coordinates, and
        // its result returns to onActivityResult under the same request code.
        shareViewModel.getAddressSelected()?.let {
            val requestCode = RequestCode.ISTOCK_SELECT_LOCATION
            val mapSelectIntent =
                Intent(this.context!!, GoogleMapSelectorActivity::class.java).apply {
                    putExtra(Extra.MAP_LAT, it.latitude)
                    putExtra(Extra.MAP_LONG, it.logitude)
                }
            startActivityForResult(mapSelectIntent, requestCode)
        }
    }

    /**
     * Uses the same callback instance that was passed to requestLocationUpdates, so that request
     * is the one removed.
     */
    private fun stopLocationUpdate() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * There are three outcomes: updates are requested, turnOnGPS is called when GPS is off, or the
     * permission is requested.
     */
    private fun getCurrentLocation() {
        val activity = this.getBaseActivity()!!
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (activity.isGPSEnable()) {
                val locationRequest = getLocationRequest()
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    this.locationCallback,
                    Looper.getMainLooper()
                )
            } else {
                activity.turnOnGPS()
            }
        } else {
            // The request goes through the activity with Permission.LOCATION, so the permission
            // result is delivered to the activity, not handled here.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                Permission.LOCATION
            )
        }
    }

    private fun getLocationRequest(): LocationRequest {
        // Asks for high-accuracy fixes about every 10000 ms, accepting them as often as every 1000
        // ms. Updates are delivered on the main looper.
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 1000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return mLocationRequest
    }

    /**
     * Seeds the shared model with defaults: 2 km distance, the found address, the saved layout
     * mode, all post and property types, and latest-first sorting. This replaces any filter that
     * initView restored.
     */
    private fun initialRequest(location: StockAddress) {
        shareViewModel.setDistance(StockDistance(Stock.DISTANCE_2_KM))
        shareViewModel.setAddress(location)
        shareViewModel.setModeLayoutCard(viewModel.getModeLayoutCard())
        shareViewModel.setFilter(StockFilter(Stock.TYPE_ALL, Stock.PROPERTYTYPE_ALL))
        shareViewModel.setSorting(Stock.SORT_BY_LASTEST)
    }

    internal fun setFilterActiveView(filter: StockFilter) {
        // StockUtils.isFilterActive alone decides which filter icon is shown.
        if (StockUtils.isFilterActive(filter))
            binding.stockNearMeFilterView.stockNearMeFilterBtn.setImageResource(R.drawable.icon_filter_active)
        else
            binding.stockNearMeFilterView.stockNearMeFilterBtn.setImageResource(R.drawable.icon_filter_inactive)
    }

    internal fun setSortingActiveView(sortingId: String) {
        // Any sorting other than SORT_BY_LASTEST shows the active icon.
        if (sortingId != Stock.SORT_BY_LASTEST)
            binding.stockNearMeFilterView.stockNearMeSortBtn.setImageResource(R.drawable.icon_sort_active)
        else
            binding.stockNearMeFilterView.stockNearMeSortBtn.setImageResource(R.drawable.icon_sort_inactive)
    }
}
