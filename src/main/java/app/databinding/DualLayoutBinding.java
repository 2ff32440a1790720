package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are ConstraintLayouts. getRoot returns root, and contentLayout is never the root.
 */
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
}
