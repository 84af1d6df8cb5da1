/*
 * Subscribes to UserRepository.getAdminContact on the io scheduler and delivers each result on the
 * main thread. There it is written into one of three LiveData fields, which the getters return for
 * observing. The subscription is held in a CompositeDisposable so onCleared can drop it.
 */
package com.rennelin.ui.account.admincontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.ResultDataSource
import com.rennelin.data.account.AdminContactResponse
import com.rennelin.data.source.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Pair

/**
 * Loads the admin contact page. A success publishes the response, a server-side error
 * publishes a (header, description) pair, and a failed request publishes its throwable.
 */
class AdminContactViewModel(private val userRepository: UserRepository) :
    ViewModel() {

    private val adminContactResponseObservable = MutableLiveData<AdminContactResponse>()
    private val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    private val throwableObservable = MutableLiveData<Throwable>()
    /**
     * Holds every subscription made by getAdminContact until onCleared clears it.
     */
    private val disposables = CompositeDisposable()

    fun getAdminContactResponseObservable() = adminContactResponseObservable
    fun getResultErrorObservable() = resultErrorObservable
    fun getThrowableObservable() = throwableObservable

    /**
     * Each call adds a new subscription; if calls overlap, each LiveData keeps whichever result is
     * delivered last.
     */
    fun getAdminContact() {
        with(userRepository.getAdminContact()) {
            disposables.add(subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    when (state) {
                        is ResultDataSource.Success -> {
                            // A Success with null data sets no value, so observers are not
                            // notified.
                            state.data?.let { adminContactResponse ->
                                adminContactResponseObservable.value = adminContactResponse
                            }
                        }
                        is ResultDataSource.Error -> {
                            resultErrorObservable.value =
                                Pair(state.errorHeader, state.errorDescription)
                        }
                    }
                }, { throwable ->
                    when (throwable) {
                        is SocketTimeoutException -> {
                            // Any throwable is stored here, for the fragment to show.
                            throwableObservable.value = throwable
                        }
                        is UnknownHostException -> {
                            throwableObservable.value = throwable
                        }
                        else -> {
                            throwableObservable.value = throwable
                        }
                    }
                }))
        }
    }

    /**
     * clear disposes any pending request, so no callback sets a value after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
