package app.payment;

import org.json.JSONObject;

/**
 * A checkout model read from JSON, kept as its JSON object. The static field "d" holds its
 * deserializer, which its lookup reads by reflection.
 */
public final class DeserializedModel {
    public static final JSONDeserializer<DeserializedModel> d = DeserializedModel::new;

    public final JSONObject json;

    public DeserializedModel(JSONObject json) {
        this.json = json;
    }
}
