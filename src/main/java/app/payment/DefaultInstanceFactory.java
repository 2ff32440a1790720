/*
 * Koin definition lambda that ignores both its scope and its parameters and returns a new
 * DefaultInstance on every call.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DefaultInstanceFactory extends Lambda implements Function2 {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new DefaultInstance();
    }

    public DefaultInstanceFactory() {
        super(2);
    }
}
