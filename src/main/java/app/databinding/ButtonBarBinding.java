/*
 * Holds a ConstraintLayout root and its action button, both passed to the constructor, so callers
 * reach the button without an ID lookup; getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {

    public final MaterialButton actionButton;

    public final ConstraintLayout root;

    public ButtonBarBinding(ConstraintLayout root, MaterialButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
