/*
 * Holds a LinearLayout root and two MaterialButtons supplied by the caller. Both buttons share one
 * type, so the constructor's argument order alone decides which becomes primaryButton and which
 * becomes secondaryButton.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonBarBinding implements ViewBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final LinearLayout root;

    public TwoButtonBarBinding(LinearLayout root, MaterialButton primaryButton,
                               MaterialButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
