package app.payment;

import android.net.ConnectivityManager;

/** Follows the device's network: the connectivity service it asks and the state it last saw. */
public class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public SdkUtils networkState;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final void updateNetworkState(SdkUtils networkState) {
        this.networkState = networkState;
    }
}
