/*
 * Exposes one method that returns a Kotlin Flow.
 */
package app.payment;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow flow();
}
