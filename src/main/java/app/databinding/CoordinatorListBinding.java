/*
 * Holds a CoordinatorLayout root and the RecyclerView inside it, both given to the constructor.
 * getRoot returns the CoordinatorLayout, and the list is read from recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final CoordinatorLayout root;

    public CoordinatorListBinding(CoordinatorLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
