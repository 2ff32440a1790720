/*
 * Flow wrapper that collects the upstream flow through a collector chosen by mode. Each collector
 * wraps the downstream one: mode 0 uses MappingCollector, 1 EmittingCollector, 2 FlowMapper with
 * code 1, 3 PaymentMethodFlowCollector, and any other value FlowMapper with code 2. Values reach
 * the downstream collector only through that wrapper.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SwitchingFlow2 implements Flow {
    public final int mode;
    public final Flow upstream;

    public SwitchingFlow2(Flow flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0: {
                Object result = this.upstream.collect(new MappingCollector(collector, 0), continuation);
                // If upstream collection suspended, the COROUTINE_SUSPENDED marker is passed back
                // so the caller suspends too. Otherwise collection has finished and Unit is
                // returned.
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.upstream.collect(new EmittingCollector(collector, 1), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = this.upstream.collect(new FlowMapper(collector, 1), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = this.upstream.collect(new PaymentMethodFlowCollector(collector, 0), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                Object result = this.upstream.collect(new FlowMapper(collector, 2), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
        }
    }
}
