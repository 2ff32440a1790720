/*
 * Wraps the receive-QR layout so callers reach its disclaimer text and QR image through typed
 * final fields instead of looking them up again each time. Both inflate methods build the view
 * tree and end in bind, while a caller that already holds the inflated root calls bind directly.
 * bind checks the two children in turn, returns a binding only when both exist, and otherwise
 * throws.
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
import com.xgo.wallet.R;

public final class ReceiveInternalQrFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView qrImage;

  private ReceiveInternalQrFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView disclaimer, @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveInternalQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveInternalQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from that
    // container, and attachToRoot is false so nothing is added yet; addView below does that when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_internal_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveInternalQrFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier searched last, so a break reports the view that was absent.
    // For example, if disclaimer is found but qrImage is not, the message names qrImage.
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException even when both children are present.
      return new ReceiveInternalQrFragmentBinding((LinearLayout) rootView, disclaimer, qrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
