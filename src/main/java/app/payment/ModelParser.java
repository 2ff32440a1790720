package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

import ip.BillingAddress;

/** Reads one checkout payment model from its JSON object; the kind says which model. */
public final class ModelParser implements ResultParser {
    public final int kind;

    public ModelParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 1:
                return new BillingAddress(json.getString("email"));
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
