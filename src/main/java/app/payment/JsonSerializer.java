package app.payment;

import org.json.JSONObject;

/** Writes a model of the checkout as a JSON object. */
public interface JsonSerializer<T> {
    JSONObject serialize(T value);
}
