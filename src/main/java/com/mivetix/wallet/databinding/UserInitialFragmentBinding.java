/*
 * Wraps the user_initial_fragment layout, a FrameLayout root with no child views looked up by id.
 * Both inflate overloads build the tree unattached and pass it to bind, which casts the root into
 * the binding that callers then reach through getRoot.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xgo.wallet.R;

public final class UserInitialFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserInitialFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInitialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and adding it happens below, so parent only
    // supplies layout params; attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_initial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInitialFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new UserInitialFragmentBinding((FrameLayout) rootView);
  }
}
