/*
 * Lifecycle listener for connectivity, with a nested callback told of each connected state.
 */
package app.network2;

import com.bumptech.glide.manager.LifecycleListener;

public interface ConnectivityListener extends LifecycleListener {
    public interface ConnectivityCallback {
        void onConnectivityChanged(boolean isConnected);
    }
}
