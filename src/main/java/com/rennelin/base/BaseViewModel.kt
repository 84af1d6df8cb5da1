/*
 * Base ViewModel that runs Retrofit calls through RxJava and reports loading and errors as
 * LiveData events wrapped in SingleEvent. Each execute overload optionally posts a loading event,
 * subscribes on the io scheduler and observes on the main thread. A successful response's non-null
 * body goes to the callback. An unsuccessful response posts its HTTP message through setError, and
 * a stream error posts the throwable's message. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.rennelin.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.ErrorServer
import com.rennelin.utils.SingleEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds every subscription made by the execute overloads so they can be disposed together when
     * the ViewModel is cleared.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val _isLoading: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val _errorState: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    private  val _errorServerState: MutableLiveData<SingleEvent<ErrorServer>> = MutableLiveData()

    val isLoading: LiveData<SingleEvent<Boolean>> get() = _isLoading
    val errorState: LiveData<SingleEvent<String>> get() = _errorState
    val errorServerState: LiveData<SingleEvent<ErrorServer>> get() = _errorServerState


    /**
     * postValue can be called from any thread, but when several values are posted before the main
     * thread runs, only the latest is delivered.
     */
    fun showLoading() {
        _isLoading.postValue(SingleEvent(true))
    }

    fun hideLoading() {
        _isLoading.postValue(SingleEvent(false))
    }

    /**
     * detailError defaults to an empty string, so callers can post a title-only server error.
     */
    fun setErrorServer(titleError: String, detailError: String = "") {
        val errorServer = ErrorServer(titleError, detailError)
        _errorServerState.postValue(SingleEvent(errorServer))
    }

    /**
     * A null message, such as a throwable without one, posts no error event.
     */
    fun setError(error: String?) {
        error?.let { _errorState.postValue(SingleEvent(it)) }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * For a stream that emits several responses, loading is hidden after each one. A stream that
     * completes without emitting never hides it. hideLoading also runs when isShowLoading is
     * false.
     */
    fun <T : Any> execute(observable: Observable<Response<T>>, isShowLoading: Boolean = true, reposne: (T) -> Unit) {
        if(isShowLoading) showLoading()
        val disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Retrofit treats 2xx codes as successful; otherwise message() is the HTTP
                    // status message, for example "Not Found" for a 404.
                    if(it.isSuccessful) {
                        // A successful response with a null body skips the callback but still
                        // hides the loading.
                        it.body()?.let { it1 ->
                            reposne.invoke(it1)
                        }
                        hideLoading()
                    }
                    else {
                        setError(it.message())
                        hideLoading()
                    }
                }, {
                    setError(it.message)
                    hideLoading()
                })
        addDisposable(disposable)
    }

    fun <T : Any> execute(observable: Flowable<Response<T>>, isShowLoading: Boolean = true, reposne: (T) -> Unit) {
        if(isShowLoading) showLoading()
        val disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if(it.isSuccessful) {
                        it.body()?.let { it1 ->
                            reposne.invoke(it1)
                        }
                        hideLoading()
                    }
                    else {
                        setError(it.message())
                        hideLoading()
                    }
                }, {
                    setError(it.message)
                    hideLoading()
                })
        addDisposable(disposable)
    }

    /**
     * Unlike the other overloads, loading is hidden before the callback or error is handled.
     */
    fun <T : Any> execute(observable: Single<Response<T>>, isShowLoading: Boolean = true, resposne: (T) -> Unit) {
        if(isShowLoading) showLoading()
        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    hideLoading()
                    if(it.isSuccessful) {
                        it.body()?.let(resposne)
                    }
                    else {
                        setError(it.message())
                    }
                }, {
                    hideLoading()
                    setError(it.message)
                })
        addDisposable(disposable)
    }

    private fun clearDisposable() {
        compositeDisposable.clear()
    }

    /**
     * clear() disposes all added subscriptions, so no callback runs after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        clearDisposable()
    }
}
