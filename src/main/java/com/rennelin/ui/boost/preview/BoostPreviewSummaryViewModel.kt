/*
 * Loads a boost preview summary and cancels automated boosts through TopicBoostRepository, and
 * reports the outcomes through LiveData fields that the screen observes. Each request subscribes
 * on the IO scheduler and delivers on the main thread, where setting LiveData values is allowed.
 * Repository results are split into success and error values, and stream failures are handled in a
 * separate lambda. All subscriptions are kept in one CompositeDisposable, which is cleared
 * together with the ViewModel.
 */
package com.rennelin.ui.boost.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostResponse
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.boost.summary.PreviewSummaryResponse
import com.rennelin.data.boost.summary.converter.BoostSummaryObject
import com.rennelin.data.boost.summary.converter.BoostSummaryObjectConverter
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BoostPreviewSummaryViewModel(
    private val userRepository: UserRepository,
    private val topicBoost: TopicBoostRepository
) : ViewModel() {

    /**
     * Summary rows built by BoostSummaryObjectConverter from a successful preview response.
     */
    val previewSummaryListObservable: MutableLiveData<ArrayList<BoostSummaryObject>> =
        MutableLiveData()
    /**
     * The first value is the success flag. The second holds the title and message, or the error
     * header and description, or the exception message with an empty string.
     */
    val cancelAutomateBoostObservable: MutableLiveData<Pair<Boolean, Pair<String, String?>>> =
        MutableLiveData()
    /**
     * Header and description of a repository-level error from getPreviewSummary.
     */
    val resultErrorObservable: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    /**
     * Any throwable raised by the getPreviewSummary stream.
     */
    val throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    fun getPreviewSummary(webId: String) {
        compositeDisposable.add(topicBoost.getPreviewSummary(webId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        // A Success that carries any other data type posts nothing, so observers
                        // get no update.
                        if (it.data is PreviewSummaryResponse) {
                            val summaryList =
                                BoostSummaryObjectConverter().createBoostSummaryList(it.data.dataList)
                            previewSummaryListObservable.value = summaryList
                        }
                    }
                    is ResultDataSource.Error -> resultErrorObservable.value =
                        Pair(
                            it.errorHeader,
                            it.errorDescription
                        )
                }
            }, { error ->
                when (error) {
                    is SocketTimeoutException -> {
                        // Timeouts, unknown hosts and all other failures are posted to
                        // throwableObservable the same way, so the observer must check the type to
                        // tell them apart.
                        throwableObservable.value = error
                    }
                    is UnknownHostException -> {
                        throwableObservable.value = error
                    }
                    else -> {
                        throwableObservable.value = error
                    }
                }
            }))
    }

    fun cancelAutomateBoost(params: MyStockMultiActionParamsModel) {
        compositeDisposable.add(topicBoost.cancelAutomateBoost(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ResultDataSource.Success -> {
                        // The title and message pass through orEmpty, so a success never carries
                        // null text. A Success whose data is not a BoostResponse posts nothing.
                        if (it.data is BoostResponse) {
                            cancelAutomateBoostObservable.value =
                                Pair(
                                    true,
                                    Pair(
                                        it.data.resultTitle.orEmpty(),
                                        it.data.resultMsg.orEmpty()
                                    )
                                )
                        }
                    }
                    is ResultDataSource.Error -> cancelAutomateBoostObservable.value =
                        Pair(false, Pair(it.errorHeader, it.errorDescription))
                }
            }, { error ->
                when (error) {
                    is SocketTimeoutException -> {
                        // A stream failure of any type becomes false, paired with the exception
                        // message (or an empty string if there is none) and an empty description.
                        cancelAutomateBoostObservable.value =
                            Pair(
                                false,
                                Pair(error.message.orEmpty(), "")
                            )
                    }
                    is UnknownHostException -> {
                        cancelAutomateBoostObservable.value =
                            Pair(
                                false,
                                Pair(error.message.orEmpty(), "")
                            )
                    }
                    else -> {
                        cancelAutomateBoostObservable.value =
                            Pair(
                                false,
                                Pair(error.message.orEmpty(), "")
                            )
                    }
                }
            }))
    }

    override fun onCleared() {
        // clear disposes every pending request, so no callback sets LiveData after the ViewModel
        // is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
