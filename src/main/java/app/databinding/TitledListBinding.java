/*
 * Holds a ConstraintLayout root with a RecyclerView and a title TextView, all given to the
 * constructor. getRoot returns the root, and the list and title are read from their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TitledListBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final ConstraintLayout root;

    public TitledListBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
