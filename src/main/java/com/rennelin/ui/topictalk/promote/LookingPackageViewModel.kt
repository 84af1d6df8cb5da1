/*
 * Loads a talk's package data through the repository on an IO thread and publishes the outcome on
 * the main thread through LiveData fields the UI observes. One response fans out to several
 * observables: a notice message, the package list and the boost value, with the list and boost
 * each paired with the caller's type so observers can tell requests apart. Failures split two
 * ways: an Error result posts an empty string, and a failed stream posts the raw throwable.
 */
package com.rennelin.ui.topictalk.promote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.topictalk.TopicTalkRepository
import com.rennelin.data.topictalk.promote.LookingPackageResponse
import com.rennelin.data.topictalk.promote.PackageList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.NoWhenBranchMatchedException

class LookingPackageViewModel(
    private val userRepository: UserRepository,
    private val topicTalkRepository: TopicTalkRepository
) : ViewModel() {

    val packageListObservable = MutableLiveData<Pair<Int, ArrayList<PackageList>>>()

    val packageBoostObservable = MutableLiveData<Pair<Int, String?>>()

    val packageTextAlarmObservable = MutableLiveData<String>()

    val resultErrorObservable = MutableLiveData<String>()

    val throwableObservable = MutableLiveData<Throwable>()

    /**
     * A null talkId skips the request entirely, so no observable is notified.
     */
    fun getPackage(talkId: String?, type: Int) {
        talkId?.let {
            val observable = topicTalkRepository.getLookingPackage(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ data: ResultDataSource<LookingPackageResponse> ->
                if (data is ResultDataSource.Success) {
                    data.data?.let {
                        // A nonzero resultCode only adds the message; the list and boost below are
                        // still published.
                        if (it.resultCode != 0) {
                            packageTextAlarmObservable.value = it.resultMsg
                        }
                        // When the list is null, packageListObservable keeps its previous value,
                        // but packageBoostObservable is still set, possibly with a null string.
                        it.data?.run {
                            packageListObservable.value = Pair(type, this)
                        }
                        packageBoostObservable.value = Pair(type, it.packageBoost)
                    }
                } else if (data is ResultDataSource.Error) {
                    // Error results carry no message here, so observers receive an empty string.
                    resultErrorObservable.value = ""
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }, { throwable ->
                when (throwable) {
                    is SocketTimeoutException -> {
                        // All three branches post the same throwable, so observers must check its
                        // type themselves.
                        throwableObservable.value = throwable
                    }
                    is UnknownHostException -> { throwableObservable.value = throwable }
                    else -> { throwableObservable.value = throwable }
                }
            })
        }
    }
}
