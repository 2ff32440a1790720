// Stand-in for the card-checkout SDK's class (the SDK is not served): dispatches the headless
// checkout's result events to its listeners, in the order they subscribed.
package app.payment;

import java.util.ArrayList;
import java.util.List;

public class m3_2 {
    public interface Listener {
        void onResult(p30 event);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void subscribe(Listener listener) {
        listeners.add(listener);
    }

    public void b(p30 event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onResult(event);
        }
    }
}
