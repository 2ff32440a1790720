/*
 * Holds the inflated popup_wrapper_fragment root together with its single FragmentContainerView
 * child. Both inflate overloads route through bind, which does one lookup and throws if the
 * container is absent, so navHost is never null in a constructed instance.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

/**
 * Binding for popup_wrapper_fragment: a FrameLayout holding the navHost container.
 */
public final class PopupWrapperFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private PopupWrapperFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only uses parent for layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_wrapper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWrapperFragmentBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed, and the constant id goes straight
    // into the error message.
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.navHost);
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(R.id.navHost);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopupWrapperFragmentBinding((FrameLayout) rootView, navHost);
  }
}
