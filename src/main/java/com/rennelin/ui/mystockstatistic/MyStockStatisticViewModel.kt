/*
 * Loads a stock's statistics, the user's available coins and a boost request for one stock, and
 * publishes each result through LiveData. Each call first reads the user profile from
 * userRepository and does nothing if it is null. Requests subscribe on the IO scheduler, deliver
 * on the main thread, and pass failures to ErrorRequestHandler. The statistic and coin
 * subscriptions go into a CompositeDisposable that onCleared clears.
 */
package com.rennelin.ui.mystockstatistic

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.Api
import com.rennelin.data.CoinAvailable
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.TimeUnit

class MyStockStatisticViewModel(
    application: Application,
    var userRepository: UserRepository,
    var myStockRepository: MyStockRepository
) : AndroidViewModel(application) {
    /**
     * Set only when the server reports resultCode 0. Other codes are reported as errors instead.
     */
    val mystockStatLiveData = MutableLiveData<MyStockStatisticResponse>()
    private val coinAvailableLiveData = MutableLiveData<CoinAvailable>()
    private val boostResponseLiveData = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    /**
     * Read-only view of coinAvailableLiveData for observers.
     */
    val coinAvailableObservable: LiveData<CoinAvailable>
        get() = coinAvailableLiveData
    /**
     * Holds true for resultCode 0 and false for 1. Other codes, and a null body, leave the last
     * value in place.
     */
    val boostResponseObservable: MutableLiveData<Boolean>
        get() = boostResponseLiveData

    /**
     * Returns an empty string when there is no profile. appendQueryParameter encodes each value.
     * Wrapping the result in java.net.URL throws MalformedURLException if the built string has no
     * known protocol.
     */
    fun getMyStockStatisticInformationURL(): String {
        val userProfile = userRepository.getUserProfile()
        return userProfile?.let {
            val builtUri = Uri.parse(myStockRepository.getMyStockStatisticInformationURL()).buildUpon()
                .appendQueryParameter("mem_id", it.userId)
                .appendQueryParameter("device_id", it.deviceID)
                .appendQueryParameter("lang", it.memLanguage)
                .build()
            URL(builtUri.toString()).toString()
        } ?: ""
    }

    fun boostMystock(mystockID: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            // boostMyStock returns a nullable stream, so each step uses a safe call. A null stream
            // means no request is made and no LiveData changes.
            myStockRepository.boostMyStock(mystockID, userProfile)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                // Retry after a delay up to the retry limit, then fail with a timeout
                ?.retryWhen {
                    // Each upstream error is delayed by RETRY_DELAY ms before resubscribing. Once
                    // take has passed RETRY_LIMIT signals it completes, and the throw in
                    // doOnComplete turns that into an error. The subscriber's error handler
                    // therefore receives a SocketTimeoutException rather than the original error.
                    it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { throw SocketTimeoutException() }
                }
                ?.subscribe({ response ->
                    response.body()?.let {
                        when (it.resultCode) {
                            0 -> boostResponseLiveData.value = true
                            1 -> boostResponseLiveData.value = false
                        }
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication(), throwable)
                })
        }
    }

    /**
     * period is passed to the repository unchanged. subscribeOn still moves the subscription to IO
     * even though it follows observeOn, so results still arrive on the main thread.
     */
    fun getMyStockStatistic(myStockID: String, period: String) {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            myStockRepository.getMyStockStatistic(
                it.userId,
                it.deviceID,
                myStockID,
                period
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val responseBody = response.body()
                    responseBody?.let { responseBody ->
                        when {
                            // A non-zero code becomes a Throwable carrying resultMsg, so the
                            // server's message reaches the same handler as network failures.
                            responseBody.resultCode == 0 -> mystockStatLiveData.value = responseBody
                            else -> ErrorRequestHandler(getApplication(), Throwable(responseBody.resultMsg))
                        }
                    }
                }, { throwable -> ErrorRequestHandler(getApplication(), throwable) })
                .let { disposable -> disposables.add(disposable) }
        }
    }

    fun getCoinAvailable() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let {
            userRepository.getAvailableCoin(it.userId, it.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.let {
                        when (it.resultCode) {
                            // coinAvailable is taken from the response body.
                            0 -> coinAvailableLiveData.value = it.coinAvailable
                            1 -> {
                                // Code 1 clears the value to null, so observers see no coin data.
                                // Other codes keep the previous value.
                                coinAvailableLiveData.value = null
                            }
                        }
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication(), throwable)
                })
                .let { disposable -> disposables.add(disposable) }
        }
    }

    public override fun onCleared() {
        // Disposing the tracked subscriptions stops them from writing to LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
