// Stand-in for the PostHog analytics SDK client (the app's tracking.PostHogClient; the PostHog Android SDK the
// app was built with is not served). No network: captured events are kept in memory where a test can read them.
package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostHogClient {
    /** One captured event with a copy of its properties. */
    public static final class CapturedEvent {
        public final String event;
        public final Map<String, Object> properties;

        CapturedEvent(String event, Map<String, Object> properties) {
            this.event = event;
            this.properties = properties;
        }
    }

    private final String apiKey;
    private final String host;
    private final List<CapturedEvent> captured = Collections.synchronizedList(new ArrayList<>());

    PostHogClient(String apiKey, String host) {
        this.apiKey = apiKey;
        this.host = host;
    }

    public void capture(String event, EventProperties properties) {
        captured.add(new CapturedEvent(event, properties == null ? new LinkedHashMap<>() : new LinkedHashMap<>(properties.properties)));
    }

    public void capture(String event) {
        capture(event, null);
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getHost() {
        return host;
    }

    public List<CapturedEvent> getCapturedEvents() {
        return new ArrayList<>(captured);
    }

    public static class Builder {
        private final String apiKey;
        private final String host;

        public Builder(Context context, String apiKey, String host) {
            if (context == null) throw new IllegalArgumentException("Context must not be null.");
            if (apiKey == null || apiKey.trim().isEmpty()) throw new IllegalArgumentException("apiKey must not be null or empty.");
            this.apiKey = apiKey;
            this.host = host;
        }

        public PostHogClient build() {
            return new PostHogClient(apiKey, host);
        }
    }
}
