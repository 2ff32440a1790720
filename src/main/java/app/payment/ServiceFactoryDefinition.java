/*
 * Two-argument definition lambda that resolves an ActionDispatcher from the Scope passed first and
 * ignores the second argument. On each call it wraps the dispatcher in a new PaymentActionHandler.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceFactoryDefinition extends Lambda implements Function2 {
    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new PaymentActionHandler((ActionDispatcher) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null));
    }

    public ServiceFactoryDefinition() {
        super(2);
    }
}
