/*
 * Binds the news_coin_fragment layout: a CoordinatorLayout root holding a newsList RecyclerView
 * and a MaterialToolbar. bind looks up newsList, then toolbar, and builds the binding only when
 * both are found; otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.xgo.wallet.R;

public final class NewsCoinFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Public and unchecked: it assigns whatever it is given, so only bind guarantees the fields are
   * non-null views of one tree.
   */
  public NewsCoinFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView newsList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned must be a CoordinatorLayout, since bind casts it to that type and throws
    // ClassCastException otherwise.
    View root = inflater.inflate(R.layout.news_coin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCoinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null; id then holds that lookup's id for
    // the message below.
    missingId: {
      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewsCoinFragmentBinding((CoordinatorLayout) rootView, newsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
