/*
 * Flow that wraps a source flow and decorates the downstream collector on each collection. Mode 0
 * routes every value through a FilteringCollector, and any other mode through a MappingCollector,
 * before it reaches the downstream collector.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final Flow source;
    public final int mode;

    public SwitchingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0: {
                Object result = source.collect(
                        new FilteringCollector(collector, 1),
                        continuation);
                // The suspension marker is passed back while the source is suspended; any other
                // completion value is normalised to Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object result = source.collect(
                        new MappingCollector(collector, 3),
                        continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
