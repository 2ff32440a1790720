/*
 * Base RecyclerView adapter whose item list lives in an ItemsDelegate built with a diff callback.
 * Item count, view type and binding all read that list. Each holder is an ItemViewHolder, bound to
 * the ListItem at its position and unbound when recycled.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Metadata for the items property, describing getItems(); items() reads it at index 0.
     */
    public static final KProperty[] properties = {
            SdkUtils.createProperty(ItemListAdapter.class, "items", "getItems()Ljava/util/List;")};

    public final ItemsDelegate itemsDelegate;

    public ItemListAdapter(Function2 diffUtilCallback) {
        itemsDelegate = new ItemsDelegate(this, diffUtilCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind((ListItem) items().get(position));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ItemViewHolder) holder).unbind();
    }

    @Override
    public final int getItemCount() {
        return items().size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((ListItem) items().get(position)).getType();
    }

    public final List items() {
        nq.a_2 delegate = this.itemsDelegate;
        KProperty property = properties[0];
        // The current list is whatever the delegate holds in its field a.
        return (List) delegate.a;
    }
}
