/*
 * Runs the forgot-password request on an IO thread and delivers the result on the main thread
 * through forgetPasswordResponseMutableLiveData, which the fragment observes. On success the
 * response body is posted; on failure a result code of -1 is posted. Each call adds its
 * subscription to compositeDisposable, and onCleared clears that container.
 */
package com.rennelin.ui.forgotpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ForgotPasswordViewModel(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    val forgetPasswordResponseMutableLiveData: MutableLiveData<CommonResponse> =
        MutableLiveData<CommonResponse>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * memInfo is the raw text from the fragment's input field, passed on unchanged.
     */
    fun sendForgetPassword(memInfo: String) {
        val disposable = userRepository.forgetPassword(memInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {

            }
            .subscribe(
                { response ->
                    response.body()?.let {
                        // Posts only a non-null body. When the body is null, nothing is posted, so
                        // observers are not notified.
                        forgetPasswordResponseMutableLiveData.value = it
                    }
                },
                {
                    // On failure, a result code that shows no dialog is posted, so the fragment
                    // hides its loader while ErrorRequestHandler shows the error.
                    forgetPasswordResponseMutableLiveData.value = CommonResponse(-1, "", it.message ?: "")
                    ErrorRequestHandler(getApplication(), it)
                }
            )
        // Tracking the disposable lets onCleared stop delivery of a request that is still running.
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear() disposes every tracked subscription but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
