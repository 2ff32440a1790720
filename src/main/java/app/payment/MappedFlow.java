/*
 * Flow that forwards collection to its upstream flow through a MappingCollector, built from the
 * downstream collector and the stored map.
 */
package app.payment;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final Map mapping;

    public MappedFlow(Flow flow, Map mapping) {
        this.upstream = flow;
        this.mapping = mapping;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // If upstream suspends, COROUTINE_SUSPENDED is handed back so the caller suspends too. Any
        // other completion returns Unit.
        Object result = this.upstream.collect(new MappingCollector(collector, this.mapping, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
