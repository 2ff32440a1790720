/*
 * Singleton Function1 that reads an AuthApi's value string and returns an empty string in place of
 * null, so the result is never null.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullSafeStringMapper extends Lambda implements Function1 {
    public static final NullSafeStringMapper INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        String value = ((AuthApi) obj).value;
        if (value == null) {
            value = "";
        }
        return value;
    }

    static {
        NullSafeStringMapper mapper = new NullSafeStringMapper();
        INSTANCE = mapper;
    }

    public NullSafeStringMapper() {
        super(1);
    }
}
