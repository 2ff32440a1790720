/*
 * Koin definition lambda that builds a new EventRepository on each call. It uses the EventStore,
 * EventSender and ErrorHandler found in the calling scope, plus the IO dispatcher.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EventRequestFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final EventRequestFactory INSTANCE = new EventRequestFactory();

    public EventRequestFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope $this$featureEventRequestFactory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o2;
        // The three lookups run in argument order, each without a qualifier or parameters, and
        // Koin throws if any of them is not registered. The ParametersHolder argument is never
        // read.
        return new EventRepository(
                (EventStore) $this$featureEventRequestFactory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventStore.class), null, null),
                (EventSender) $this$featureEventRequestFactory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventSender.class), null, null),
                (ErrorHandler) $this$featureEventRequestFactory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                kotlinx.coroutines.Dispatchers.getIO());
    }

}
