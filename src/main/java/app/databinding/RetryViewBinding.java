/*
 * Wraps a root view whose concrete class is selected by viewType. bind builds the ConstraintLayout
 * variant from an existing view. bind requires a tryAgain child to exist but keeps only the root,
 * and getRoot casts rootView according to viewType.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class RetryViewBinding implements ViewBinding {

    public final View rootView;

    // Selects the concrete type of the root view this binding wraps.
    public final int viewType;

    /**
     * Always records viewType 1, so getRoot on a bound instance takes the ConstraintLayout branch.
     * The try-again button is checked for presence only and is not stored in any field.
     */
    public static RetryViewBinding bind(View view) {
        MaterialButton tryAgain = (MaterialButton) ViewBindings.findChildViewById(view, R.id.tryAgain);
        if (tryAgain == null) {
            String missingId = view.getResources().getResourceName(R.id.tryAgain);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RetryViewBinding((ConstraintLayout) view, 1);
    }

    @Override
    public View getRoot() {
        // The cast checks at call time that rootView has the class viewType selects: 0 expects a
        // FragmentContainerView, 1 a ConstraintLayout, and any other value a Button. A mismatch
        // throws ClassCastException.
        switch (viewType) {
            case 0 -> {
                return (FragmentContainerView) rootView;
            }
            case 1 -> {
                return (ConstraintLayout) rootView;
            }
            default -> {
                return (Button) rootView;
            }
        }
    }

    /**
     * viewType is taken unchecked, so any int is accepted, and values other than 0 and 1 select
     * the Button branch.
     */
    public RetryViewBinding(View rootView, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
    }
}
