/*
 * Wraps the inflated history_search_fragment layout in a typed object holding a cancel TextView, a
 * searchInput AppCompatEditText and the ConstraintLayout root. Both inflate overloads end in bind,
 * which finds the two children by id. The constructor is public and stores whatever views it is
 * handed, without any lookup.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class HistorySearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatEditText searchInput;

  public HistorySearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.history_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked first, so when both views are missing the exception names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root class throws ClassCastException.
      return new HistorySearchFragmentBinding((ConstraintLayout) rootView, cancel, searchInput);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
