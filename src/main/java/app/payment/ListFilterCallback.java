/*
 * Flow collector whose mode decides what an emitted value means for the held view model. Mode 0
 * forwards the value as a ViewState to a StateViewModel. Any other mode treats it as an item id
 * and republishes the ItemListViewModel's items without that id. Neither branch suspends.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.l0_2;
import app.util.NullSafeEquals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListFilterCallback implements FlowCollector {
    public final int mode;
    /**
     * Must be a StateViewModel for mode 0 and an ItemListViewModel otherwise, or the cast in emit
     * throws ClassCastException.
     */
    public final g1_2 viewModel;

    public ListFilterCallback(g1_2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        g1_2 viewModel = this.viewModel;
        switch (mode) {
            case 0:
                ((StateViewModel) viewModel).viewState.j((ViewState) value);
                return Unit.INSTANCE;
            default:
                // Publishes every item except those whose id equals the emitted one.
                String itemId = (String) value;
                ItemListViewModel listViewModel = (ItemListViewModel) viewModel;
                l0_2 visibleItems = listViewModel.visibleItems;
                List list = (List) listViewModel.allItems.d();
                // If allItems yields null, the null is published unchanged.
                if (list != null) {
                    List<ListItem> items = list;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : items) {
                        // Every match is removed, so ids [a, b, a] with "a" emitted leave [b].
                        if (!NullSafeEquals.equal(((ListItem) item).itemId, itemId)) {
                            arrayList.add(item);
                        }
                    }
                    list = arrayList;
                }
                visibleItems.l(list);
                return Unit.INSTANCE;
        }
    }
}
