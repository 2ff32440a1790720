/*
 * Reads session data, kind 7 only: a recurring description and, when present, a nested billing
 * address parsed by ModelParser kind 1.
 */
package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

import ip.BillingAddress;
import ip.SessionData;

/** Reads one checkout payment model from its JSON object; the kind says which model. */
public final class PaymentDataParser implements ResultParser {
    public final int kind;

    public PaymentDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 7: {
                // optJSONObject gives null for an absent or non-object "billingAddress", which
                // yields a session with no address instead of an exception.
                JSONObject address = json.optJSONObject("billingAddress");
                return new SessionData(SdkUtils.getStringOrNull(json, "recurringDescription"),
                        address == null ? null : (BillingAddress) new ModelParser(1).parse(address));
            }
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
