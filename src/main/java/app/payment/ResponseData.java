package app.payment;

import org.json.JSONObject;

/**
 * A checkout API response's data, kept as its JSON object. The static fields hold its
 * deserializers, which the response lookups read by reflection ("c" and "e").
 */
public final class ResponseData {
    public static final JSONDeserializer<ResponseData> c = ResponseData::new;
    public static final JsonDeserializer<ResponseData> e = ResponseData::new;

    public final JSONObject json;

    public ResponseData(JSONObject json) {
        this.json = json;
    }
}
