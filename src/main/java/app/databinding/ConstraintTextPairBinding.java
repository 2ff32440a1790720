/*
 * Holds two text views under a ConstraintLayout root, assigned once in the constructor and
 * returned through getRoot() as a plain View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Both texts share a type, so passing them in the wrong order still compiles but binds firstText
   * to the other view.
   */
  public ConstraintTextPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
