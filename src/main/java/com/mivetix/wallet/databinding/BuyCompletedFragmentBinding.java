/*
 * Binds layout buy_completed_fragment, which has a ConstraintLayout root, to typed fields for
 * three TextViews, an AppCompatButton and an AppCompatImageView. inflate builds the tree and calls
 * bind. bind resolves each child by id in declaration order and returns the binding only if all
 * five exist. Otherwise it throws NullPointerException with the resource name of the first absent
 * one.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class BuyCompletedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView wallet;

  /**
   * The constructor is public, so callers may build a binding directly from views they already
   * hold, without the id checks in bind.
   */
  public BuyCompletedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull AppCompatButton complete, @NonNull AppCompatImageView icon, @NonNull TextView track, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.amount = amount;
    this.complete = complete;
    this.icon = icon;
    this.track = track;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately just below.
    View root = inflater.inflate(R.layout.buy_completed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCompletedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if amount and complete are found but icon is missing, the break leaves id equal
    // to R.id.icon. The exception then names icon, and track and wallet are never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new BuyCompletedFragmentBinding((ConstraintLayout) rootView, amount, complete, icon, track, wallet);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
