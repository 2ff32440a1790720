package app.payment;

import android.net.ConnectivityManager;

/** Follows the device's network through the connectivity service's callbacks (API 24 and later). */
public final class DefaultNetworkCallbackMonitor extends NetworkMonitor {
    public DefaultNetworkCallbackMonitor(ConnectivityManager connectivityManager) {
        super(connectivityManager);
    }
}
