/*
 * Requests boost calculations and the current auto-boost setting through TopicBoostRepository and
 * publishes the outcomes to LiveData fields that a screen observes. Each fetch method builds an
 * RxJava stream that runs the request on the io scheduler and delivers results on the Android main
 * thread. It then routes each result to success data, a server-reported header and description
 * pair, or a thrown exception. No method returns data, so callers get results only by observing
 * the fields. Several requests write the same fields, so the last response to arrive decides what
 * observers see.
 */
package com.rennelin.ui.boost.intelligent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostCalculateCreditResponse
import com.rennelin.data.boost.BoostEngagement
import com.rennelin.data.boost.BoostSuggestion
import com.rennelin.data.boost.History
import com.rennelin.data.boost.PeriodsTime
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.source.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BoostIntelligentViewModel(
    private val userRepository: UserRepository,
    private val topicBoost: TopicBoostRepository
) : ViewModel() {

    /**
     * Holds the whole intelligent summary payload re-serialized to a JSON string by Gson, not a
     * parsed object.
     */
    val jsonSummaryObservable = MutableLiveData<String>()

    val suggestionListObservable = MutableLiveData<ArrayList<BoostSuggestion>>()
    val engagementObservable = MutableLiveData<BoostEngagement>()
    /**
     * Header and description of a server error from the credit, summary or current-setting
     * requests; engagement errors go to engagementErrorObservable instead.
     */
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val engagementErrorObservable = MutableLiveData<Pair<String, String>>()
    /**
     * Receives the exception from every fetch method's error callback; each when branch assigns it
     * the same way.
     */
    val throwableObservable = MutableLiveData<Throwable>()

    /**
     * These three fields are filled together from a single current-setting response.
     */
    val periodsTimeObservable = MutableLiveData<ArrayList<PeriodsTime>>()
    val historyObservable = MutableLiveData<ArrayList<History>>()
    val creditAmountObservable = MutableLiveData<String>()

    fun boostCalculateCredit(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        isMultiple: Boolean
    ) {

        // subscribeOn runs the repository call on the io pool; observeOn returns the callbacks to
        // the main thread, which assigning LiveData.value requires.
        val observable = topicBoost.boostCalculateCredit(params, autoType, startDate, endDate, isMultiple)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ result ->
            when (result) {
                is ResultDataSource.Success -> {
                    // The nullable cast lets a null payload skip all updates.
                    val data = result.data as BoostCalculateCreditResponse?
                    data?.let {
                        // A null suggestion list is skipped, so observers keep the previous list
                        // instead of receiving null.
                        it.suggestion?.let { suggestionList ->
                            suggestionListObservable.value = suggestionList
                        }
                    }
                }
                is ResultDataSource.Error -> resultErrorObservable.value =
                    Pair(result.errorHeader, result.errorDescription)
            }
        }, { t ->
            when (t) {
                is SocketTimeoutException -> throwableObservable.value = t
                is UnknownHostException -> throwableObservable.value = t
                else -> throwableObservable.value = t
            }
        })
    }

    fun boostCalculateEngagement(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ) {
        // creditAmount is forwarded as a string without parsing or validation here.
        val observable = topicBoost.boostCalculateEngagement(params, autoType, startDate, endDate, creditAmount, isMultiple)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ result ->
            when (result) {
                is ResultDataSource.Success -> {
                    val data = result.data
                    // Only a non-null engagement is posted, so a response without one leaves
                    // whatever engagement was last set, possibly by getCurrentSettingAutoBoost.
                    data?.let {
                        it.engagement?.let { engagement ->
                            engagementObservable.value = engagement
                        }
                    }
                }
                is ResultDataSource.Error -> engagementErrorObservable.value =
                    Pair(result.errorHeader, result.errorDescription)
            }
        }, { t ->
            when (t) {
                is SocketTimeoutException -> throwableObservable.value = t
                is UnknownHostException -> throwableObservable.value = t
                else -> throwableObservable.value = t
            }
        })

    }

    fun boostCalculateSystemSummary(
        paramsModel: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ){
        val observable =
            topicBoost.sendCalculateIntelligentSummary(paramsModel, autoType, startDate, endDate, creditAmount, isMultiple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ result ->
            when (result) {
                is ResultDataSource.Success -> {
                    // Serializes the whole payload with a fresh Gson instance; a null payload
                    // becomes the four-character string null rather than skipping the update.
                    val json = Gson().toJson(result.data)

                    jsonSummaryObservable.value = json
                }
                is ResultDataSource.Error -> {
                    // Shares resultErrorObservable with the credit and current-setting requests,
                    // so observers cannot tell which request failed.
                    resultErrorObservable.value = Pair(result.errorHeader, result.errorDescription)
                }
            }
        }, { t ->
            when (t) {
                is SocketTimeoutException -> throwableObservable.value = t
                is UnknownHostException -> throwableObservable.value = t
                else -> throwableObservable.value = t
            }
        })
    }

    fun getCurrentSettingAutoBoost(topicID: String, autoType: Int){
        val observable = topicBoost.getCurrentSetting(topicID, autoType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            when (result) {
                is ResultDataSource.Success -> {

                    val data = result.data
                    // Unlike the calculation methods, the four fields below are assigned without
                    // their own null checks, so observers may receive null values.
                    data?.let {
                        periodsTimeObservable.value = it.PeriodsTime
                        creditAmountObservable.value = it.creditAmount
                        // Writes the same engagementObservable that boostCalculateEngagement
                        // writes, so whichever response arrives last wins.
                        engagementObservable.value = it.engagement
                        historyObservable.value = it.history
                    }
                }
                is ResultDataSource.Error -> {
                    resultErrorObservable.value =
                        Pair(result.errorHeader, result.errorDescription)
                }
            }
        }, { t ->
            when (t) {
                is SocketTimeoutException -> throwableObservable.value = t
                is UnknownHostException -> throwableObservable.value = t
                else -> throwableObservable.value = t
            }
        })
    }

    /**
     * Returns the URL straight from the user repository on the calling thread, with no stream or
     * LiveData involved.
     */
    fun getAutoBoostSuggestionURL(): String = userRepository.getAutoBoostSuggestionURL()
}
