/*
 * Shared collector that drops each emitted value and returns Unit at once, never suspending.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoringFlowCollector implements FlowCollector {
    /**
     * It holds no state, so one instance serves any number of collections.
     */
    public static final IgnoringFlowCollector INSTANCE = new IgnoringFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
