package app.payment;

import org.json.JSONObject;

/**
 * An analytics event of the checkout, kept as its JSON object. The static field "d" holds its
 * deserializer, which its lookup reads by reflection.
 */
public final class AnalyticsEvent {
    public static final JsonDeserializer<AnalyticsEvent> d = AnalyticsEvent::new;

    public final JSONObject json;

    public AnalyticsEvent(JSONObject json) {
        this.json = json;
    }
}
