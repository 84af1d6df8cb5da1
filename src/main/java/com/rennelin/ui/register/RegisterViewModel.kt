/*
 * Sends a registration through UserRepository with the password SHA-1 hashed. The request runs on
 * the IO scheduler and its outcome is delivered on the main thread. A resultCode of 0 posts the
 * server message to registerResponseLiveData, other answers post to errorLiveData, and transport
 * failures go to ErrorRequestHandler.
 */
package com.rennelin.ui.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.HashUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterViewModel(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {
    /**
     * Holds resultMsg from answers whose body is present and whose resultCode is 0.
     */
    val registerResponseLiveData = MutableLiveData<String>()
    private val errorEventLiveData = MutableLiveData<String>()
    /**
     * Returns the same object as the private field, so observers and setters share one LiveData.
     */
    val errorLiveData: MutableLiveData<String>
        get() = errorEventLiveData

    fun register(
        username: String,
        email: String,
        telNumber: String,
        telDialCode: String,
        password: String,
        googleID: String = "",
        facebookID: String = ""
    ) {
        // The safe calls mean no request is subscribed when the repository returns null. googleID
        // and facebookID default to empty strings for plain registrations.
        userRepository.register(
            username,
            email,
            telNumber,
            telDialCode,
            HashUtils.encodeSHA1(password),
            googleID,
            facebookID
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ registerResponse ->
                val registerResponseResponse = registerResponse.body()
                // Success needs both a parsed body and resultCode 0. For example, a body with
                // resultCode 3 goes to the else branch below.
                if (registerResponseResponse != null && registerResponseResponse.resultCode == 0) {
                    if (registerResponseResponse.resultCode == 0) {
                        registerResponseLiveData.value = registerResponseResponse.resultMsg
                    } else {
                        errorEventLiveData.value = registerResponseResponse.resultMsg
                    }
                } else {
                    // A null body, as Retrofit gives for unsuccessful HTTP responses, posts null
                    // to the error LiveData. A non-zero code posts the server's resultMsg.
                    errorEventLiveData.value = registerResponseResponse?.resultMsg
                }
            }, { error ->
                ErrorRequestHandler(getApplication(), error)
            })
    }
}
