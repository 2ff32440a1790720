// Stand-in for a checkout-SDK internal (no source in the tree): the metadata flow of one request
// in MetadataFlowUseCase; it passes the upstream values on.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MetadataFlow implements Flow<Object> {
    public final Flow upstream;

    public MetadataFlow(Flow upstream, SdkUtils useCase, app.params.FlowParams params) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
