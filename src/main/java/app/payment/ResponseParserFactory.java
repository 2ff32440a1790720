/*
 * Turns a payment method's JSON object into a PaymentMethodConfigDataResponse. The kind is stored,
 * but parse never reads it.
 */
package app.payment;

import org.json.JSONObject;

/** Reads a payment method's configuration from its JSON object. */
public final class ResponseParserFactory implements ResultParser {
    public final int kind;

    public ResponseParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) {
        // optJSONObject gives null for a missing or non-object key, and that leaves options or
        // display metadata null in the result.
        JSONObject options = json.optJSONObject("options");
        JSONObject display = json.optJSONObject("displayMetadata");
        // Absent strings become null through the null fallback, and a missing implementationType
        // reads as 0.
        return new PaymentMethodConfigDataResponse(json.optString("id", null), json.optString("name", null),
                json.optInt("implementationType"), json.optString("type", null),
                options == null ? null : new PaymentMethodOptions(options.optString("productId", null)),
                display == null ? null : new DisplayMetadata(display));
    }
}
