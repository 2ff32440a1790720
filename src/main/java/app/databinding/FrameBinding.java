/*
 * Gives a FrameLayout the ViewBinding type; RenbeNiaBinding builds one for its preloader only
 * after all of the preloader's required children are found.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps a single FrameLayout root, which getRoot() returns.
 */
public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
