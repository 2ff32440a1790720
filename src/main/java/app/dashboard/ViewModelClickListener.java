/*
 * Click listener that passes the bound list item to a callback; both modes currently do the same
 * thing.
 */
package app.dashboard;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

/**
 * Passes the view-model's item to the callback when clicked
 */
public final class ViewModelClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 callback;
    public final AdapterDelegateViewHolder viewModel;

    @Override
    public final void onClick(View p0) {
        switch (mode) {
            case 0: {
                // Run the on-click callback with the given view-model
                this.callback.invoke(viewModel.getItem());
                return;
            }
            default: {
                this.callback.invoke(viewModel.getItem());
                return;
            }
        }
    }

    /**
     * The callback and the holder must be non-null, or a click throws NullPointerException.
     */
    public ViewModelClickListener(Function1 function, AdapterDelegateViewHolder info, int mode) {
        this.mode = mode;
        this.callback = function;
        viewModel = info;
    }
}
