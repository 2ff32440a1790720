/*
 * Binds the news_currencies_fragment layout, whose FrameLayout root holds a single newsList
 * RecyclerView; bind throws a NullPointerException naming newsList when it is absent.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class NewsCurrenciesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  /**
   * Assigns without checks; only bind verifies that newsList was found first.
   */
  public NewsCurrenciesFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is returned instead of parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_currencies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCurrenciesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block early is a missing newsList, so id
    // always equals R.id.newsList at the throw.
    missingId: {
      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      return new NewsCurrenciesFragmentBinding((FrameLayout) rootView, newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
