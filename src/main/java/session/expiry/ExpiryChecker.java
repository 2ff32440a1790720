package session.expiry;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.SystemClock;

public final class ExpiryChecker {
    public static ExpiryChecker instance;
    public static final long oneHourSeconds = TimeUnit.HOURS.toSeconds(1);
    /**
     * Accepts the whole input only if it is "A" followed by exactly 38 letters, digits,
     * underscores or hyphens, 39 characters in all.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final SystemClock store;

    /**
     * Creates the shared store and the checker on first use. Later calls return the same checker.
     */
    public static ExpiryChecker getInstance() {
        SystemClock store = SystemClock.getInstance();
        if (instance == null) {
            instance = new ExpiryChecker(store);
        }
        return instance;
    }

    public ExpiryChecker(SystemClock store) {
        this.store = store;
    }

    public final boolean isExpired(PersistedInstallationEntry token) {
        // An empty auth token counts as expired.
        boolean equals = TextUtils.isEmpty(token.getAuthToken());
        boolean result = true; // Assume true (expired) if token is empty
        if (!equals) {
            long offsetSeconds = token.getExpiresInSecs();
            long tokenExpirySeconds = token.getTokenCreationEpochInSecs() + offsetSeconds;
            // Expired means ending less than an hour from now. Example: creation 1000 plus expiry 200
            // gives 1200; with now at 0, 1200 < 3600, so expired.
            result = tokenExpirySeconds < nowSeconds() + oneHourSeconds;
        }
        return result;
    }

    public final long nowMillis() {
        return store.currentTimeMillis();
    }

    public final long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }
}
