package app.payment;

import android.content.Context;

/** Watches the device's network state from the given context. */
public class NetworkStateObserver {
    public final Context context;

    public NetworkStateObserver(Context context) {
        this.context = context;
    }
}
