/*
 * Holds a title text and an edit field under a ConstraintLayout root, set once by the constructor
 * and exposed as final fields for callers to fill and read.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView title;

  /**
   * Parameters come title first, then input, the reverse of the field order.
   */
  public ConstraintEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull AppCompatEditText input) {
    this.rootView = rootView;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
