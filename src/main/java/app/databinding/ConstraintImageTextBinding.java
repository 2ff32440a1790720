/*
 * Keeps final references to an icon and a label so callers can set the image and text without
 * searching the view tree; the constructor does no checks, as the @NonNull annotations are not
 * enforced at run time.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Pairs an image and a text label under a ConstraintLayout root; getRoot() returns that root.
 */
public final class ConstraintImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Returns the root as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
