/*
 * Keeps one Socket.IO websocket connection for the signed-in user and passes its server events to
 * the rest of the process as local broadcasts. Creating the service opens the socket. On each
 * connect, it unsubscribes any earlier member, reads the profile from shared preferences and emits
 * a subscribe request. When that request's acknowledgement reports status 200 with data, the
 * service attaches listeners for seven job and chat events and fires refresh broadcasts. Each
 * event payload is parsed with Gson and broadcast under an action and an extra key, and bound
 * clients can push their own "get" requests through a Messenger.
 */
package com.rennelin.data.socket

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.data.response.InstantAgentSocketResponse
import com.rennelin.data.response.MessageSocketResponse
import com.rennelin.data.source.local.UserLocalDatasource

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import org.json.JSONObject

import java.net.HttpURLConnection

class SocketBoundService : Service() {

  /**
   * Holds the event subscriptions made by observeDataSocket. Clearing it detaches each listener
   * from the socket through the cancellable set in createSocketListener.
   */
  private val compositeDisposable = CompositeDisposable()
  private var socket: Socket? = null
  /**
   * Set to true by a 200 subscribe acknowledgement and to false by a 200 unsubscribe
   * acknowledgement. A disconnect alone leaves it unchanged.
   */
  private var isConnected: Boolean = false
  /**
   * Remembered from the last subscribe so that the next connect or onDestroy can unsubscribe the
   * same member id. It stays null until a stored profile has been found.
   */
  private var userId: String? = null

  /**
   * Clients reach the service only through this Messenger. It is declared further down, but
   * property initializers run when the service is constructed, before any bind.
   */
  override fun onBind(intent: Intent?): IBinder? = messenger.binder

  override fun onCreate() {
    super.onCreate()
    connectSocket()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The unsubscribe request is emitted before disconnect is called. In the reverse order it
    // would be emitted on a socket that is already closing.
    unsubscribeSocket()
    disConnectSocket()
  }

  private val messenger = Messenger(IncomingHandler())

  @SuppressLint("HandlerLeak")
  private inner class IncomingHandler : Handler(Looper.getMainLooper()) {
    // Runs on the main thread. For example, COMMAND_SEND with the bundle {EXTRA_QUERY: "/x"}
    // becomes emit("get", {"url": "/x"}). A message that lacks the bundle or the string is dropped
    // without a reply, and any other what code goes to the base Handler.
    override fun handleMessage(message: Message) {
      when (message.what) {
        COMMAND_SEND -> {
          val dataUrl = message.data
          dataUrl?.let{
            dataUrl.getString(EXTRA_QUERY)?.let {
              sendSocket(it)
            }
          }
        }
        else -> super.handleMessage(message)
      }
    }
  }

  private fun connectSocket() {
    val options = IO.Options().apply {
      // Only the websocket transport is allowed, so no long-polling fallback is tried.
      transports = arrayOf("websocket")
    }
    // The server URL can be overridden with the rennelin.socketUrl system property; otherwise the
    // built-in default is used. connect() is called only after every handler is registered, so the
    // first connect event cannot be missed.
    socket = IO.socket(System.getProperty("rennelin.socketUrl", "https://socket.example:1338/?__sails_io_sdk_version=0.11.0"), options).apply {
      if (this != null){
        // Every connect event reruns the subscription, so a new connection is subscribed again for
        // the stored member.
        on(Socket.EVENT_CONNECT) {
          joinRoomSocket()
        }
        on(Socket.EVENT_DISCONNECT, onDisconnect)
        on(Socket.EVENT_RECONNECT, onReconnect)
        on(Socket.EVENT_ERROR, onError)
        on(Socket.EVENT_CONNECT_TIMEOUT, onTimeOut)
        on(Socket.EVENT_PING, onPing)
        connect()
      }
    }
  }

  private fun unsubscribeSocket(){
    if (userId != null){
      // Only an acknowledgement object whose statusCode is 200 clears isConnected.
      socket?.emit("get", createObjectSendSocket("$UNSUBSCRIBE?mem_id=$userId"), onUnsubscribeListener)
    }
  }

  /**
   * Only the first argument of each event is forwarded, a null one as JSONObject.NULL; the stream
   * never completes and ends only when it is disposed.
   */
  private fun createSocketListener(event: String) = Observable.create<Any> {emitter ->
     val listener = Emitter.Listener { args ->
       emitter.onNext(args[0] ?: JSONObject.NULL)
     }
     socket?.on(event, listener)
     // Disposing the subscription removes only this listener, so other handlers for the same event
     // stay attached.
     emitter.setCancellable { socket?.off(event, listener) }
  }

  private fun sendSocket(dataUrl: String) {
    // Sent without an acknowledgement, so the server's reply to a client request is never read
    // here.
    socket?.emit("get", createObjectSendSocket(dataUrl))
  }

  private fun disConnectSocket(){
    socket?.disconnect()
  }

  private val onDisconnect = Emitter.Listener {
    // Dropping the event streams on disconnect means they are rebuilt only after the next
    // successful subscribe acknowledgement.
    clearObserverSocket()
  }

  private val onReconnect = Emitter.Listener {
    //Handler Reconnect
  }

  private val onError = Emitter.Listener {
    //Handler connect error
  }

  private val onTimeOut = Emitter.Listener {
    //Handler connect timeout
  }

  private val onPing = Emitter.Listener {
    //Handler connect ping
  }

  /**
   * For example, "/a?mem_id=7" yields {"url":"/a?mem_id=7"}, the body shape used for subscribe,
   * unsubscribe and client requests alike.
   */
  private fun createObjectSendSocket(dataUrl: String): JSONObject {
    val obj = JSONObject()
    obj.put("url", dataUrl)
    return obj
  }

  private fun joinRoomSocket() {
    // The previous member's subscription is cleared first, so a reconnect or a changed profile
    // does not leave two subscriptions open.
    unsubscribeSocket()
    val userProfile =
      UserLocalDatasource(getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)).getUserProfile()
    // With no stored profile, nothing is subscribed and userId keeps its old value.
    userProfile?.let {
      userId = it.userId
      socket?.emit("get", createObjectSendSocket("$SUBSCRIBE?mem_id=${it.userId}"), onSubscriptSuccessListener)
    }
  }

  private fun clearObserverSocket(){
    compositeDisposable.clear()
  }

  private val onSubscriptSuccessListener = Ack {
    // The first acknowledgement argument is parsed as SocketResponse. Status 200 alone marks the
    // socket connected, but event streams and refreshes start only when body.data is also
    // non-null.
    if (!it.isNullOrEmpty()) {
      val data = Gson().fromJson(it[0].toString(), SocketResponse::class.java)
      if (data.statusCode == HttpURLConnection.HTTP_OK) {
        isConnected = true
        data.body.data?.let { it1 ->
          observeDataSocket()
          checkRefresh(it1)
        }
      }
    }
  }

  private val onUnsubscribeListener = Ack {
    val data : JSONObject = it[0] as JSONObject
    if (data.get("statusCode") == HttpURLConnection.HTTP_OK){
      isConnected = false
    }
  }

  private fun observeDataSocket(){
    // Clearing first keeps a repeated subscribe acknowledgement from stacking a second set of
    // listeners for the same events.
    clearObserverSocket()
    // subscribeOn runs the socket.on registration on an io thread, while observeOn moves parsing
    // and broadcasting to the main thread. All seven streams below follow this pattern.
    compositeDisposable.add(
      createSocketListener("accept_job")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          // Payloads Gson cannot parse, or that are not a JSON object, become null and that event is
          // skipped without a broadcast.
          val dataResponse: InstantAgentSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), InstantAgentSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }
          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_ACCEPTJOB, dataResponse)
          }
        },{
          //error handler
        })
    )
    compositeDisposable.add(
      createSocketListener("ignore_job")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: InstantAgentSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), InstantAgentSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }

          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_IGNOREJOB, dataResponse)
          }
        },{
          //error handler
        })
    )
    compositeDisposable.add(
      createSocketListener("cancel_job")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: InstantAgentSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), InstantAgentSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }

          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_CANCELJOB, dataResponse)
          }
        },{
          //error handler
        })
    )
    compositeDisposable.add(
      createSocketListener("chat")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: MessageSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), MessageSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }

          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_MESSAGE, dataResponse)
            // Chat messages go to both the socket and feature_message actions, each under the
            // SOCKET_MESSAGE key.
            sendBroadcast("feature_message", Extra.SOCKET_MESSAGE, dataResponse)
          }
        },{
          //error handler
        })
    )
    compositeDisposable.add(
      createSocketListener("chat_typing")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: MessageSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), MessageSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }

          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_MESSAGE_TYPIG, dataResponse)
          }
        },{
          //error handler
        })
    )

    compositeDisposable.add(
      createSocketListener("chat_read")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: MessageSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), MessageSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }
          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_MESSAGE_READ, dataResponse)
          }
        },{
          //error handler
        })
    )

    compositeDisposable.add(
      createSocketListener("tracking_job")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          val dataResponse: InstantAgentSocketResponse? = try {
            Gson().fromJson((it as? JSONObject)?.toString(), InstantAgentSocketResponse::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }

          dataResponse?.let {
            sendBroadcast("socket", Extra.SOCKET_UPDATE_TRACKING_JOB, dataResponse)
          }
        },{
          //error handler
        })
    )
  }

  /**
   * Each true flag in the subscribe data fires a broadcast whose extra is just the value true,
   * which tells receivers to reload. The flags are checked independently, so one acknowledgement
   * can fire up to six broadcasts.
   */
  private fun checkRefresh(eventSocket: Data) {
    if (eventSocket.event_accept_job) {
      sendBroadcastRefresh("socket", Extra.SOCKET_ACCEPTJOB_REFRESH)
    }
    if (eventSocket.event_cancel_job) {
      sendBroadcastRefresh("socket", Extra.SOCKET_CANCELJOB_REFRESH)
    }
    if (eventSocket.event_ignore_job) {
      sendBroadcastRefresh("socket", Extra.SOCKET_IGNOREJOB_REFRESH)
    }
    if (eventSocket.event_chat_list) {
      // Uses the same action and key as live chat messages, but with a Boolean value instead of a
      // parcelled response. Receivers must check the value's type to tell a refresh from a
      // message.
      sendBroadcastRefresh("feature_message", Extra.SOCKET_MESSAGE)
    }
    if (eventSocket.event_tracking_job) {
      sendBroadcastRefresh("socket", Extra.SOCKET_UPDATE_TRACKING_JOB)
    }
    if (eventSocket.event_chat) {
      sendBroadcastRefresh("socket", Extra.SOCKET_MESSAGE_REFRESH)
    }
  }

  /**
   * START_STICKY asks the system to recreate the service after it is killed, and the new instance
   * reconnects in onCreate.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

  private fun isConnection(replyTo: Messenger) {
    // Replies to replyTo with what code STATUS_CONNECTION and the current isConnected flag under
    // EXTRA_CONNECTION.
    val message = Message.obtain(null, STATUS_CONNECTION).apply {
      data = Bundle().apply {
        putBoolean(EXTRA_CONNECTION, isConnected)
      }
    }
    replyTo.send(message)
  }

  private fun sendBroadcast(intentFilter : String, extra : String, data: Parcelable) {
    // LocalBroadcastManager delivers only to receivers registered in this process.
    val broadcastManager = LocalBroadcastManager.getInstance(baseContext)
    val intent = Intent(intentFilter)
    intent.putExtra(extra, data)
    broadcastManager.sendBroadcast(intent)
  }

  private fun sendBroadcastRefresh(intentFilter : String ,extra : String){
    val broadcastManager = LocalBroadcastManager.getInstance(baseContext)
    val intent = Intent(intentFilter)
    intent.putExtra(extra, true)
    broadcastManager.sendBroadcast(intent)
  }

  companion object {
    /**
     * The member id is appended as a query: SUBSCRIBE plus "?mem_id=42" gives
     * "/api/v1/socket/subscribe/?mem_id=42".
     */
    private const val SUBSCRIBE = "/api/v1/socket/subscribe/"
    private const val UNSUBSCRIBE = "/api/v1/socket/unsubscribe/"
    const val MESSAGE_TYPING = "/api/v1/message/typing/"
    /**
     * These what codes and bundle keys are shared with bound clients. COMMAND_SEND with
     * EXTRA_QUERY comes into the service, and STATUS_CONNECTION with EXTRA_CONNECTION goes back
     * out.
     */
    const val EXTRA_QUERY = "query socket"
    const val EXTRA_CONNECTION = "connect socket"
    const val COMMAND_SEND = 0
    const val STATUS_CONNECTION = 3
  }
}
