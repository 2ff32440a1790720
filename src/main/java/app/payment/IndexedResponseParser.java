/*
 * Turns a JSON object into one of two response models, picked by the kind set at construction; any
 * other kind fails when parse is called, not when the parser is built.
 */
package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one checkout response model from its JSON object; the kind says which model. */
public final class IndexedResponseParser implements ResultParser {
    public final int kind;

    public IndexedResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 5:
                return new RetailOutletDataResponse(json.getString("id"), json.getString("name"), json.getBoolean("disabled"), json.getString("iconUrl"));
            case 7:
                // A missing or JSON-null "success" gives a null flag rather than false; any other
                // non-boolean value makes getBoolean throw.
                return new TokenCheckStatusResponse(json.has("success") && !json.isNull("success") ? json.getBoolean("success") : null);
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
