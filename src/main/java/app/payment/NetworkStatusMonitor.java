/*
 * Tracks device connectivity for the listeners in the hub. currentStatus reads the capabilities of
 * the active network on demand. onActivated and onDeactivated register and unregister the same
 * callback with the ConnectivityManager, so they must be called in pairs.
 */
package app.payment;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkStatusMonitor extends ListenerHub {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallback networkCallback;

    public NetworkStatusMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // The callback is created once and kept, so unregistering passes the exact object that was
        // registered.
        this.networkCallback = new NetworkCallback(this);
    }

    @Override
    public final ShareUtils currentStatus() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities, for example when there is no active network, yield ViewUtils.INSTANCE
        // instead of a NetworkSnapshot.
        return networkCapabilities != null ? new NetworkSnapshot(networkCapabilities) : ViewUtils.INSTANCE;
    }

    @Override
    public final void onActivated() {
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
    }

    @Override
    public final void onDeactivated() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
