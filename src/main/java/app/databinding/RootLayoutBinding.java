/*
 * Wraps a single ConstraintLayout passed in by the caller and returns it from getRoot; it exposes
 * no child views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
