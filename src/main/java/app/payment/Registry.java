/*
 * Static listener registry. register appends a listener to one shared list and returns a handle
 * for it. dispatch and submit pass an event to each listener in registration order. Registering
 * the same listener twice makes it receive every event twice.
 */
package app.payment;

import app.inflate.ListenerHandle;

import java.util.ArrayList;

public final class Registry {
    public static final Registry instance = null;
    public static final Registry INSTANCE = instance;
    public static final ArrayList listeners = new ArrayList<>();

    public static final ListenerHandle register(Listener listener) {
        listeners.add(listener);
        return new ListenerHandle(listener);
    }

    public static final void dispatch(BaseEvent event) {
        // Adding or removing listeners from inside onEvent during this loop makes the ArrayList
        // iterator throw ConcurrentModificationException.
        for (Listener listener : (ArrayList<Listener>) listeners) {
            listener.onEvent(event);
        }
    }

    /** Same as dispatch: hands the action to every listener. */
    public static final void submit(BaseEvent event) {
        dispatch(event);
    }
}
