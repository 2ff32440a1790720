/*
 * Binds the kyc_contact_us_fragment layout, whose LinearLayout root must contain back, send and
 * sendProgress views, and passes the root, send and sendProgress up to the ContactUsBinding
 * superclass. inflate always inflates the tree detached before bind runs, and adds it to the
 * parent only when asked. bind throws a NullPointerException naming the first missing view,
 * checking in the order back, send, sendProgress.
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

/** View binding for layout kyc_contact_us_fragment. */
public final class KycContactUsFragmentBinding extends app.databinding.ContactUsBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton send;

  @NonNull
  public final android.widget.ProgressBar sendProgress;

  /**
   * Private, so instances come only from bind; the superclass constructor receives the same view
   * objects that are then stored in this class's own fields.
   */
  private KycContactUsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull androidx.appcompat.widget.AppCompatButton send, @NonNull android.widget.ProgressBar sendProgress) {
    super(rootView, send, sendProgress);
    this.sendProgress = sendProgress;
    this.rootView = rootView;
    this.back = back;
    this.send = send;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_contact_us_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycContactUsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.send;
      androidx.appcompat.widget.AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendProgress;
      android.widget.ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new KycContactUsFragmentBinding((android.widget.LinearLayout) rootView, back, send, sendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
