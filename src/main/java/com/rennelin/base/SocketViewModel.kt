/*
 * Bridges a socket connection to LiveData for the UI layer. connectSocket passes the connector's
 * connection state through a MediatorLiveData. Each getter subscribes to one named socket event
 * ("accept_job", "ignore_job", "cancel_job" or "chat"), turns each JSONObject payload into a
 * response object with Gson on the main thread, and pushes it into that event's LiveData. All
 * subscriptions go into one CompositeDisposable, which socketClearListener clears before removing
 * the same four event listeners from the connector.
 */
package com.rennelin.base

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.rennelin.data.response.InstantAgentSocketResponse
import com.rennelin.data.response.MessageSocketResponse
import com.rennelin.data.socket.SocketConnector
import com.rennelin.data.source.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class SocketViewModel(private val userRepository: UserRepository, private val socket: SocketConnector) : ViewModel(){

    /**
     * Each event has its own LiveData, created once per ViewModel, so repeated getter calls return
     * the same instance and existing observers keep receiving later events.
     */
    private val acceptJobSocketLiveData: MutableLiveData<InstantAgentSocketResponse> = MutableLiveData()
    private val cancelJobSocketLiveData: MutableLiveData<InstantAgentSocketResponse> = MutableLiveData()
    private val ignoreJobSocketLiveData: MutableLiveData<InstantAgentSocketResponse> = MutableLiveData()
    private val messageSocketLiveData: MutableLiveData<MessageSocketResponse> = MutableLiveData()

    /**
     * Holds every Rx subscription the getters make, so socketClearListener can stop them all at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once, so each connectSocket call returns the same LiveData.
     */
    private val socketConnectedLiveData = MediatorLiveData<Boolean>()
    /**
     * If getUserProfile returns null, no source is added and the returned LiveData keeps its
     * current value, or has none on the first call; otherwise each state the connector emits for
     * that userId is copied into it.
     */
    fun connectSocket(): MutableLiveData<Boolean> {
        userRepository.getUserProfile()?.let {
            socketConnectedLiveData.addSource(socket.connectSocket(it.userId))
            {
                    // setValue is enough here because MediatorLiveData delivers source changes on
                    // the main thread.
                    booleanData -> socketConnectedLiveData.setValue(booleanData)
            }
        }
        return socketConnectedLiveData
    }

    fun getAcceptJob() : MutableLiveData<InstantAgentSocketResponse> {
        // Each call adds another subscription to "accept_job", which stays active until
        // socketClearListener clears the composite.
        val disposable = socket.onNewMessageSocketListener("accept_job")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("testize","getAcceptJob $result")
                    // unparseable payloads are published as null
                    acceptJobSocketLiveData.value = try {
                        // A null or non-JSONObject result is also published as null.
                        (result as? JSONObject)?.let { Gson().fromJson(it.toString(), InstantAgentSocketResponse::class.java) }
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }, { })
        // The empty error handler ignores stream errors, and after an error RxJava ends this
        // subscription, so no further events reach the LiveData.
        compositeDisposable.add(disposable)
       return acceptJobSocketLiveData
    }

    /**
     * Same flow as getAcceptJob, for "ignore_job".
     */
    fun getIgnoreJob() : MutableLiveData<InstantAgentSocketResponse> {
        val disposable = socket.onNewMessageSocketListener("ignore_job")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("testize","getIgnoreJob $result")
                    ignoreJobSocketLiveData.value = try {
                        (result as? JSONObject)?.let { Gson().fromJson(it.toString(), InstantAgentSocketResponse::class.java) }
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }, { })
        compositeDisposable.add(disposable)
        return ignoreJobSocketLiveData
    }

    /**
     * Same flow as getAcceptJob, for "cancel_job".
     */
    fun getCancelJob() : MutableLiveData<InstantAgentSocketResponse> {
        val disposable = socket.onNewMessageSocketListener("cancel_job")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("testize","getCancelJob $result")
                    cancelJobSocketLiveData.value = try {
                        (result as? JSONObject)?.let { Gson().fromJson(it.toString(), InstantAgentSocketResponse::class.java) }
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }, { })
        compositeDisposable.add(disposable)
        return cancelJobSocketLiveData
    }


    /**
     * Same flow as getAcceptJob, but "chat" payloads are parsed into MessageSocketResponse.
     */
    fun getMessageSocket() : MutableLiveData<MessageSocketResponse> {

        val disposable = socket.onNewMessageSocketListener("chat")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("testize","getMessageSocket $result")
                    messageSocketLiveData.value = try {
                        (result as? JSONObject)?.let { Gson().fromJson(it.toString(), MessageSocketResponse::class.java) }
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }, { })
        compositeDisposable.add(disposable)
        return messageSocketLiveData
    }

    /**
     * Only asks the connector to disconnect; Rx subscriptions and event listeners stay in place
     * until socketClearListener runs.
     */
    fun disConnectSocket() {
        socket.disconnectSocket()
    }

    fun socketClearListener() {
        // clear disposes the subscriptions but leaves the composite usable, so later getter calls
        // can subscribe again.
        compositeDisposable.clear()
        // These names must match the events the getters listen to; a name left out here would
        // leave that listener registered on the connector.
        socket.offSocket(arrayListOf("chat","accept_job","cancel_job","ignore_job"))
    }
}
