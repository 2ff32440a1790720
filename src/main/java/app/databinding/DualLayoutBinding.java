/*
 * Binds the activity_main layout, whose root must be a ConstraintLayout holding a child with ID
 * contentLayout. inflate builds the layout and passes its root to bind, while bind alone wraps a
 * view inflated elsewhere. bind throws a NullPointerException naming contentLayout when that child
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class DualLayoutBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout root;

    public DualLayoutBinding(ConstraintLayout root, ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Shorthand that inflates with no parent and never attaches.
     */
    public static DualLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching by hand keeps root as the layout itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualLayoutBinding bind(View rootView) {
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentLayout)));
        }
        // The root cast runs only after contentLayout was found. It throws ClassCastException if
        // the top element is not a ConstraintLayout.
        return new DualLayoutBinding((ConstraintLayout) rootView, contentLayout);
    }
}
