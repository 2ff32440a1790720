package app.network2;

public interface ConnectivityListener extends LifecycleListener {
    /**
     * Told the new connectivity state as a boolean.
     */
    public interface ConnectivityCallback {
        void onConnectivityChanged(boolean isConnected);
    }
}
