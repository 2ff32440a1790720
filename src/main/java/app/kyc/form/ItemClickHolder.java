package app.kyc.form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.observers3.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list row whose click hands the row's item to [listener] (ClickDispatcher's default kind).
 */
public class ItemClickHolder extends RecyclerView.ViewHolder {
    public final Function1<Object, Unit> listener;
    /** The item the row shows; null until [bind]. */
    public Object item;

    public ItemClickHolder(View itemView, Function1<Object, Unit> listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new ClickDispatcher(this, 19));
    }

    /** Shows [item] in this row. */
    public void bind(Object item) {
        this.item = item;
    }
}
