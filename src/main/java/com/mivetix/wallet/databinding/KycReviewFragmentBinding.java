/*
 * Binds the kyc_review_fragment layout: a LinearLayout root with a back image, a form container, a
 * RecyclerView, a confirm button and a confirm progress bar. Both inflate overloads lead to bind,
 * which resolves the five views in that order and either builds the binding or throws on the first
 * missing one. Nothing here sets up the RecyclerView; the binding only hands out references.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout kyc_review_fragment. */
public final class KycReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final android.widget.LinearLayout form;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton confirm;

  @NonNull
  public final android.widget.ProgressBar confirmProgress;

  private KycReviewFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull android.widget.LinearLayout form, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.appcompat.widget.AppCompatButton confirm, @NonNull android.widget.ProgressBar confirmProgress) {
    this.rootView = rootView;
    this.back = back;
    this.form = form;
    this.recyclerView = recyclerView;
    this.confirm = confirm;
    this.confirmProgress = confirmProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when attachToParent is true a missing view throws while
    // the tree is already in the parent.
    return bind(root);
  }

  @NonNull
  public static KycReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order back, form, recyclerView, confirm, confirmProgress; if recyclerView
    // and confirm are both absent, the error names recyclerView.
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.form;
      android.widget.LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.confirm;
      androidx.appcompat.widget.AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmProgress;
      android.widget.ProgressBar confirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the views are the objects in the inflated tree,
      // not copies.
      return new KycReviewFragmentBinding((android.widget.LinearLayout) rootView, back, form, recyclerView, confirm, confirmProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended is thrown instead of returning null,
    // so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
