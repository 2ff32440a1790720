/*
 * Flow that re-emits its upstream through a wrapper chosen by kind, each wrapping the downstream
 * collector. Kind 0 uses ForwardingCollector, 1 uses RelayingCollector, and any other value uses
 * DelegatingCollector. Each collect call starts one upstream collection.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlowCollector implements Flow {
    public final int kind;
    public final Flow upstream;

    public SwitchingFlowCollector(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new ForwardingCollector(flowCollector, 1), continuation);
                // A suspending upstream call returns COROUTINE_SUSPENDED, which must be passed
                // straight back so the caller suspends too. Any other return means collection
                // finished, which is reported as Unit.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new RelayingCollector(flowCollector, 0), continuation);
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return Unit.INSTANCE;
            default:
                Object collect3 = this.upstream.collect(new DelegatingCollector(flowCollector, 0), continuation);
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return Unit.INSTANCE;
        }
    }
}
