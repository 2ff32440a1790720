/*
 * Binds the wallet_pager_fragment layout, a FrameLayout root whose one required child is the
 * ViewPager2 held in secondPager. inflate builds the tree unattached, optionally adds it to
 * parent, and calls bind.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.xgo.wallet.R;

public final class WalletPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 secondPager;

  public WalletPagerFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 secondPager) {
    this.rootView = rootView;
    this.secondPager = secondPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and adding it is left to the next step, so parent
    // only supplies layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.wallet_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the failure path can only ever report R.id.secondPager.
    missingId: {
      id = R.id.secondPager;
      ViewPager2 secondPager = ViewBindings.findChildViewById(rootView, id);
      if (secondPager == null) {
        break missingId;
      }

      return new WalletPagerFragmentBinding((FrameLayout) rootView, secondPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
