/*
 * Wraps the small_balances_fragment layout, whose root view is itself the RecyclerView, so getRoot
 * and list return the same object. inflate creates the view tree and hands it to bind.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xgo.wallet.R;

public final class SmallBalancesFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public SmallBalancesFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBalancesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBalancesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_balances_fragment, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBalancesFragmentBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, no child is searched for, so the only check before the cast is
    // this explicit null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast once and stored in both fields, so a layout whose root is not a
    // RecyclerView fails here with a ClassCastException.
    return new SmallBalancesFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
