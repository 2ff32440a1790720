/*
 * View binding that pairs a loading layout's root ConstraintLayout with its ProgressBar, both
 * supplied by the caller and held in final fields.
 */
package app.payment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a loading layout; getRoot returns the root ConstraintLayout.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public LoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
