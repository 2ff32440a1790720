package app.payment;

import org.json.JSONObject;

/** Reads a model of the checkout from its JSON object. */
public interface JSONDeserializer<T> {
    T deserialize(JSONObject json);
}
