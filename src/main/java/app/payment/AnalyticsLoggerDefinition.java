package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Creates the analytics logger; the scope and parameters are not used. */
public final class AnalyticsLoggerDefinition extends Lambda implements Function2 {

    /**
     * invoke keeps no state, so this single shared instance serves every call.
     */
    public static final AnalyticsLoggerDefinition instance = new AnalyticsLoggerDefinition();

    public AnalyticsLoggerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new AnalyticsLogger from the fixed string "ANALYTICS_LOGGER".
        return new AnalyticsLogger("ANALYTICS_LOGGER");
    }
}
