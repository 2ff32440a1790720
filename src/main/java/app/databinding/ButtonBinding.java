/*
 * Holds references to an already inflated ConstraintLayout root and its MaterialButton, so callers
 * reach both without looking views up. Nothing here inflates or finds views, so the caller must
 * pass the matching pair.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a ConstraintLayout root that holds one MaterialButton. getRoot() returns the root.
 */
public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
