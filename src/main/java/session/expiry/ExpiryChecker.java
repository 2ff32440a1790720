package session.expiry;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rc.d_2;

public final class ExpiryChecker {
    public static ExpiryChecker instance;
    public static final long oneHourSeconds = TimeUnit.HOURS.toSeconds(1);
    /**
     * Accepts the whole input only if it is "A" followed by exactly 38 letters, digits,
     * underscores or hyphens, 39 characters in all.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final x3.b_2 store;

    /**
     * Creates the shared store and the checker on first use. Later calls return the same checker.
     */
    public static ExpiryChecker getInstance() {
        if (x3.b_2.b == null) {
            x3.b_2.b = new x3.b_2(7);
        }
        x3.b_2 store = x3.b_2.b;
        if (instance == null) {
            instance = new ExpiryChecker(store);
        }
        return instance;
    }

    public ExpiryChecker(x3.b_2 store) {
        this.store = store;
    }

    public final boolean isExpired(d_2 token) {
        // An empty a() counts as expired.
        boolean equals = TextUtils.isEmpty(token.a());
        boolean result = true; // Assume true (expired) if token is empty
        if (!equals) {
            long offsetSeconds = token.g();
            long tokenExpirySeconds = token.b() + offsetSeconds;
            // Expired means ending less than an hour from now. Example: b() 1000 plus g() 200
            // gives 1200; with now at 0, 1200 < 3600, so expired.
            result = tokenExpirySeconds < nowSeconds() + oneHourSeconds;
        }
        return result;
    }

    public final long nowMillis() {
        Objects.requireNonNull(store);
        return System.currentTimeMillis();
    }

    public final long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }
}
