package app.payment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for a loading layout; b returns the root ConstraintLayout.
 */
public final class LoadingBinding implements w2.a_2 {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public LoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
