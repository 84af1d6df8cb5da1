/*
 * Backs the login screen by forwarding username, Google and Facebook sign-ins to UserRepository as
 * RxJava calls that run on the io scheduler and are observed on the main thread, then reporting
 * the results through LiveData. A login with result code 0 and a profile is saved through the
 * repository and posted to loginResponseLiveData, and any other code goes to the error LiveData.
 * Google and Facebook accounts can first go through checkUser, which posts a CheckUserData saying
 * whether the account is new, while loginWithGoogle and loginWithFacebook are separate public
 * calls. Every subscription joins compositeDisposable, which onCleared disposes, and remembered
 * credentials, language and agreement flags pass straight through to the repositories.
 */
package com.rennelin.ui.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rennelin.data.CheckUserData
import com.rennelin.data.FacebookUserInfo
import com.rennelin.data.LoginErrorStatus
import com.rennelin.data.UserData
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CheckUserResponse
import com.rennelin.data.response.LoginResponse
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.HashUtils
import com.rennelin.utils.facebook.FacebookUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject
import retrofit2.Response

/**
 * Also serves as the Facebook login callback and the Graph JSON callback, so the Facebook flow
 * runs from onSuccess through loginByFacebook to onCompleted.
 */
class LoginViewModel internal constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val settingRepository: SettingRepository,
    private val applicationSettingRepository: ApplicationSettingRepository
) :
    AndroidViewModel(application), FacebookCallback<LoginResult>,
    GraphRequest.GraphJSONObjectCallback {
    /**
     * Starts empty until setDeviceUniqueID is called.
     */
    private var deviceUniqueID : String = ""
    fun getDeviceUniqueID() = deviceUniqueID
    fun setDeviceUniqueID(id: String) { deviceUniqueID = id }
    /**
     * Receives the saved profile after any login whose result code is 0 and whose profile is
     * present.
     */
    val loginResponseLiveData = MutableLiveData<UserProfile>()
    /**
     * Private, so screens observe it through getLoginErrorStatusObservable.
     */
    private val loginErrorStatusLiveData = MutableLiveData<LoginErrorStatus>()
    val loginFacebookResponseLiveData = MutableLiveData<FacebookUserInfo>()
    private val localeLiveData = MutableLiveData<Locale>()
    /**
     * Posted by both checkUser flows, and the first CheckUserData argument, "Google" or
     * "Facebook", tells which flow produced it.
     */
    val checkUserResponseLiveData = MutableLiveData<CheckUserData>()
    private val localApplicationAgreementUpdateResponse = MutableLiveData<Boolean>()
    /**
     * Holds every request subscription so that onCleared can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    fun getLogoutStatus(): Boolean {
        return userRepository.getLoginStatus()
    }

    fun clearLogoutStatus() {
        userRepository.clearLoginStatus()
    }

    fun clearUserProfile() {
        userRepository.clearUserProfile()
    }

    fun getLoginErrorStatusObservable(): MutableLiveData<LoginErrorStatus> {
        return loginErrorStatusLiveData
    }

    /*Check last check box local agreement*/
    fun getLocalAcceptAgreement(): MutableLiveData<Boolean> {
        // setValue is synchronous and must run on the main thread; each call refreshes the value
        // from the repository before returning the same LiveData.
        localApplicationAgreementUpdateResponse.value =
            applicationSettingRepository.shouldShowAgreement()
        return localApplicationAgreementUpdateResponse
    }

    /*Save last check box local agreement*/
    fun updateLocalAcceptAgreement(isCheckAgreement: Boolean) {
        applicationSettingRepository.updateShowAgreementApplication(isCheckAgreement)
    }

    fun getCurrentLanguage(): String {
        return settingRepository.getCurrentAppLanguage()
    }

    fun setCurrentLanguage(lange: String) {
        settingRepository.saveCurrentAppLanguage(lange)
    }

    fun getDefaultLanguage() {
        // Index 0 is the primary locale of the app's current configuration, and
        // Configuration.locales needs API level 24 or later; the value goes only to the private
        // localeLiveData.
        localeLiveData.value =
            getApplication<Application>().applicationContext.resources.configuration.locales[0]
    }

    /*Create session for remember login account*/
    fun rememberUsernameAndPassword(userName: String, password: String) {
        userRepository.rememberUserAndPassword(userName, password)
    }

    fun getRememberUsername(): String {
        return userRepository.getRememberUser()
    }

    fun getRememberPassword(): String {
        return userRepository.getRememberPassword()
    }

    /*Login by Username*/
    fun loginByUsername(userName: String, password: String) {
        // The repository receives the output of HashUtils.encodeSHA1 rather than the typed
        // password. If the repository returns null, the ?. chain subscribes to nothing. Errors
        // here reach only ErrorRequestHandler, and unlike the Google and Facebook logins no
        // LoginErrorStatus is posted.
        userRepository.loginByUsername(userName, HashUtils.encodeSHA1(password))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )
            ?.subscribe({ loginResponses: Response<LoginResponse> ->
                val loginResponse = loginResponses.body()
                // A null body, which Retrofit gives for a non-success HTTP status, posts nothing
                // to any LiveData.
                loginResponse?.let {
                    when (loginResponse.resultCode) {
                        0 -> {
                            val usersDTO = loginResponse.profile
                            // Code 0 with a null profile also posts nothing, so the screen sees
                            // neither success nor error.
                            usersDTO?.let {
                                userRepository.saveUserProfile(usersDTO)
                                loginResponseLiveData.value = usersDTO
                            }
                        }
                        // Code 1 and every other nonzero code post the same LoginErrorStatus,
                        // built from the server's code and message.
                        1 -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                        else -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                    }
                }
            }) { throwable: Throwable -> ErrorRequestHandler(getApplication(), throwable) }?.let { compositeDisposable.add(it) }
    }

    /*Check User exist by auth Google*/
    fun checkUserGoogleExist(googleResponse: GoogleSignInAccount) {
        // The Google ID and email are sent with an empty Facebook ID, while checkUserFacebookExist
        // sends the reverse. Calling toString on a null id or email yields the text "null".
        userRepository.checkUser(
            googleResponse.id.toString(),
            googleResponse.email.toString(),
            ""
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe({ checkUserResponse: Response<CheckUserResponse> ->
                checkUserResponse.body()?.let {
                    // A null isNewUser makes !! throw inside onNext, which RxJava passes to the
                    // error lambda. Spaces in the display name become underscores, so "First Last"
                    // becomes "First_Last", and a null name becomes "null".
                    checkUserResponseLiveData.value = CheckUserData(
                        "Google",
                        it.isNewUser!!,
                        UserData(
                            googleResponse.id.toString(),
                            googleResponse.displayName?.replace(" ","_").toString(),
                            googleResponse.email.toString()
                        )
                    )
                }
            }) { throwable: Throwable -> ErrorRequestHandler(getApplication(), throwable) }?.let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing when the Graph response has no raw body. Otherwise FacebookUtils parses the raw
     * JSON, and its id is the only key sent to checkUser.
     */
    private fun checkUserFacebookExist(facebookResponse: GraphResponse) {
        val rawResponse = facebookResponse.rawResponse
        if (rawResponse != null) {
            val facebookUserInfo = FacebookUtils.parseResponse(rawResponse)
            userRepository.checkUser(
                "",
                "",
                facebookUserInfo.id.toString()
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe({ checkUserResponse: Response<CheckUserResponse> ->
                    checkUserResponse.body()?.let {
                        // The user name joins first and last name with an underscore, so "First"
                        // and "Last" give "First_Last", and a null part appears as "null".
                        checkUserResponseLiveData.value = CheckUserData(
                            "Facebook",
                            it.isNewUser!!,
                            UserData(
                                facebookUserInfo.id.toString(),
                                "${facebookUserInfo.first_name}_${facebookUserInfo.last_name}",
                                facebookUserInfo.email.toString()
                            )
                        )
                    }
                }) { throwable: Throwable -> ErrorRequestHandler(getApplication(), throwable) }?.let { compositeDisposable.add(it) }
        }
    }


    /*Login by Google*/
    fun loginWithGoogle(goolgleID: String, goolgleEmail: String, goolgleName: String) {
        // Handles results the same way as loginByUsername, but the error lambda first posts a
        // LoginErrorStatus with code 1 and the throwable's message, then calls
        // ErrorRequestHandler. A throwable without a message posts nothing.
        userRepository.loginByGoogle(goolgleID, goolgleEmail, goolgleName)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe({ loginResponses: Response<LoginResponse> ->
                val loginResponse = loginResponses.body()
                loginResponse?.let {
                    when (loginResponse.resultCode) {
                        0 -> {
                            val usersDTO = loginResponse.profile
                            usersDTO?.let {
                                userRepository.saveUserProfile(usersDTO)
                                loginResponseLiveData.value = usersDTO
                            }
                        }
                        1 -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                        else -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                    }
                }
            }) { throwable: Throwable ->
                throwable.message?.let {
                    loginErrorStatusLiveData.value =
                        LoginErrorStatus(
                            1,
                            it
                        )
                }
                ErrorRequestHandler(getApplication(), throwable)
            }?.let { compositeDisposable.add(it) }
    }

    /*Login by Facebook*/
    private fun loginByFacebook() {
        // Passes this ViewModel as the Graph callback, and onCompleted is the method that handles
        // the resulting Graph response.
        userRepository.getFacebookUserInfo(this)
    }

    fun loginWithFacebook(facebookID: String, facebookEmail: String, facebookName: String) {
        // Result and error handling are the same as in loginWithGoogle.
        userRepository.loginByFacebook(facebookID, facebookName, facebookEmail)
            ?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe({ loginResponses: Response<LoginResponse> ->
                val loginResponse = loginResponses.body()
                loginResponse?.let {
                    when (loginResponse.resultCode) {
                        0 -> {
                            val usersDTO = loginResponse.profile
                            usersDTO?.let {
                                userRepository.saveUserProfile(usersDTO)
                                loginResponseLiveData.value = usersDTO
                            }
                        }
                        1 -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                        else -> {
                            loginErrorStatusLiveData.value =
                                LoginErrorStatus(
                                    loginResponse.resultCode,
                                    loginResponse.resultMsg
                                )
                        }
                    }
                }
            }) { throwable: Throwable ->
                throwable.message?.let {
                    loginErrorStatusLiveData.value =
                        LoginErrorStatus(
                            1,
                            it
                        )
                }
                ErrorRequestHandler(getApplication(), throwable)
            }?.let { compositeDisposable.add(it) }
    }

    /**
     * The LoginResult itself is not read; a successful Facebook login only starts the request for
     * the user's details.
     */
    override fun onSuccess(result: LoginResult) {
        loginByFacebook()
    }

    /**
     * Cancel and error are only logged and no LiveData changes, so observers of this ViewModel
     * receive nothing.
     */
    override fun onCancel() {
        Log.e("login_facebook", "Cancel")
    }

    override fun onError(error: FacebookException) {
        Log.e("login_facebook", error.message.toString())
    }

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        // A null response ends the Facebook flow without any LiveData update.
        response?.let {
            checkUserFacebookExist(it)
        }
    }

    override fun onCleared() {
        // Disposing cancels pending requests, so their callbacks do not set LiveData after the
        // ViewModel is cleared, and any later add to the disposed container is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
