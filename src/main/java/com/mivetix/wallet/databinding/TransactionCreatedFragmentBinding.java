/*
 * Binds transaction_created_fragment, a ConstraintLayout root with eight required views: the
 * MaterialButton complete, the text views from, rate, sourceAmount, targetAmount and to, and the
 * image views fromIcon and toIcon. bind looks them up one at a time in the order the fields are
 * declared and stops at the first one missing. Only when all eight resolve does it pass them, in
 * that same order, to the public constructor, which stores its arguments without checks.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class TransactionCreatedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton complete;

  @NonNull
  public final TextView from;

  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView sourceAmount;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView to;

  @NonNull
  public final AppCompatImageView toIcon;

  /**
   * Arguments are stored exactly as given, with no null or consistency check. Only bind ensures
   * all eight views come from one inflated layout.
   */
  public TransactionCreatedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton complete, @NonNull TextView from, @NonNull AppCompatImageView fromIcon, @NonNull TextView rate, @NonNull TextView sourceAmount, @NonNull TextView targetAmount, @NonNull TextView to, @NonNull AppCompatImageView toIcon) {
    this.rootView = rootView;
    this.complete = complete;
    this.from = from;
    this.fromIcon = fromIcon;
    this.rate = rate;
    this.sourceAmount = sourceAmount;
    this.targetAmount = targetAmount;
    this.to = to;
    this.toIcon = toIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached separately from inflation, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.transaction_created_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCreatedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if rate and to are both missing, the block breaks
    // at rate, the fourth lookup, and the message names only rate.
    missingId: {
      id = R.id.complete;
      // The lookup's result type is inferred from the assignment, so a view with this id of a
      // different class throws a ClassCastException here rather than reaching the missing-view
      // path.
      MaterialButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromIcon;
      AppCompatImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sourceAmount;
      TextView sourceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAmount == null) {
        break missingId;
      }

      id = R.id.targetAmount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toIcon;
      AppCompatImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      // The root cast comes last. A layout with all eight children but a non-ConstraintLayout root
      // fails with a ClassCastException, not with the missing-view message.
      return new TransactionCreatedFragmentBinding((ConstraintLayout) rootView, complete, from, fromIcon, rate, sourceAmount, targetAmount, to, toIcon);
    }
    // This line is reached only through a break, so id is always the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
