package com.ixvonix.lib

import android.net.ConnectivityManager
import android.net.Network

/** Tells a network observer (MultiTypeHolder kind 28) when a network comes or goes. */
class ConnectivityCallback(private val holder: MultiTypeHolder, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        MultiTypeHolder.updateNetworkAvailability(holder, network, true)
    }

    override fun onLost(network: Network) {
        MultiTypeHolder.updateNetworkAvailability(holder, network, false)
    }
}
