package app.payment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Digit gaps (primary) and allowed lengths (secondary) of the Amex and Discover number formats. */
public final class CardPatterns {
    public static final List AMEX_PRIMARY = Arrays.asList(4, 10);
    public static final List AMEX_SECONDARY = Collections.singletonList(15);
    public static final List DISCOVER_PRIMARY = Arrays.asList(4, 8, 12);
    public static final List DISCOVER_SECONDARY = Arrays.asList(16, 19);

    private CardPatterns() {
    }
}
