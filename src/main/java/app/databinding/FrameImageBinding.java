/*
 * Holds a FrameLayout root and one image view, both set once in the constructor; getRoot() returns
 * the root as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


public final class FrameImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Stores the references without any lookup or check.
   */
  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
