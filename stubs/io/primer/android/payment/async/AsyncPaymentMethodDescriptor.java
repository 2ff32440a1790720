// Stand-in for the card-checkout SDK's class (the SDK is not served): describes an async payment
// method (its config, whose d is the payment method type) and collects the parameters its form
// writes under a section, handing them back in the order they were written.
package io.primer.android.payment.async;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AsyncPaymentMethodDescriptor {
    public final Config a;
    private final Map<String, Map<String, String>> params = new LinkedHashMap<>();

    public AsyncPaymentMethodDescriptor(Config config) {
        this.a = config;
    }

    /** Writes value under key in the given section, replacing an earlier value of that key. */
    public void d(String section, String key, String value) {
        Map<String, String> values = params.get(section);
        if (values == null) {
            values = new LinkedHashMap<>();
            params.put(section, values);
        }
        values.put(key, value);
    }

    /** The parameters written so far, section by section, in writing order. */
    public List<Param> h() {
        List<Param> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> section : params.entrySet()) {
            for (Map.Entry<String, String> entry : section.getValue().entrySet()) {
                list.add(new Param(section.getKey(), entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    /** The payment method's config: d is its type name. */
    public static final class Config {
        public final String d;

        public Config(String paymentMethodType) {
            this.d = paymentMethodType;
        }
    }

    /** One written parameter. */
    public static final class Param {
        public final String section;
        public final String key;
        public final String value;

        public Param(String section, String key, String value) {
            this.section = section;
            this.key = key;
            this.value = value;
        }
    }
}
