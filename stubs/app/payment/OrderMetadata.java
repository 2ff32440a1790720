// Stand-in for a checkout-SDK internal (no source in the tree): the merchant's metadata of a client
// session, as keys and values.
package app.payment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderMetadata {
    public final Map<String, Object> values;

    public OrderMetadata(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }
}
