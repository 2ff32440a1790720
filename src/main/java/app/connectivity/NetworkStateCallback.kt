/*
 * Relays ConnectivityManager events to the owning LiveData: Available when a network appears and
 * Lost when one goes away. Which network it is plays no part.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(val owner: ConnectivityLiveData): ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.postValue(NetworkState.Available)
    }

    override fun onLost(network: Network) {
        owner.postValue(NetworkState.Lost)
    }
}
