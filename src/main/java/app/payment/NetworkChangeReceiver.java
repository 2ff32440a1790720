/*
 * A broadcast receiver that, on each broadcast, chooses a network state and hands it to the
 * NetworkMonitor it was built with. It prefers the monitor's active network when that is connected
 * or connecting. Otherwise it uses the broadcast's networkInfo extra when the two reports
 * disagree. Failing both, it takes whichever info exists, or ViewUtils.INSTANCE when neither does.
 */
package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    public final NetworkMonitor monitor;

    public NetworkChangeReceiver(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo activeNetworkInfo = this.monitor.connectivityManager.getActiveNetworkInfo();
        NetworkInfo parcelableExtra = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        SdkUtils statusUpdater;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            statusUpdater = new LegacyConnectedState(activeNetworkInfo);
        } else if (activeNetworkInfo != null && parcelableExtra != null
                && activeNetworkInfo.isConnectedOrConnecting() != parcelableExtra.isConnectedOrConnecting()) {
            statusUpdater = new LegacyConnectedState(parcelableExtra);
        } else {
            // Without an active network, fall back to the info carried by the broadcast
            if (activeNetworkInfo == null) {
                activeNetworkInfo = parcelableExtra;
            }
            statusUpdater = activeNetworkInfo != null ? new LegacyConnectedState(activeNetworkInfo) : ViewUtils.INSTANCE;
        }
        this.monitor.updateNetworkState(statusUpdater);
    }
}
