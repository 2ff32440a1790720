/*
 * Holds two buttons under a ConstraintLayout root for callers to set listeners or state on; it
 * only stores the references it is given.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintTwoButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Both buttons have the same type, so argument order alone decides which one becomes
   * firstButton.
   */
  public ConstraintTwoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
