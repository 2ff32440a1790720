/*
 * Stores two RecyclerView references given by the caller and hands them out unchanged, with no
 * view lookup.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Both fields are RecyclerViews, and getRoot() returns the outer one, rootView.
 */
public final class DualListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Kept apart from rootView; the constructor does not check that the two references differ.
   */
  @NonNull
  public final RecyclerView foreground;

  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView foreground) {
    this.rootView = rootView;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
