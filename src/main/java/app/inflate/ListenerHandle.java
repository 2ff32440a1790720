package app.inflate;

import app.payment.Registry;

/**
 * Subscription returned by Registry.register: disabling it takes the listener off the registry,
 * enabling it again puts it back.
 */
public final class ListenerHandle {
    public final Object listener;

    public ListenerHandle(Object listener) {
        this.listener = listener;
    }

    public final void setEnabled(boolean enabled) {
        if (enabled) {
            if (!Registry.listeners.contains(listener)) {
                Registry.listeners.add(listener);
            }
        } else {
            Registry.listeners.remove(listener);
        }
    }
}
