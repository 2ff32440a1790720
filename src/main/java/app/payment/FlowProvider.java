package app.payment;

import yq.Flow;

/**
 * Single point from which consumers of this interface obtain a Flow.
 */
public interface FlowProvider {
    Flow flow();
}
