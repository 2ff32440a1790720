package app.payment;

import android.content.Context;
import android.net.ConnectivityManager;

/** Follows the device's network through the connectivity broadcast (before API 24). */
public final class LegacyNetworkMonitor extends NetworkMonitor {
    public final Context context;
    public final NetworkChangeReceiver receiver = new NetworkChangeReceiver(this);

    public LegacyNetworkMonitor(Context context, ConnectivityManager connectivityManager) {
        super(connectivityManager);
        this.context = context;
    }
}
