/*
 * Binds the payment_chooser_fragment layout: a LinearLayout root holding two RecyclerViews, which
 * are exposed as final fields. Both inflate overloads finish in bind. bind resolves each child
 * once and throws if one is absent, so a returned instance never holds a null view.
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
import com.xgo.wallet.R;

public final class PaymentChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView providersList;

  @NonNull
  public final RecyclerView paymentsList;

  private PaymentChooserFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView providersList, @NonNull RecyclerView paymentsList) {
    this.rootView = rootView;
    this.providersList = providersList;
    this.paymentsList = paymentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.payment_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // for example paymentsList when only providersList exists.
    missingId: {
      id = R.id.providersList;
      RecyclerView providersList = ViewBindings.findChildViewById(rootView, id);
      if (providersList == null) {
        break missingId;
      }

      id = R.id.paymentsList;
      RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      return new PaymentChooserFragmentBinding((LinearLayout) rootView, providersList, paymentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
