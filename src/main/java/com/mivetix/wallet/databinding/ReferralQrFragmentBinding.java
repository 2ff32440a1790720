/*
 * Gives typed access to the referral QR layout, which has a ConstraintLayout root and one required
 * image view. The inflate overloads inflate the layout and pass the result to bind. bind searches
 * below the root for the image and returns a binding holding both views, or throws a
 * NullPointerException whose message carries the full resource name of the image identifier when
 * it is absent.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class ReferralQrFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrImage;

  private ReferralQrFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container, and the result is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralQrFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only failure message this block can produce names qrImage.
      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because getRoot promises that type to callers.
      return new ReferralQrFragmentBinding((ConstraintLayout) rootView, qrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
