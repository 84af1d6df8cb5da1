/*
 * Keeps the full location list and the current search key, and publishes either the whole list or
 * a filtered copy as LiveData.
 */
package com.rennelin.ui.stocklocation.location

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.Location
import java.util.Locale

class IStockFollowLocationViewModel(application: Application) :
    AndroidViewModel(application) {

    private val locationListLiveData = MutableLiveData<ArrayList<Location>>()
    private var locationList = ArrayList<Location>()
    private val searchKey = MutableLiveData<String>()

    /**
     * Seeding both values means new observers receive an empty list and an empty key at once.
     */
    init {
        locationListLiveData.value = locationList
        searchKey.value = ""
    }

    fun getLocationObservable(): LiveData<ArrayList<Location>> = locationListLiveData

    fun getSearchKeyObservable(): LiveData<String> = searchKey

    fun updateSearchKey(searchKey: String) {
        this.searchKey.value = searchKey
        updateLocationList()
    }

    private fun updateLocationList() {
        var list = locationList
        // An empty key publishes the unfiltered list itself. Otherwise both names and the key are
        // lowercased with the default locale, so the key "ma" matches "Main Store" through either
        // nameTH or nameShortTH.
        if (searchKey.value != "") {
            list = ArrayList(list.filter { location: Location ->
                location.nameTH.lowercase(Locale.getDefault()).contains(searchKey.value!!.lowercase(Locale.getDefault())) || location.nameShortTH.lowercase(Locale.getDefault()).contains(searchKey.value!!.lowercase(Locale.getDefault()))
            })
        }
        locationListLiveData.value = list
    }
}
