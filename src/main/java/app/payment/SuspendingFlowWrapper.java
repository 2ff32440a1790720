/*
 * Flow that passes each value of the source through a MappingCollector, variant 0, before it
 * reaches the downstream collector.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingFlowWrapper implements Flow {

    public final Flow source;

    public SuspendingFlowWrapper(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object b = this.source.collect(new MappingCollector(collector, 0), continuation);
        // The suspension marker must be returned unchanged so the caller suspends; only a finished
        // collection returns Unit.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }
}
