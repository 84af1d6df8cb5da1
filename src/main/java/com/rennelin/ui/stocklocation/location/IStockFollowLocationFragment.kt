/*
 * Shows a searchable list of locations and opens a detail screen when one is tapped. Each edit in
 * the search field is passed to the view model, which publishes a filtered list. The fragment
 * observes that list and gives it to the adapter, which reports taps back through
 * OnLocationSelectListener. Injection in onCreate fills the adapter and view model before the view
 * code reads them.
 */
package com.rennelin.ui.stocklocation.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.Location
import com.rennelin.databinding.FragmentIstockFollowLocationBinding
import com.rennelin.ui.stocklocation.StockLocationSelectorActivity
import com.rennelin.ui.stocklocation.location.recyclerview.IStockFollowLocationAdapter
import com.rennelin.ui.stocklocation.locationdata.IStockFollowLocationDataFragment
import javax.inject.Inject

class IStockFollowLocationFragment :
    BaseBindingFragment<FragmentIstockFollowLocationBinding>(FragmentIstockFollowLocationBinding::inflate),
    IStockFollowLocationAdapter.OnLocationSelectListener {

    @Inject
    lateinit var adapter: IStockFollowLocationAdapter

    @Inject
    lateinit var viewmodel: IStockFollowLocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected would not receive the toolbar home button.
        setHasOptionsMenu(true)
        // Both injected fields are lateinit, so this must run before initView or initObservable
        // touches them, or they throw on first access.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvLocation.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvLocation.setHasFixedSize(true)
        binding.rcvLocation.adapter = adapter
        setupSearch()
    }

    override fun initObservable() {
        // Each emission replaces the whole list and redraws every row, because
        // notifyDataSetChanged is used rather than item-level updates.
        viewmodel.getLocationObservable().observe(viewLifecycleOwner) {
            adapter.setLocationList(it)
            adapter.notifyDataSetChanged()
            // Registration happens here, in the same callback that supplies the rows, so the
            // adapter's lateinit listener is set before any row can be tapped.
            adapter.setOnLocationSelectListener(this)
        }
        viewmodel.getSearchKeyObservable().observe(viewLifecycleOwner) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button closes the whole host activity, not just this fragment; returning
            // false for other items leaves them to other handlers.
            android.R.id.home -> {
                activity?.finish()
                true
            }
            else -> false
        }
    }

    /**
     * The same data fragment is opened, under a fixed tag, whichever row is tapped. The cast
     * throws if the fragment is hosted by any other activity.
     */
    override fun onLocationSelected(location: Location?) {
        (activity as StockLocationSelectorActivity).switchFragment(
            IStockFollowLocationDataFragment.newInstance(),
            tag = "LocationList Data"
        )
    }

    private fun setupSearch() {
        binding.edtSearchLocation.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Filtering runs on the main thread once per keystroke; a null sequence is ignored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    viewmodel.updateSearchKey(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    companion object {
        fun newInstance(): IStockFollowLocationFragment {
            return IStockFollowLocationFragment()
        }
    }

}
