package app.payment;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector that hands each upstream value on to the downstream collector, as DelegatingCollector does. */
public final class RelayingCollector extends DelegatingCollector {
    public RelayingCollector(FlowCollector downstream, int kind) {
        super(downstream, kind);
    }
}
