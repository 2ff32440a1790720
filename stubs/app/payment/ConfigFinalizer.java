// Stand-in for a checkout-SDK internal (no source in the tree): the configuration flow once fetched
// in MetadataFlowUseCase; it passes the upstream values on.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigFinalizer implements Flow<Object> {
    public final Flow upstream;

    public ConfigFinalizer(Flow upstream, int kind) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
