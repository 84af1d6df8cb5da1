/*
 * Adds or edits a user's message template through UserRepository and reports each outcome on two
 * LiveData fields that both methods share. Each method reads the stored user profile for its user
 * ID and device ID. It runs the request on the IO scheduler and handles the reply on the main
 * thread. Success carries the whole CommonResponse. Every failure, whether from the server, the
 * network or a missing profile, posts a string or null to the error field, so observers cannot
 * tell which call a result belongs to.
 */
package com.rennelin.ui.mystockcreate.template

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TemplateViewModel(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {
    /**
     * Set only when resultCode is 0.
     */
    val responseSuccessLiveData = MutableLiveData<CommonResponse>()
    /**
     * May receive the server's resultMessage, a throwable's message or null, so observers must
     * handle a null error.
     */
    val responseErrorLiveData = MutableLiveData<String>()

    fun addUserTemplate(templateTitle: String, templateMessage: String) {
        // Without a stored user profile no request is sent and a null error is posted.
        userRepository.getUserProfile()?.let { userProfile ->
            val deviceId = userProfile.deviceID
            userRepository.addUserTemplate(userProfile.userId, deviceId, templateTitle, templateMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null body posts a null error; any result code other than 0 posts its message as the error.
                    it.body()?.let { commonResponse ->
                        // 0 = success, 1 = error with message
                        when (commonResponse.resultCode) {
                            0 -> responseSuccessLiveData.value = commonResponse
                            1 -> responseErrorLiveData.value = commonResponse.resultMessage
                            else -> responseErrorLiveData.value = commonResponse.resultMessage
                        }
                    } ?: run { responseErrorLiveData.value = null }
                }) {
                    // Transport failures and exceptions arrive here: the throwable's message is
                    // posted first, then the throwable goes to ErrorRequestHandler with the
                    // application context.
                    responseErrorLiveData.value = it.message
                    ErrorRequestHandler(getApplication<Application>(), it)
                }
        } ?: run { responseErrorLiveData.value = null }
    }

    fun editUserTemplate(templateID: String, templateTitle: String, templateMessage: String) {
        userRepository.getUserProfile()?.let { userProfile ->
            val deviceId = userProfile.deviceID
            // Same flow as addUserTemplate, with templateID choosing which template changes.
            userRepository.editUserTemplate(userProfile.userId, deviceId, templateID, templateTitle, templateMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.body()?.let { commonResponse ->
                        // 0 = success, 1 = error with message
                        when (commonResponse.resultCode) {
                            0 -> responseSuccessLiveData.value = commonResponse
                            1 -> responseErrorLiveData.value = commonResponse.resultMessage
                            else -> responseErrorLiveData.value = commonResponse.resultMessage
                        }
                    } ?: run { responseErrorLiveData.value = null }
                }) {
                    responseErrorLiveData.value = it.message
                    ErrorRequestHandler(getApplication<Application>(), it)
                }
        } ?: run { responseErrorLiveData.value = null }
    }
}
