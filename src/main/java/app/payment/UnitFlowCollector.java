/*
 * Shared stateless collector that ignores each emitted value and returns Unit immediately, so
 * collection never suspends here.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollector implements FlowCollector {
    public static final UnitFlowCollector INSTANCE = new UnitFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
