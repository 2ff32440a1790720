// Stand-in for the card-checkout SDK's model (the SDK is not served): one entry of the 3-D Secure
// certificate list in the checkout configuration, kept as its JSON object; the static field d is
// the deserializer the SDK's reflection reads.
package app.payment;

import org.json.JSONObject;

public final class JsonItem {
    public static final JSONDeserializer<JsonItem> d = JsonItem::new;

    public final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }
}
