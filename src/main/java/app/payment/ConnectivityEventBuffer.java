package app.payment;

import java.util.ArrayList;
import java.util.List;

/** Keeps the network-connectivity analytics events until they are sent. */
public final class ConnectivityEventBuffer {
    private final List<Object> events = new ArrayList<>();

    public synchronized void add(Object event) {
        events.add(event);
    }

    /** Returns the buffered events and empties the buffer. */
    public synchronized List<Object> drain() {
        List<Object> drained = new ArrayList<>(events);
        events.clear();
        return drained;
    }
}
