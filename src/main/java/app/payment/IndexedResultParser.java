package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one checkout response model from its JSON object; the kind says which model (NetworkOptionData). */
public final class IndexedResultParser implements ResultParser {
    public final int kind;

    public IndexedResultParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) throws JSONException {
        switch (kind) {
            case 4:
                return new NetworkOptionData(json.getString("type"), json.optInt("surcharge"));
            default:
                throw new IllegalStateException("No model is read with kind " + kind);
        }
    }
}
