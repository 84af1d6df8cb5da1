/*
 * Runs three topic-boost repository requests on the IO scheduler and delivers each result on the
 * main thread through LiveData. A successful payload goes to the LiveData for that call, a
 * ResultDataSource.Error becomes a header/description pair on resultErrorObservable, and a thrown
 * exception goes to throwableObservable. The Boolean in scheduleListObservable tells observers
 * where the schedule came from: true when it was loaded by getCurrentSettingAutoBoost, false when
 * it was loaded by getDayOfWeek. Every subscription is held in one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package com.rennelin.ui.boost.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.History
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BoostScheduleViewModel(
    private val userRepository: UserRepository,
    private val topicBoost: TopicBoostRepository,
) : ViewModel() {

    /**
     * Holds the schedule summary as a JSON string produced with Gson, not as the typed response
     * object.
     */
    var jsonSummaryObservable = MutableLiveData<String>()
        private set
    /**
     * The first value is true for a schedule loaded from the current setting and false for one
     * fetched by date range.
     */
    var scheduleListObservable = MutableLiveData<Pair<Boolean, ArrayList<BoostDayOfWeekItem>>>()
        private set
    var resultErrorObservable = MutableLiveData<Pair<String, String>>()
        private set
    var throwableObservable = MutableLiveData<Throwable>()
        private set
    var historyObservable = MutableLiveData<ArrayList<History>>()
        private set
    /**
     * Unlike the other LiveData fields, this one has no private setter, so callers outside the
     * class can also post dates to it.
     */
    val selectedDateObservable = MutableLiveData<Pair<String, String>>()
    private val disposables = CompositeDisposable()
    fun getDayOfWeek(startDate: String, endDate: String) {
        disposables.add(topicBoost.getBoostDayOfWeek(startDate, endDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    when (it) {
                        is ResultDataSource.Success -> {
                            val resp = it.data
                            // A value is posted only when both the response and its data are
                            // non-null; otherwise observers receive no update at all.
                            if (resp != null) {
                                if (resp.data != null) {
                                    scheduleListObservable.value = Pair(false, resp.data!!)
                                }

                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value =
                                Pair(it.errorHeader, it.errorDescription)
                        }
                    }
                },
                {
                    // A timeout, an unknown host and any other throwable are all delivered to
                    // observers in the same way.
                    if (it is SocketTimeoutException || it is UnknownHostException) {
                        throwableObservable.value = it

                    } else {
                        throwableObservable.value = it
                    }
                }
            ))
    }

    fun boostCalculateScheduleSummary(
        paramsModel: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        boostDayOfWeekItems: ArrayList<BoostDayOfWeekItem>,
        isMultiple: Boolean
    ) {
        disposables.add(this.topicBoost.sendCalculateScheduleSummary(
            paramsModel,
            autoType,
            startDate,
            endDate,
            boostDayOfWeekItems,
            isMultiple
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            // Gson serializes whatever data holds; if data is null, the posted
                            // string is the JSON literal "null".
                            val jsonSummary = Gson().toJson(it.data)
                            jsonSummaryObservable.value = jsonSummary
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value =
                                Pair(it.errorHeader, it.errorDescription)
                        }
                    }
                },
                {
                    if (it is SocketTimeoutException || it is UnknownHostException) {
                        throwableObservable.value = it

                    } else {
                        throwableObservable.value = it
                    }
                }
            ))
    }

    fun getCurrentSettingAutoBoost(topicID: String, autoType: Int) {
        disposables.add(topicBoost.getCurrentSetting(topicID, autoType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val resp = it.data
                            if (resp != null) {
                                // Replaces null times lists with empty ones, so each day item is
                                // published with a non-null list.
                                resp.dayOfWeek?.forEachIndexed { _, boostDayOfWeekItem ->
                                    if (boostDayOfWeekItem.times == null) {
                                        boostDayOfWeekItem.times = arrayListOf()
                                    }
                                }
                                //current setting
                                if (resp.dayOfWeek != null) {
                                    // History, dates and the schedule are posted only when
                                    // dayOfWeek is present; history itself may still be null.
                                    historyObservable.value = resp.history

                                    // A missing date becomes an empty string, so a response with
                                    // no dates posts the pair ("", "").
                                    val startDate = resp.startDate.orEmpty()
                                    val endDate = resp.endDate.orEmpty()
                                    selectedDateObservable.value = Pair(startDate, endDate)

                                    scheduleListObservable.value = Pair(true, resp.dayOfWeek!!)
                                } else {
                                    // Without a schedule, only the dates are reset to empty, and
                                    // the list and history LiveData keep their previous values.
                                    selectedDateObservable.value = Pair("", "")
                                }
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value =
                                Pair(it.errorHeader, it.errorDescription)
                        }
                    }
                },
                {
                    if (it is SocketTimeoutException || it is UnknownHostException) {
                        throwableObservable.value = it
                    } else {
                        throwableObservable.value = it
                    }
                }
            ))
    }

    override fun onCleared() {
        // Disposes any requests still in flight, so their callbacks cannot write to LiveData after
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns the repository value synchronously, with no Rx chain and no disposable.
     */
    fun getAutoBoostSuggestionURL(): String {
        return userRepository.getAutoBoostSuggestionURL()
    }
}
