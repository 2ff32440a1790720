package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one checkout response model from its JSON object; the kind says which model (AnalyticsDataResponse). */
public final class ObjectParser implements ResultParser {
    public final int kind;

    public ObjectParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 3:
                return new AnalyticsDataResponse(json.getString("result"));
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
