/*
 * ViewModel that runs two repository requests on the IO scheduler and posts their results to
 * LiveData on the main thread for a dialog to observe. lookingPurchased sends a purchase for a
 * talk and posts a success or error pair. getCoinAvailable loads the current user's coin balance.
 * Both calls post stream failures to the same throwableObservable and can be made in any order.
 */
package com.rennelin.ui.topictalk.promote.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.CoinAvailable
import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.promote.LookingPurchasedResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DialogLookingPromoteViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository,
) : ViewModel() {
    /**
     * Holds null when the server reports no coins, so observers must handle a null value.
     */
    val coinAvailableObservable = MutableLiveData<CoinAvailable>()
    /**
     * First is the result title and second is the message; missing values are posted as empty
     * strings.
     */
    val resultSuccessObservable = MutableLiveData<Pair<String, String>>()
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val throwableObservable = MutableLiveData<Throwable>()
    /**
     * Does nothing when talkId is null, so no LiveData changes and the caller gets no signal.
     */
    fun lookingPurchased(talkId: String?, packageId: Int, type: Int) {
        if (talkId != null) {
            topicTalkRepository.lookingPurchased(talkId, packageId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _resultResponse ->
                    when (_resultResponse) {
                        is ResultDataSource.Success -> {
                            (_resultResponse.data as LookingPurchasedResponse?).apply {
                                // A Success whose data is null posts nothing at all.
                                this?.let {
                                    resultSuccessObservable.value =
                                        Pair(it.resultTitle ?: "", it.resultMsg ?: "")
                                }
                            }
                        }
                        is ResultDataSource.Error -> resultErrorObservable.value = Pair(
                            _resultResponse.errorHeader,
                            _resultResponse.errorDescription
                        )
                    }
                }, { t ->
                    when (t) {
                        is SocketTimeoutException, is UnknownHostException -> throwableObservable.value =
                            t
                        else ->
                            throwableObservable.value = t
                    }
                })
        }
    }

    fun getCoinAvailable() {
        // No request is made when there is no stored user profile.
        userRepository.getUserProfile()?.let { userProfile ->
            userRepository.getAvailableCoin(userProfile.userId, userProfile.deviceID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    (it.body() as CoinAvailableResponse?)?.let { response ->
                        // 0: coins available, 1: none
                        when (response.resultCode) {
                            // Only result codes 0 and 1 update the value; any other code leaves
                            // the previous value unchanged.
                            0 -> coinAvailableObservable.value =
                                response.coinAvailable
                            1 -> coinAvailableObservable.value = null
                        }
                    }
                }, {
                    // Timeouts, unknown hosts and all other errors are posted to
                    // throwableObservable.
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> throwableObservable.value =
                            it
                        else ->
                            throwableObservable.value = it
                    }
                })
        }
    }
}
