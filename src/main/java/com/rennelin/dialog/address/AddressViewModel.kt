/*
 * Fetches province, district and subdistrict lists from UserRepository with RxJava and publishes
 * each result to its own LiveData for AddressDialog to observe. Each request runs on the io
 * scheduler, delivers its result on the main thread, and keeps its subscription in one
 * CompositeDisposable that onCleared clears. A response with a null body updates nothing, and
 * errors go to ErrorRequestHandler, so observers only receive successful bodies.
 */
package com.rennelin.dialog.address

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.response.AddressResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddressViewModel constructor(
    application: Application,
    private var userRepository: UserRepository
) : AndroidViewModel(application) {
    /**
     * Separate holders keep each level's result apart, so a district response never reaches the
     * province observer.
     */
    private var addressProvinceMutableLiveData = MutableLiveData<AddressResponse>()
    private var addressDistrictMutableLiveData = MutableLiveData<AddressResponse>()
    private var addressSubDistrictMutableLiveData = MutableLiveData<AddressResponse>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * These getters return the mutable instances themselves, so callers can set values as well as
     * observe them.
     */
    val provinceLiveData: MutableLiveData<AddressResponse>
        get() {
            return addressProvinceMutableLiveData
        }

    val districtLiveData: MutableLiveData<AddressResponse>
        get() {
            return addressDistrictMutableLiveData
        }

    val subDistrictLiveData: MutableLiveData<AddressResponse>
        get() {
            return addressSubDistrictMutableLiveData
        }

    fun getProvince() {
        // subscribeOn moves the request onto io, and observeOn brings the result back to the main
        // thread, where assigning LiveData.value is required to happen.
        val observProvince =
            userRepository.getProvince().observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()
            )
        // Keeping the Disposable lets onCleared cancel the call; calling getProvince again adds a
        // second subscription instead of replacing the first.
        compositeDisposable.add(observProvince.subscribe(
            {
                it.body()?.let { province ->
                    addressProvinceMutableLiveData.value = province
                }
            },
            { error ->
                ErrorRequestHandler(getApplication(), error)
            }))
    }

    fun getDistrict(provinceId: String) {
        val observDistrict =
            userRepository.getDistrict(provinceId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()
            )
        compositeDisposable.add(observDistrict.subscribe(
            {
                // A null body, such as an unsuccessful response would give, leaves the previous
                // district value in place.
                it.body()?.let { district ->
                    addressDistrictMutableLiveData.value = district
                }
            },
            { error ->
                ErrorRequestHandler(getApplication(), error)
            }))
    }

    fun getSubDistrict(provinceId: String, districtId: String) {
        val observSubDistrict =
            userRepository.getSubDistrict(provinceId, districtId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()
            )
        compositeDisposable.add(observSubDistrict.subscribe(
            {
                it.body()?.let { subDistrict ->
                    addressSubDistrictMutableLiveData.value = subDistrict
                }
            },
            { error ->
                ErrorRequestHandler(getApplication(), error)
            }))
    }

    /**
     * Public because Dagger builds this view model without a ViewModelProvider, so AddressDialog
     * calls it when it is destroyed.
     */
    public override fun onCleared() {
        // clear disposes every tracked subscription but leaves the container usable, so requests
        // started afterwards are still tracked.
        compositeDisposable.clear()
        super.onCleared()
    }
}
