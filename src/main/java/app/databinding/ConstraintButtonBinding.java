package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import w2.a_2;

/**
 * Pairs a ConstraintLayout root with one MaterialButton; b() returns the root.
 */
public final class ConstraintButtonBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public ConstraintButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
