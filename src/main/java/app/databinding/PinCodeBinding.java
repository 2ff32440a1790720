/*
 * Holds a PIN entry screen's circular PIN field, its text label and the ConstraintLayout root. The
 * one PIN field is reachable through the pinField and input fields and through getInput and
 * getEditText, so each of these four names reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.poovam.pinedittextfield.CirclePinField;

public final class PinCodeBinding implements ViewBinding {

    public final CirclePinField pinField;

    /** The PIN field, under the name the dispatchers read. */
    public final CirclePinField input;

    public final AppCompatTextView labelText;

    public final ConstraintLayout root;

    public PinCodeBinding(ConstraintLayout root, CirclePinField pinField,
                          AppCompatTextView labelText) {
        this.root = root;
        this.pinField = pinField;
        // Assigned the same reference as pinField, so the two fields can never diverge.
        this.input = pinField;
        this.labelText = labelText;
    }

    public CirclePinField getInput() {
        return pinField;
    }

    public CirclePinField getEditText() {
        return pinField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
