/*
 * Fetches the current watermark settings and saves new ones through WatermarkRepository,
 * subscribing on the IO scheduler and delivering results on the main thread into LiveData fields
 * that the screen observes. A successful fetch is split into a status flag, a pair of texts and a
 * position list, while a fetch error goes to resultErrorObservable. A save reports both success
 * and server error through saveResponseObservable. Failures raised by the stream go to
 * throwableObservable, and every subscription is held in one CompositeDisposable that is cleared
 * with the ViewModel.
 */
package com.rennelin.ui.account.setting.watermark

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.UserRepository
import com.rennelin.data.watermark.WatermarkPositionList
import com.rennelin.data.watermark.source.WatermarkRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class WatermarkViewModel(private val userRepository: UserRepository, private val watermark: WatermarkRepository) : ViewModel() {

    /**
     * The setters are private, so only this class writes values and views can only observe them.
     */
    var watermarkStatusObservable: MutableLiveData<Boolean> = MutableLiveData()
        private set
    var watermarkTextObservable: MutableLiveData<Pair<String, String>> = MutableLiveData()
        private set
    var positionListObservable: MutableLiveData<ArrayList<WatermarkPositionList>> = MutableLiveData()
        private set
    var saveResponseObservable: MutableLiveData<Pair<String, String>> = MutableLiveData()
        private set
    var resultErrorObservable: MutableLiveData<Pair<String, String>> = MutableLiveData()
        private set
    var throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
        private set

    private val disposables = CompositeDisposable()

    fun getWatermarkCurrent() {
        disposables.add(watermark.getWatermarkCurrent().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is ResultDataSource.Success -> {
                            val responses = it.data
                            // If the success carries null data, no field is updated and observers
                            // see nothing for this call.
                            responses?.apply {
                                // A null status becomes false, so the toggle shows as off rather
                                // than staying unset.
                                watermarkStatusObservable.value = memWatermarkStatus ?: false
                                watermarkTextObservable.value = Pair(memWatermarkText1 ?: "", memWatermarkText2 ?: "")
                                // A null position list leaves positionListObservable untouched, so
                                // observers keep whatever list they had before.
                                this.positionList?.apply {
                                    positionListObservable.value = this
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            // Fetch errors use a separate LiveData from save errors, so the screen
                            // can tell a failed load from a failed save.
                            resultErrorObservable.value = Pair(it.errorHeader, it.errorDescription)
                        }
                    }
                }, {
                    // Timeouts, unknown hosts and any other throwable are all posted unchanged,
                    // and the observer can tell them apart by type.
                    when (it) {
                        is SocketTimeoutException -> { throwableObservable.value = it }
                        is UnknownHostException -> { throwableObservable.value = it }
                        else -> { throwableObservable.value = it }
                    }
                }))
    }

    fun saveWatermark(status: Boolean, text1: String, text2: String, position: String) {
        disposables.add(watermark.saveWatermark(status, text1, text2, position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is ResultDataSource.Success -> {
                            val responses = it.data
                            responses?.apply {
                                saveResponseObservable.value = Pair(this.resultTitle ?: "", this.resultMsg ?: "")
                            }
                        }
                        is ResultDataSource.Error -> {
                            // Success and error of a save share this LiveData as a title and
                            // message pair, so one observer shows either outcome.
                            saveResponseObservable.value = Pair(it.errorHeader, it.errorDescription)
                        }
                    }
                }, {
                    when (it) {
                        is SocketTimeoutException -> { throwableObservable.value = it }
                        is UnknownHostException -> { throwableObservable.value = it }
                        else -> { throwableObservable.value = it }
                    }
                }))
    }

    override fun onCleared() {
        // Clearing stops pending requests, so no callback writes to LiveData after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
