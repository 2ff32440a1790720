// Stand-in for the card-checkout SDK's class (the SDK is not served): a payment method the user
// picked; descriptor.type is its type name, and the values the checkout collects for it are kept
// by name until it is submitted.
package payment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaymentMethod {
    public final Descriptor descriptor;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, JSONObject> objects = new LinkedHashMap<>();
    private config.PaymentMethodConfig config;

    public PaymentMethod(String type) {
        this.descriptor = new Descriptor(type);
    }

    public void putProperty(String name, String value) {
        properties.put(name, value);
    }

    public void putObject(String name, JSONObject value) {
        objects.put(name, value);
    }

    public Map<String, String> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public Map<String, JSONObject> getObjects() {
        return Collections.unmodifiableMap(objects);
    }

    public config.PaymentMethodConfig getConfig() {
        return config;
    }

    public void setConfig(config.PaymentMethodConfig config) {
        this.config = config;
    }

    /** Names the method's type. */
    public static final class Descriptor {
        public final String type;

        public Descriptor(String type) {
            this.type = type;
        }
    }
}
