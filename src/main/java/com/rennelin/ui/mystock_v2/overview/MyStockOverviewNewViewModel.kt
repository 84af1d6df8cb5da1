/*
 * Loads the data for the stock overview screen and publishes it through LiveData for the UI to
 * observe. Each fetch method reads the stored user profile and does nothing if there is none.
 * Otherwise it starts an RxJava request on the io scheduler and delivers the result on the main
 * thread. A successful body goes to the matching LiveData. Any failure goes to
 * ErrorRequestHandler, and its message is posted to errorLiveData, which all requests share. Every
 * subscription is held in one CompositeDisposable, which onCleared empties.
 */
package com.rennelin.ui.mystock_v2.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Api
import com.rennelin.data.mystock_new.MyStockOverViewInsightResponse
import com.rennelin.data.mystock_new.MyStockOverViewNotificationResponse
import com.rennelin.data.mystock_new.MyStockOverViewToolsResponse
import com.rennelin.data.mystock_new.OverviewInsights
import com.rennelin.data.mystock_new.OverviewNotification
import com.rennelin.data.mystock_new.OverviewPublishingTools
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.response.CreditExpireDate
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class MyStockOverviewNewViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {

    val myStockOverViewStatisticDataLiveData: MutableLiveData<OverviewInsights> =
        MutableLiveData()
    val myStockOverViewToolsDataLiveData: MutableLiveData<ArrayList<OverviewPublishingTools>> =
        MutableLiveData()
    val myStockOverViewNotificationDataLiveData: MutableLiveData<ArrayList<OverviewNotification>> =
        MutableLiveData()
    val myStockMentionMatchLiveData: MutableLiveData<Long> = MutableLiveData()
    val myStockOverViewCreditDataLiveData: MutableLiveData<CreditExpireDate> = MutableLiveData()
    val userProfileWebSiteLiveData: MutableLiveData<String> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    private val disposables = CompositeDisposable()
    /**
     * Only the statistic request is tracked on its own, so a request for a newer period can cancel
     * the one still in flight.
     */
    private var statisticDisposable: Disposable? = null

    /**
     * Reads only the cached profile and makes no network call, so nothing is posted when no
     * profile is stored.
     */
    fun getUserWebSite() {
        val profile = userRepository.getUserProfile()
        profile?.let {
            userProfileWebSiteLiveData.value = it.memWebRequestLink
        }
    }

    fun getMyStockOverviewStatistic(period: Int) {
        val profile = userRepository.getUserProfile()
        profile?.let {
            // CompositeDisposable.remove also disposes the old request. If period 7 is asked for
            // while period 30 is still loading, only the period 7 result reaches the LiveData.
            statisticDisposable?.let { d -> disposables.remove(d) }
            // LiveData.value may only be set on the main thread, hence observeOn(mainThread).
            // subscribeOn still moves the network call itself to io wherever it sits in the chain.
            statisticDisposable = myStockRepository.getNewMyStockOverviewInsight(userProfile = profile, period = period)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: Response<MyStockOverViewInsightResponse> ->
                    response.body()?.let {
                        // Retrofit gives a null body for an unsuccessful status, so such a
                        // response posts nothing and does not reach errorLiveData either.
                        myStockOverViewStatisticDataLiveData.value = it.overviewInsights
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                    errorLiveData.value = error.localizedMessage
                }).also { disposables.add(it) }
        }
    }

    fun getMyStockOverviewNotification() {
        val profile = userRepository.getUserProfile()
        profile?.let {
            myStockRepository.getNewMyStockOverviewNotification(userProfile = profile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: Response<MyStockOverViewNotificationResponse> ->
                    response.body()?.let {
                        // Both values come from the same response and are set in this order, so an
                        // observer of the list can already read the updated mention count.
                        myStockMentionMatchLiveData.value = it.totalMentionMatch
                        myStockOverViewNotificationDataLiveData.value = it.overviewNotification
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                    errorLiveData.value = error.localizedMessage
                }).also { disposables.add(it) }
        }
    }

    fun getMyStockOverviewTools() {
        val profile = userRepository.getUserProfile()
        profile?.let {
            myStockRepository.getNewMyStockOverviewTools(userProfile = profile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: Response<MyStockOverViewToolsResponse> ->
                    response.body()?.let {
                        myStockOverViewToolsDataLiveData.value = it.overviewPublishingTools
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                    errorLiveData.value = error.localizedMessage
                }).also { disposables.add(it) }
        }
    }

    fun getCoinAvailable() {
        val profile = userRepository.getUserProfile()
        profile?.let {
            // Unlike the other requests, this one retries. Each error is delayed by RETRY_DELAY
            // milliseconds before the call is resubscribed, and take caps how many such signals
            // the retry stream passes on.
            userRepository.getAvailableCoin(userID = it.userId, deviceId = it.deviceID)
                .subscribeOn(Schedulers.io())
                .retryWhen { errors ->
                    errors.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                        .take(Api.RETRY_LIMIT.toLong())
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                            // Once take reaches RETRY_LIMIT, the retry stream completes. Throwing
                            // here turns that completion into an error, so the error branch
                            // receives a SocketTimeoutException instead of the last real error,
                            // whatever its type.
                            throw SocketTimeoutException()
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<CoinAvailableResponse> ->
                    response.body()?.let {
                        // A result code of 0 uses the server's creditExpireDate when it is
                        // present. A null value there, or any other code, falls back to the
                        // balance and expiry cached in the profile, so a value is posted whenever
                        // a body arrives.
                        if (it.resultCode == 0) {
                            myStockOverViewCreditDataLiveData.value = it.creditExpireDate ?: CreditExpireDate(
                                coinCreditBalance = profile.coinBalance,
                                coinExpiredDate = profile.creditExpired
                            )
                        } else {
                            myStockOverViewCreditDataLiveData.value = CreditExpireDate(
                                coinCreditBalance = profile.coinBalance,
                                coinExpiredDate = profile.creditExpired
                            )
                        }
                    }
                }, { error ->
                    ErrorRequestHandler(getApplication(), error)
                    errorLiveData.value = error.localizedMessage
                }).also { disposables.add(it) }
        }
    }

    /**
     * Clearing disposes every pending request, so no callback sets LiveData after the ViewModel is
     * finished.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
