// Stand-in for a payment method being filled in the payment SDK (obfuscated name; the SDK is not
// served): c(key, value) stores a value, h() lists the stored fields in order.
package qp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class rw {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void c(String key, String value) {
        values.put(key, value);
    }

    public List<kf_2> h() {
        List<kf_2> fields = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) fields.add(new kf_2(entry.getKey(), entry.getValue()));
        return fields;
    }
}
