package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a PlainMarker from one JSON object; implementations may fail with reflection or JSON
 * exceptions.
 */
public interface ResultParser {
    /**
     * Method to parse [jsonObject] to [PlainMarker]
     */
    PlainMarker parse(JSONObject jsonObject) throws IllegalAccessException, NoSuchFieldException, JSONException;
}
