/*
 * Stores references only: the caller supplies the root and the icon, and both stay fixed once set
 * because the fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with one image view; getRoot() returns the root.
 */
public final class LinearImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public LinearImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  /**
   * Returns the LinearLayout widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
