/*
 * Gives an already inflated LinearLayoutCompat the ViewBinding type so it can go where a binding
 * is expected. The constructor only stores the reference and looks nothing up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single LinearLayoutCompat root, which getRoot() returns.
 */
public final class LinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LinearBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
