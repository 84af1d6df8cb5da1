/*
 * Keeps one shared Socket.IO client and uses it to join a member's room and carry chat traffic.
 * getSocketConnector must run first, because it creates the static socket and the single connector
 * that all other methods reach it through. connectSocket stores the member id, hooks the connect
 * and disconnect listeners and connects. On connect, joinRoomSocket emits a get request for the
 * subscribe URL, and the acknowledgement sets the shared flag and posts true to the returned
 * LiveData when the status code equals HttpRequest.CODE_OK.
 */
package com.rennelin.data.socket

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.rennelin.constant.HttpRequest

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import org.json.JSONObject

class SocketConnector : SocketDataSource {

    private val EVENT_CONNECT = "connect"
    private val EVENT_DISCONNECT = "disconnect"

    private var memberId = ""

    private val isConnectedLiveData = MutableLiveData<Boolean>()

    override fun connectSocket(memberId: String): MutableLiveData<Boolean> {

        Log.d("testize","connectSocket")
        // If no socket has been created yet, the block is skipped and the returned LiveData never
        // receives a value.
        socket?.let {
            // Removing onConnect first keeps repeated calls from registering it twice, which would
            // send the room join twice per connect.
            it.off(EVENT_CONNECT, onConnect)
            it.on(EVENT_CONNECT, onConnect)
            it.on(EVENT_DISCONNECT, onDisconnect)
            // Set before connect because joinRoomSocket reads it when the connect event fires.
            this.memberId = memberId
            it.connect()
        }

        return isConnectedLiveData
    }

    override fun disconnectSocket() {
        Log.d("testize","disconnectSocket")
        socket!!.disconnect()
    }

    override fun offSocket(event: ArrayList<String>) {
        event.forEach {
            // Removes every listener for each named event, including those added by
            // onNewMessageSocketListener.
            socket!!.off(it)
        }
    }

    override fun sendMessageSocket(chatMessage: String): Flowable<String> {

        return Flowable.create({ emitter ->
            socket!!.emit("chat", chatMessage)
            // Each subscription sends the message to the server again and then hands the same text
            // back to the subscriber.
            emitter.onNext(chatMessage)
        }, BackpressureStrategy.BUFFER)

    }

    override fun onNewMessageSocketListener(event: String): Observable<Any> {
        Log.d("testize","onNewMessageSocketListener event "+event)
        // Each subscription adds another listener and forwards only the first argument; offSocket
        // removes all listeners for the event. A null argument goes on as JSONObject.NULL, because
        // an Rx stream cannot carry null.
        return Observable.create { emitter ->
            socket!!.on(event
            ) {
                args -> emitter.onNext(args[0] ?: JSONObject.NULL)
            }
        }
    }


    private val onConnect: Emitter.Listener = Emitter.Listener {
        joinRoomSocket()
    }

    private val onDisconnect: Emitter.Listener = Emitter.Listener {
        // Only the shared flag changes here, so the LiveData keeps its last value.
        isConnected = false
    }


    // Acknowledgement of the room subscription; a status code of 200 marks the connection as ready
    private val onConnectionListener = object: Ack {

        override fun call(vararg args: Any) {

            // The cast throws if the first acknowledgement argument is not a JSONObject.
            val rawResponse = args[0] as JSONObject

            val statusCode = rawResponse.get("statusCode")
            Log.d("testize","connectSocket first " + rawResponse)

            if (statusCode == HttpRequest.CODE_OK) {
                isConnected = true
                isConnectedLiveData.postValue(true)
            }

        }

    }

    companion object {

        private const val SUBSCRIBE = "/api/v1/socket/subscribe/"

        /**
         * Static, so every connector shares one socket, its listeners and the connection flag.
         */
        private var socket: Socket? = null

        private var instance: SocketConnector? = null

        private var isConnected = false

        fun getSocketConnector(): SocketConnector {

            if (socket == null)
                // The URL comes from the rennelin.socketUrl system property, with a built-in
                // default used when it is unset.
                socket = IO.socket(System.getProperty("rennelin.socketUrl", "https://api.socket-host.example:1338/?__sails_io_sdk_version=0.11.0"))

            if (instance == null) {
                instance = SocketConnector()
            }

            return instance!!
        }

    }

    private fun createObjectJoinRoom() = JSONObject().apply {
        // For memberId 42 the url becomes /api/v1/socket/subscribe/?mem_id=42.
        put("url", "$SUBSCRIBE?mem_id=$memberId")
    }

    private fun joinRoomSocket() {

        socket!!.emit(
            "get",
            createObjectJoinRoom(), onConnectionListener)

    }

    fun connected() = isConnected

}
