package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one checkout response model from its JSON object; the kind says which model (PaypalExternalPayerInfo). */
public final class ResultParserAdapter implements ResultParser {
    public final int kind;

    public ResultParserAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 8:
                return new PaypalExternalPayerInfo(SdkUtils.getStringOrNull(json, "email"));
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
