/*
 * Stores an icon and a ProgressBar from one FrameLayout as final fields; the binding only holds
 * them and sets no state such as visibility or progress.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


/**
 * Pairs an image view with a ProgressBar under a FrameLayout root; getRoot() returns the root.
 */
public final class FrameProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progress;

  /**
   * The icon and progress types are unrelated, so passing them in swapped order does not compile.
   */
  public FrameProgressBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
