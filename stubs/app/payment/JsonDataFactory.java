// Stand-in for a checkout-SDK internal (no source in the tree): makes the empty JSON object a payment
// method's descriptor fills.
package app.payment;

import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class JsonDataFactory implements Function0<JSONObject> {
    public static final JsonDataFactory INSTANCE = new JsonDataFactory();

    @Override
    public JSONObject invoke() {
        return new JSONObject();
    }
}
