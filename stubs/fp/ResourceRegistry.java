// Stand-in for a checkout-SDK internal (no source in the tree): the resources of each payment method
// type; a type met for the first time gets its own entry.
package fp;

import app.payment.PaymentResources;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ResourceRegistry {
    public static final ResourceRegistry DEFAULT = new ResourceRegistry();

    private final Map<String, Entry> entries = Collections.synchronizedMap(new HashMap<>());

    public Entry forType(String type) {
        return entries.computeIfAbsent(type, key -> new Entry(new PaymentResources(key)));
    }

    public static final class Entry {
        public final PaymentResources resources;

        public Entry(PaymentResources resources) {
            this.resources = resources;
        }
    }
}
