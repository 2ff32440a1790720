/*
 * flow emits the items list object itself once, so collectors see whatever it contains when they
 * read it.
 */
package app.payment;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public final class ObservableListSource implements FlowProvider {
    public final ArrayList items = new ArrayList();

    @Override
    public final Flow flow() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(this.items);
    }
}
