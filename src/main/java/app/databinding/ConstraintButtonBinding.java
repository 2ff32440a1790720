/*
 * Holds views that were already found; nothing here inflates or searches, so the caller must
 * supply a root and a button taken from the same layout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


/**
 * Pairs a ConstraintLayout root with one MaterialButton; getRoot() returns the root.
 */
public final class ConstraintButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public ConstraintButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  /**
   * Returns the ConstraintLayout widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
