package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Wraps a single LinearLayoutCompat root, which b() returns.
 */
public final class LinearBinding implements w2.a_2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LinearBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
