/*
 * Loads the user's locations with two chained requests and publishes them through one LiveData.
 * Keyword-filtered subsets go through the same LiveData. Loading starts at construction: the first
 * response supplies a total and a current page, and the second request uses them to fetch the full
 * list. That full list is kept as the search source. Both requests run only when a user profile
 * exists, and failures go to ErrorRequestHandler.
 */
package com.rennelin.reuse.locationselector

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.data.Location
import com.rennelin.data.source.LocationRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit

class LocationSelectorViewModel(
        application: Application,
        private val locationRepository: LocationRepository,
        private val userRepository: UserRepository) : AndroidViewModel(application) {
    /**
     * The fragment only sees this through the read-only locationListObservable.
     */
    private var locationListLiveData = MutableLiveData<ArrayList<Location>>()
    /**
     * This is the full list that searches filter. Searching it rather than the displayed list
     * keeps a narrow search from shrinking later ones. It stays empty until the second request
     * succeeds.
     */
    private var locationList = arrayListOf<Location>()

    init {
        getLocationList()
    }

    val locationListObservable : LiveData<ArrayList<Location>>
        get() = locationListLiveData

    private fun getLocationList(){
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // Each failure waits RETRY_DELAY ms and resubscribes. After RETRY_LIMIT retries, the
            // handler completes and throws SocketTimeoutException, which ends the chain in the
            // error callback. On success, totalData becomes the page size, so totalData 37 with
            // currentPage 1 requests ("37", "1").
            locationRepository.getLocationList(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { s ->
                        s.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                                .take(Api.RETRY_LIMIT)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { throw SocketTimeoutException() }
                    }
                    .subscribe({ response ->
                        response.body()?.let {data ->
                            getAllLocationList(data.totalData.toString(), data.currentPage.toString())
                        }
                    }, { error ->
                        ErrorRequestHandler(getApplication(), error)
                    })
        }
    }

    private fun getAllLocationList(pageLimit: String, currentPage: String){
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // This uses the same retry-then-timeout rule as the first request.
            locationRepository.getAllLocationList(pageLimit, currentPage, it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { s ->
                        s.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                                .take(Api.RETRY_LIMIT)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { throw SocketTimeoutException() }
                    }
                    .subscribe({ response ->
                        response.body()?.let {data ->
                            locationList = data.locationList
                            // observeOn puts this callback on the main thread, so setting value
                            // directly is allowed here.
                            locationListLiveData.value = data.locationList
                        }
                    }, { error ->
                        ErrorRequestHandler(getApplication(), error)
                    })
        }
    }

    /**
     * This sets LiveData synchronously, so it must be called on the main thread.
     */
    fun getLocationBySearch(keyword: String){
        val locationSearchList = arrayListOf<Location>()

        locationSearchList.addAll(locationList.filter {
            // Thai names match the keyword case-sensitively. English names are compared after
            // lowercasing both sides in the default locale, so "bANG" matches "Bangkok". An empty
            // keyword matches every location and restores the full list.
            it.nameTH.contains(keyword) || it.nameShortTH.contains(keyword) || it.nameEN.toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))
        })

        // No match: show a placeholder item carrying the "not found" message
        if(locationSearchList.size <= 0){
            // The subtitle fills the "not found" format with the location label.
            val errSubtitle : String = String.format(getApplication<Application>().getString(R.string.all_format_search_subtitle_not_found), getApplication<Application>().getString(R.string.all_location))
            val errDesc : String = getApplication<Application>().getString(R.string.all_search_not_found_try_again)
            // The placeholder's empty id is what the fragment checks to ignore clicks on it.
            locationSearchList.add(Location("",
                    errDesc,
                    errSubtitle,
                    errDesc,
                    arrayListOf(),
                    "",
                    "",
                    "",
                    arrayListOf(),
                    0,
                    "",
                    ""))
        }

        // Only the displayed list changes; locationList keeps the full data for the next search.
        locationListLiveData.value = locationSearchList
    }
}
