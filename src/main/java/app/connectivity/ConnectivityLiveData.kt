/*
 * Publishes whether a network with internet capability is present, as Available or Lost, to its
 * observers. When the first observer becomes active it posts the current state and registers a
 * NetworkStateCallback, which posts later changes into this same LiveData. When the last observer
 * goes inactive that callback is unregistered. onActive must run before onInactive, because the
 * stored callback is only set there.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.logging.Logger2

class ConnectivityLiveData(context: Context) : MutableLiveData<NetworkState>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: NetworkStateCallback? = null

    override fun onActive() {
        // Reads the current network's capabilities once. Null capabilities or any thrown exception
        // (which is logged) count as no connection.
        val connectedOrConnecting: Boolean = runCatching {
            val network: Network? = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }.onFailure(Logger2.instance::d).getOrDefault(false)

        // postValue delivers on the main thread asynchronously, so observers may see this value
        // after the call returns.
        if (connectedOrConnecting) this@ConnectivityLiveData.postValue(NetworkState.Available)
        else this@ConnectivityLiveData.postValue(NetworkState.Lost)

        // From API N the default-network callback is used. Older versions listen to any network
        // matching a request for cellular or Wi-Fi transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val networkCallback = NetworkStateCallback(this).also {
                this.networkCallback = it
            }
            runCatching {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }.onFailure(Logger2.instance::d)
        } else {
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

            val networkCallback = NetworkStateCallback(this).also {
                this.networkCallback = it
            }

            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    override fun onInactive() {
        runCatching {
            // If onActive never stored a callback, the !! throws. runCatching then logs the error
            // instead of crashing.
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
        }.onFailure(Logger2.instance::d)
    }
}
