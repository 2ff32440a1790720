package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/**
 * Wraps a single FragmentContainerView root, which b() returns.
 */
public final class FragmentHostBinding implements w2.a_2 {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentHostBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
