/*
 * Holds a ConstraintLayout root with an action button and a text label. The constructor takes them
 * in the order root, button, label. getRoot returns the root, and the two children are read from
 * their own fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding implements ViewBinding {

    public final AppCompatTextView label;

    public final MaterialButton actionButton;

    public final ConstraintLayout root;

    public ButtonTextBinding(ConstraintLayout root, MaterialButton actionButton,
                             AppCompatTextView label) {
        this.root = root;
        this.actionButton = actionButton;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
