/*
 * Ties one connectivity callback to a lifecycle. Starting adds the callback to the tracker for the
 * application context and registers the tracker's monitor when it is not yet registered; stopping
 * removes the callback and unregisters once none remain. The tracker is locked during each step so
 * that adds, removals and registration stay consistent across monitors.
 */
package app.network2;

import android.content.Context;

public final class ConnectivityMonitor implements ConnectivityListener {
    public final ConnectivityCallback callback;
    public final Context context;

    public ConnectivityMonitor(Context context, ConnectivityCallback callback) {
        // Keeps the application context rather than the caller's, so a short-lived component is
        // not held.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        NetworkStateTracker tracker = NetworkStateTracker.get(this.context);
        ConnectivityCallback connectivityCallback = this.callback;
        synchronized (tracker) {
            tracker.callbacks.add(connectivityCallback);
            if (!tracker.registered && !tracker.callbacks.isEmpty()) {
                // The flag takes register()'s result, so a failed registration leaves it false and
                // the next start tries again.
                tracker.registered = tracker.monitor.register();
            }
        }
    }

    @Override
    public final void onStop() {
        NetworkStateTracker tracker = NetworkStateTracker.get(this.context);
        ConnectivityCallback connectivityCallback = this.callback;
        synchronized (tracker) {
            tracker.callbacks.remove(connectivityCallback);
            if (tracker.registered && tracker.callbacks.isEmpty()) {
                tracker.monitor.unregister();
                tracker.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
