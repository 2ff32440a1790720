/*
 * Binds the wallet_filter_fragment layout, a LinearLayout root holding a done button and a
 * RecyclerView. inflate builds the tree, adds it to parent if asked, then calls bind. bind looks
 * up each child by id and fails fast on the first missing one, so callers can use the public
 * fields without null checks.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class WalletFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final RecyclerView recyclerView;

  public WalletFilterFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton done, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.done = done;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if done is found but recyclerView is not, id is R.id.recyclerView and the
    // exception names that entry.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found, so only the root cast can still fail, when the root is not a
      // LinearLayout.
      return new WalletFilterFragmentBinding((LinearLayout) rootView, done, recyclerView);
    }
    // The resource name is looked up only on the failure path, to turn the numeric id into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
