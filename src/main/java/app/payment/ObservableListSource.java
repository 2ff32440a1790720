package app.payment;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import yq.j_2;

public final class ObservableListSource implements FlowProvider {
    public final ArrayList items = new ArrayList();

    @Override
    public final Flow flow() {
        // Every call hands the same items list instance to a new j_2.
        return new j_2(this.items);
    }
}
