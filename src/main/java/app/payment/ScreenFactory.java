/*
 * Koin definition lambda that resolves a ConfigDataSource from the scope and wraps it in a new
 * ScreenInteractor on every call. The parameters argument is ignored.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class ScreenFactory extends Lambda implements Function2 {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    public ScreenFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new ScreenInteractor((ConfigDataSource)((Scope)p1).get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null));
    }
}
