/*
 * Lets a FragmentContainerView be passed where a ViewBinding is expected. The constructor stores
 * the reference as given, with no lookup, so the caller supplies an already inflated view.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/**
 * Wraps a single FragmentContainerView root, which getRoot() returns.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentHostBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
