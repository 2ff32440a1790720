package app.payment;

import java.util.ArrayList;

/**
 * Keeps a mutable item list and hands that same list to flowOf in flow().
 */
public final class ItemListSource implements FlowProvider {
  public final ArrayList items = new ArrayList();

    @Override
    public final kotlinx.coroutines.flow.Flow flow() {
    ArrayList arrayList = this.items;
    return kotlinx.coroutines.flow.FlowKt.flowOf(arrayList);
  }
}
