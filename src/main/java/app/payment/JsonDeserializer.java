package app.payment;

import org.json.JSONObject;

/** Reads a model of the checkout from its JSON object. */
public interface JsonDeserializer<T> {
    T deserialize(JSONObject json);
}
