// Stand-in for the PostHog analytics SDK's event properties (the app's tracking.EventProperties).
package tracking;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventProperties {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public EventProperties putValue(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
