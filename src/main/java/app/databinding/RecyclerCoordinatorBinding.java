/*
 * Holds a coordinator root and the recycler list inside it. There is no inflate method to look
 * them up, so the caller passes both in; getRoot returns the coordinator.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerCoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerCoordinatorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
