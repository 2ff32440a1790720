/*
 * Holds a ConstraintLayout root with two buttons of different classes, an AppCompatButton and a
 * MaterialButton, all given to the constructor. getRoot returns the root, and the buttons are
 * reached through firstButton and secondButton.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SendOwnAddressFragmentBinding implements ViewBinding {

    public final AppCompatButton firstButton;

    public final MaterialButton secondButton;

    public final ConstraintLayout root;

    public SendOwnAddressFragmentBinding(ConstraintLayout root, AppCompatButton firstButton,
                              MaterialButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
