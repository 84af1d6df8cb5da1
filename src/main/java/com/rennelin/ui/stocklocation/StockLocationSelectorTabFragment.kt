/*
 * Shows a fast-scroll list of stock groups for the one group type passed in its arguments, with a
 * debounced search box, and hands the chosen entry back to the host activity. onCreate injects
 * dependencies and reads the group type. initView sets up the list, starts the first load with an
 * empty key and wires the search box. initObservable feeds view-model results into the location
 * adapter and closes the activity when a row is chosen or a force-load flag arrives.
 */
package com.rennelin.ui.stocklocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.istockfollow.IStockFollowObjectConverter
import com.rennelin.data.stock.StockSelectLocation
import com.rennelin.databinding.FragmentIstockFollowTabBinding
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visibilityView
import com.rennelin.utils.ext.visible
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Registers itself with the location adapter as listener, so a tapped row comes back through
 * onLocationSelected.
 */
class StockLocationSelectorTabFragment :
    BaseBindingFragment<FragmentIstockFollowTabBinding>(FragmentIstockFollowTabBinding::inflate),
    IStockFollowGroupLocationAdapter.IStockFollowLocationListener {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewmodel: StockLocationViewModel

    @Inject
    lateinit var locationAdapter: IStockFollowGroupLocationAdapter

    @Inject
    lateinit var projectAdapter: IStockFollowGroupProjectAdapter

    private var dataLimit = 0
    /**
     * Sent back as the FORCELOAD extra in every result; stays false until the view model emits a
     * value.
     */
    private var isForceLoad = false
    private var isRemoveFollowingMode = false
    /**
     * Stays null until a row is chosen; while null, the result intent carries no ISTOCK_SELECT
     * extra.
     */
    private var selectedLocation: StockSelectLocation? = null

    /**
     * A var because each edit replaces it: a cancelled Timer cannot schedule again, so every new
     * search needs a fresh Timer.
     */
    private var timer = Timer()
    private val delay:Long = 1000

    /**
     * Replaced in onCreate by the argument value, or by "" when the key is absent, which matches
     * none of the hint branches in initView.
     */
    var groupType = Stock.STOCK_GROUP_TYPE_LOCATION
    var keySearch = ""

    companion object {
        /**
         * Puts the group type in the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(groupType: String): StockLocationSelectorTabFragment {

            val bundle = Bundle()
            val fragment = StockLocationSelectorTabFragment()
            bundle.putString(Extra.ISTOCK_GROUP_TYPE, groupType)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onLocationSelected(locationID: String, locationName: String, otherType: String) {
        // The selection takes the current groupType, and the activity is closed right away.
        selectedLocation = StockSelectLocation(locationID, locationName, groupType, otherType)
        setActivityResult()
    }

    override fun onLocationRequestReload() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lateinit field is touched, or accessing it throws.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            groupType = it.getString(Extra.ISTOCK_GROUP_TYPE, "")
        }
    }

    override fun initView() {
        binding.rlSearch.requestFocus()
        val fragment = this
        setupIndexFastScrollRecyclerView(binding.rcvLocation)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                setButtonClearSearch(s)
                // Debounce: search only after typing pauses for the delay
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // The task runs on the Timer's own thread, so view and view-model calls
                        // are posted to the main thread; if the fragment is detached, activity is
                        // null and the search is skipped.
                        fragment.activity?.runOnUiThread {
                            keySearch = s.toString()
                            binding.iStockFollowTabLoading.visible()
                            viewmodel.setKeySearch(keySearch,groupType)
                        }
                    }
                }, delay)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged for the same edit, so the pending task is dropped
                // before its replacement is scheduled.
                timer.cancel()
            }
        })

        if (groupType == Stock.STOCK_GROUP_TYPE_LOCATION)
            binding.edtSearch.hint = getString(R.string.istockfollow_location_title)
        else if (groupType == Stock.STOCK_GROUP_TYPE_PROJECT)
            binding.edtSearch.hint = getString(R.string.istockfollow_project_title)
        else if (groupType == Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT)
            binding.edtSearch.hint = getString(R.string.istockfollow_publictransport_title)
        else if (groupType == Stock.STOCK_GROUP_TYPE_SCHOOL)
            binding.edtSearch.hint = getString(R.string.istockfollow_school_title)

        binding.imageClearSearch.setOnClickListener {
            // Setting empty text fires the watcher, so an empty-key search runs after the delay.
            binding.edtSearch.setText("")
        }

        binding.rlSearch.visibilityView(groupType != Stock.STOCK_GROUP_TYPE_OTHER)
    }

    override fun initObservable() {
        val fragment = this
        viewmodel.iStockGroupListObservable.observe(viewLifecycleOwner, {
            // Attaches the adapter only on the first emission; later emissions reuse it.
            if (binding.rcvLocation.adapter !is IStockFollowGroupLocationAdapter)
                binding.rcvLocation.adapter = locationAdapter

            binding.iStockFollowTabLoading.gone()

            locationAdapter.setFollowLocationList(IStockFollowObjectConverter().getStockGroupList(it.results))
            locationAdapter.setLanguage(viewmodel.getCurrentLanguage())
            locationAdapter.setIsRemoveMode(isRemoveFollowingMode)
            locationAdapter.notifyDataSetChanged()
            locationAdapter.setOnIStockFollowLocationListener(fragment)
            // When results is null, the safe call yields null, which is not 0, so the not-found
            // view is hidden.
            if (it?.results?.size != 0) {
                binding.viewNotFound.root.visibility = View.GONE
            } else {
                binding.viewNotFound.root.visibility = View.VISIBLE
                binding.viewNotFound.tvSearchKeyEmptyResult.text = "\"" + keySearch + "\""
            }
        })

        viewmodel.dataLimitObservable.observe(viewLifecycleOwner, {
            if (it != null) {
                dataLimit = it
            }
        })

        // Any non-null value, true or false, ends the activity through setActivityResult.
        viewmodel.isForceLoadLiveDataObservable.observe(viewLifecycleOwner, {
            if (it != null) {
                isForceLoad = it
                setActivityResult()
            }
        })

    }

    override fun onPause() {
        KeyboardUtils.hideKeyboard(context, binding.edtSearch)
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops a pending search from touching the binding after the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewmodel.onCleared()
        super.onDestroy()
    }

    private fun setupIndexFastScrollRecyclerView(
        recyclerview: IndexFastScrollRecyclerView
    ) {
        //Set Layout Manager, It can be Linear, Grid or Staggered
        recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerview.setHasFixedSize(true)
        recyclerview.setIndexBarVisibility(true)

        recyclerview.setIndexBarTextColor("#13BB9A")
        //Transparent Index Bar
        recyclerview.setIndexBarTransparentValue(0.0f)
        //Padding of the index preview
        recyclerview.setPreviewPadding(2)
        //Text size inside IndexBar
        recyclerview.setIndexTextSize(10)

        // First load uses an empty search key, so the list starts unfiltered.
        viewmodel.getIStockGroup("", groupType)
    }

    /**
     * Always sets RESULT_OK and finishes, whichever caller triggered it; if there is no activity,
     * nothing is returned.
     */
    private fun setActivityResult() {
        val activity = activity
        if (activity != null) {
            val intent = Intent()
            if (selectedLocation != null)
                intent.putExtra(Extra.ISTOCK_SELECT, selectedLocation)
            intent.putExtra(Extra.FORCELOAD, isForceLoad)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun setButtonClearSearch(editable: Editable) {
        // The clear button is shown only while the field holds text.
        if (editable.isNotEmpty())
            binding.imageClearSearch.visibility = View.VISIBLE
        else binding.imageClearSearch.visibility = View.GONE
    }
}
