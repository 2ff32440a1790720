// Stand-in for the shrunk key-value store TaskRunnable kind 6 syncs: sync() writes ENTRIES to its
// sink.
package state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StateStore {
    public static final Map<String, String> ENTRIES = new ConcurrentHashMap<>();
    private final androidx.core.util.Consumer<Map<String, String>> sink;

    public StateStore(androidx.core.util.Consumer<Map<String, String>> sink) {
        this.sink = sink;
    }

    public void sync() {
        sink.accept(new java.util.HashMap<>(ENTRIES));
    }
}
