/*
 * Sends a member email for activation through ProfileVerifyRepository and reads the signed-in
 * user's email from UserRepository, reporting every outcome through LiveData. The request runs on
 * the io scheduler and its result is delivered on the main thread, so each LiveData is set with
 * value rather than posted. A successful response with data goes to
 * memberActivateAddResponseObservable, a server-reported error goes to resultErrorObservable
 * tagged with a request key, and a thrown exception goes to throwableObservable.
 */
package com.rennelin.ui.verify.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennelin.data.ResultDataSource
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.verify.ProfileVerifyRepository
import com.rennelin.data.verify.MemberActivateAddResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Pair

class VerifyEmailViewModel(
    private val userRepository: UserRepository,
    private val repository: ProfileVerifyRepository
) : ViewModel() {

    val memberActivateAddResponseObservable = MutableLiveData<MemberActivateAddResponse>()
    val userEmailObservable = MutableLiveData<String>()
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()
    val throwableObservable = MutableLiveData<Throwable>()

    fun memberActivateAdd(memEmail: String) {
        repository.memberActivateAdd(memberEmail = memEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            // A Success whose data is null sets nothing, so observers see no
                            // change.
                            it.data?.let {
                                memberActivateAddResponseObservable.value = it
                            }
                        }
                        is ResultDataSource.Error -> {
                            // The first element names the request, so an observer can tell this
                            // failure apart from others that share resultErrorObservable.
                            resultErrorObservable.value =
                                Pair("MEMBER_ACTIVATE_ADD", it.errorDescription)
                        }
                    }
                },
                {
                    // Timeouts, unresolved hosts and any other failure reach throwableObservable.
                    when (it) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            throwableObservable.value = it
                        }
                        else -> {
                            throwableObservable.value = it
                        }
                    }
                }
            )
    }

    fun getEmail() {
        // When no profile is stored, nothing is emitted; a stored profile's email is set as it is.
        userRepository.getUserProfile()?.let {
            userEmailObservable.value = it.email
        }
    }
}
