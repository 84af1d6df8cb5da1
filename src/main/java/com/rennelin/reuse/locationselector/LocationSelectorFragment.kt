/*
 * Shows the view model's locations in a RecyclerView and lets the user narrow them by typing or by
 * pressing the keyboard's search key. Choosing a real entry returns it to the calling activity as
 * a RESULT_OK extra and finishes that activity. onCreate injects the adapter and view model before
 * the base-class hooks initView and initObservable use them. Typed text is debounced with a
 * java.util.Timer: each edit cancels the pending timer, and a fresh one schedules the search after
 * the delay.
 */
package com.rennelin.reuse.locationselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.Location
import com.rennelin.databinding.FragmentAllLocationselectorBinding
import com.rennelin.reuse.locationselector.recyclerview.LocationSelectorAdapter
import com.rennelin.reuse.locationselector.recyclerview.LocationSelectorAdapter.OnLocationSelectorListener
import com.rennelin.utils.KeyboardUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class LocationSelectorFragment : BaseBindingFragment<FragmentAllLocationselectorBinding>(
        FragmentAllLocationselectorBinding::inflate),
        OnLocationSelectorListener {
    @Inject
    lateinit var adapter: LocationSelectorAdapter

    @Inject
    lateinit var viewmodel: LocationSelectorViewModel

    /**
     * This is reassigned on each edit because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private var timer = Timer()
    /**
     * The debounce wait is in milliseconds, so 1000 means one second after the last edit.
     */
    private val delay : Long = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.run{
            rcvLocation.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcvLocation.setHasFixedSize(true)
            rcvLocation.adapter = adapter

            // Search runs only after typing has paused for the delay
            edtSearchLocation.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(keyword: Editable?) {
                    // A new Timer is needed because onTextChanged, which fires just before this,
                    // has already cancelled the old one.
                    timer = Timer()
                    timer.schedule(object: TimerTask(){
                        override fun run() {
                            keyword?.let {
                                // TimerTask runs on the timer's background thread, but the search
                                // sets LiveData directly, so it is posted to the UI thread. If the
                                // fragment is detached, the search is skipped.
                                activity?.runOnUiThread {
                                    viewmodel.getLocationBySearch(it.toString())
                                }
                            }
                        }
                    }, delay)
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Typing "ab" quickly schedules a search for "a", then cancels it on "b". Only
                    // "ab" is searched, 1000 ms after the last key.
                    timer.cancel()
                }
            })

            edtSearchLocation.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword : String = edtSearchLocation.text.toString()
                    if(keyword.isNotEmpty()){
                        progressbar.visibility = View.VISIBLE
                        viewmodel.getLocationBySearch(keyword)
                    }
                    activity?.let {
                        KeyboardUtils.hideKeyboard(it)
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return@setOnEditorActionListener false
            }
        }

    }

    override fun initObservable() {
        // Each emission, from the initial load or from a search, replaces the whole adapter list.
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewmodel.locationListObservable.observe(viewLifecycleOwner, {
            binding.progressbar.visibility = View.GONE
            adapter.setLocationList(it)
            adapter.notifyDataSetChanged()
            adapter.setOnLocationSelectorListener(this)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return false
    }

    companion object {
        fun newInstance() = LocationSelectorFragment()
    }

    override fun onDestroyView() {
        // A search that is still pending must not run after the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    override fun onLocationItemClicked(location: Location) {
       // The view model's "not found" placeholder has an empty id, so tapping it does nothing.
       if(location.id != ""){
           val returnIntent = Intent()
           returnIntent.putExtra(Extra.LOCATION_SELECT, location)
           activity?.let { activity ->
               activity.setResult(Activity.RESULT_OK, returnIntent)
               activity.finish()
           }
       }
    }
}
