package app.payment;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector that hands each upstream value on to the downstream collector, as DelegatingCollector does. */
public final class ForwardingCollector extends DelegatingCollector {
    public ForwardingCollector(FlowCollector downstream, int kind) {
        super(downstream, kind);
    }
}
