package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps a single FrameLayout root, which b() returns.
 */
public final class FrameBinding implements w2.a_2 {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
