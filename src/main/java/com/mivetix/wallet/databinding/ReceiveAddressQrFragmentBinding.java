/*
 * Binds receive_address_qr_fragment: a LinearLayout root with a TabLayout, three TextViews, and
 * two LinearLayout containers, each paired with an ImageView. Callers obtain it from inflate or by
 * passing an already inflated root to bind. bind resolves all eight children in a fixed order and
 * throws on the first missing one, so a constructed instance has every field set.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.xgo.wallet.R;

public final class ReceiveAddressQrFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout addressQr;

  @NonNull
  public final ImageView addressQrImage;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final LinearLayout memoQr;

  @NonNull
  public final ImageView memoQrImage;

  @NonNull
  public final TextView paymentIdWarning;

  private ReceiveAddressQrFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView addressTitle, @NonNull LinearLayout addressQr, @NonNull ImageView addressQrImage, @NonNull TextView memoTitle, @NonNull LinearLayout memoQr, @NonNull ImageView memoQrImage, @NonNull TextView paymentIdWarning) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.addressTitle = addressTitle;
    this.addressQr = addressQr;
    this.addressQrImage = addressQrImage;
    this.memoTitle = memoTitle;
    this.memoQr = memoQr;
    this.memoQrImage = memoQrImage;
    this.paymentIdWarning = paymentIdWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveAddressQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveAddressQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does that when asked. It throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.receive_address_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveAddressQrFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the error path reads the failing id from the
    // variable. If everything through addressQrImage is found but memoTitle is absent, the
    // exception names memoTitle and the last three views are never searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressQr;
      LinearLayout addressQr = ViewBindings.findChildViewById(rootView, id);
      if (addressQr == null) {
        break missingId;
      }

      id = R.id.addressQrImage;
      ImageView addressQrImage = ViewBindings.findChildViewById(rootView, id);
      if (addressQrImage == null) {
        break missingId;
      }

      id = R.id.memoTitle;
      TextView memoTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoTitle == null) {
        break missingId;
      }

      id = R.id.memoQr;
      LinearLayout memoQr = ViewBindings.findChildViewById(rootView, id);
      if (memoQr == null) {
        break missingId;
      }

      id = R.id.memoQrImage;
      ImageView memoQrImage = ViewBindings.findChildViewById(rootView, id);
      if (memoQrImage == null) {
        break missingId;
      }

      id = R.id.paymentIdWarning;
      TextView paymentIdWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdWarning == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root that is not a
      // LinearLayout surfaces as ClassCastException here.
      return new ReceiveAddressQrFragmentBinding((LinearLayout) rootView, tabLayout, addressTitle, addressQr, addressQrImage, memoTitle, memoQr, memoQrImage, paymentIdWarning);
    }
    // getResourceName expands the integer id to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
