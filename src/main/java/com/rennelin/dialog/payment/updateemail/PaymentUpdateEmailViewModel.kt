/*
 * Runs the network calls behind the update-email dialog and reports their outcomes through four
 * LiveData objects, for success and failure of both the check and the update. Each call subscribes
 * on the io scheduler and delivers on the main thread, so the LiveData values are set on the UI
 * thread. Subscriptions stay in compositeDisposable until the view model is cleared. A response
 * whose result flag is false goes, with its body, to the matching fail stream. Transport errors go
 * to ErrorRequestHandler and set no LiveData.
 */
package com.rennelin.dialog.payment.updateemail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.response.ValidateEmailReponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.TextUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PaymentUpdateEmailViewModel(application: Application, var userRepository: UserRepository) :AndroidViewModel(application){

    private val validateEmailSuccessLiveData = MutableLiveData<ValidateEmailReponse?>()

    private val validateEmailFailLiveData = MutableLiveData<ValidateEmailReponse?>()

    private val updateEmailSuccessLiveData = MutableLiveData<ValidateEmailReponse?>()

    private val updateEmailFailLiveData = MutableLiveData<ValidateEmailReponse?>()

    /**
     * Collects every subscription so that onCleared can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Stops pending requests so their callbacks no longer set LiveData.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun updateEmail(email: String){
        // Does nothing when no stored profile exists.
        userRepository.getUserProfile()?.let { userProfile ->
            compositeDisposable.add(userRepository.updateEmail(userProfile, email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    response.body()?.let { reponse ->
                        if(reponse.result){
                            updateEmailSuccessLiveData.value = reponse
                            // The local profile changes only after the server accepts the new
                            // address.
                            userProfile.email = email
                            userRepository.saveUserProfile(userProfile)
                        }else{
                            // A response with no body sets neither stream.
                            updateEmailFailLiveData.value = reponse
                        }
                    }


                }, {
                    // Network errors skip the LiveData, so the dialog receives no update for them.
                    ErrorRequestHandler(getApplication(), it)
                }))
        }
    }

    fun verifyEmail(email: String){
        // Same pattern as updateEmail but without a profile: a true result sets the check-success
        // stream, a false one the check-fail stream, and a missing body sets neither.
        compositeDisposable.add(userRepository.checkEmailValid(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response->
            response.body()?.let { reponse ->
                        if(reponse.result){
                            validateEmailSuccessLiveData.value = reponse
                        }else{
                            validateEmailFailLiveData.value = reponse
                        }
                    }

        },{
            ErrorRequestHandler(getApplication(), it)
        }))
    }

    fun isEmailValid(input: String) : Boolean{
        // Only the local format test from TextUtils; no server call is made.
        if(!TextUtils.isEmailValid(input)){
            return false
        }
        return true
    }


    /**
     * Returns the mutable object, so callers can also set values on it.
     */
    fun getCheckEmailSuccessLiveData(): MutableLiveData<ValidateEmailReponse?> {
        return validateEmailSuccessLiveData;
    }

    fun getCheckEmailFailLiveData(): MutableLiveData<ValidateEmailReponse?> {
        return validateEmailFailLiveData;
    }

    fun getUpdateEmailSuccessLiveData(): MutableLiveData<ValidateEmailReponse?> {
        return updateEmailSuccessLiveData;
    }

    fun getUpdateEmailFailLiveData(): MutableLiveData<ValidateEmailReponse?> {
        return updateEmailFailLiveData;
    }
}
