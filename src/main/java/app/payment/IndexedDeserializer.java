package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the checkout response of the given kind from its JSON object; kind 7 is a fee. */
public final class IndexedDeserializer implements ResponseDeserializer {
    public final int kind;

    public IndexedDeserializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JSONObject json) {
        try {
            switch (kind) {
                case 7:
                    return new FeeDataResponse(json.getString("type"), json.getInt("amount"));
                default:
                    throw new IllegalArgumentException("No deserializer of kind " + kind);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
