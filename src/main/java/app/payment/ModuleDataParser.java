/*
 * Builds a module response without throwing on missing keys: an absent "type" gives 0, an absent
 * "requestUrl" gives null, and options are copied only when present; kind is ignored.
 */
package app.payment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

/** Reads a checkout module from its JSON object (type code, request URL and options). */
public final class ModuleDataParser implements ResultParser {
    public final int kind;

    public ModuleDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public PlainMarker parse(JSONObject json) {
        // Options stays null, not an empty map, when "options" is absent or not an object, so
        // readers can tell absence from emptiness.
        Map<String, Object> options = null;
        JSONObject source = json.optJSONObject("options");
        if (source != null) {
            options = new HashMap<>();
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                options.put(key, source.opt(key));
            }
        }
        return new CheckoutModuleDataResponse(json.optInt("type"), json.optString("requestUrl", null), options);
    }
}
