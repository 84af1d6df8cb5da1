/*
 * Declares the socket operations callers use: connecting a member with a readiness LiveData,
 * detaching listeners, sending chat text and observing named events.
 */
package com.rennelin.data.socket

import androidx.lifecycle.MutableLiveData

import io.reactivex.Flowable
import io.reactivex.Observable

import java.net.URISyntaxException

interface SocketDataSource {

    @Throws(URISyntaxException::class)
    fun connectSocket(memberId: String): MutableLiveData<Boolean>
    fun disconnectSocket()
    fun offSocket(event: ArrayList<String>)

    fun sendMessageSocket(chatMessage: String): Flowable<String>
    fun onNewMessageSocketListener(event: String): Observable<Any>

}
