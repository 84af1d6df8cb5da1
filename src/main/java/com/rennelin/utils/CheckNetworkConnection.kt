/*
 * Publishes whether a network with internet capability is available as LiveData<Boolean>, keeping
 * a ConnectivityManager callback registered only while the LiveData has active observers. onActive
 * registers the shared networkCallBack object and onInactive unregisters that same object. The
 * callback posts true when a network becomes available and false when it is lost or unavailable.
 * Observers get no value until the first callback fires.
 */
package com.rennelin.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.rennelin.RenneLinApplication

class CheckNetworkConnection(private val connectivityManager: ConnectivityManager) : LiveData<Boolean>() {

    constructor(application: RenneLinApplication) :
            this(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    override fun onActive() {
        super.onActive()
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // An IllegalArgumentException from registering is caught and ignored, so onActive
        // completes without registering.
        try {
            connectivityManager.registerNetworkCallback(builder.build(), networkCallBack)
        }catch (e : IllegalArgumentException){
        }
    }

    override fun onInactive() {
        super.onInactive()

        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered; that case is caught and ignored here.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallBack)
        }catch (e : IllegalArgumentException){
        }
    }


    /**
     * Uses postValue rather than setValue because network callbacks are not delivered on the main
     * thread.
     */
    private val networkCallBack = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            postValue(false)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            postValue(false)
        }
    }
}
