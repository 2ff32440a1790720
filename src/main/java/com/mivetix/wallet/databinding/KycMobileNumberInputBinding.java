/*
 * Binds the kyc_mobile_number_input layout, a LinearLayout holding the mobile number edit field
 * and a flag area with phone code text and a flag image. Apart from its own inflate path, its bind
 * is called by KycMobileNumberFragmentBinding on the nested view found there, so the view passed
 * to bind is the nested block's root, not the whole fragment.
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

/** View binding for layout kyc_mobile_number_input. */
public final class KycMobileNumberInputBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mobileNumber;

  @NonNull
  public final android.widget.FrameLayout flagView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phoneCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flag;

  private KycMobileNumberInputBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatEditText mobileNumber, @NonNull android.widget.FrameLayout flagView, @NonNull androidx.appcompat.widget.AppCompatTextView phoneCode, @NonNull androidx.appcompat.widget.AppCompatImageView flag) {
    this.rootView = rootView;
    this.mobileNumber = mobileNumber;
    this.flagView = flagView;
    this.phoneCode = phoneCode;
    this.flag = flag;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycMobileNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycMobileNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind must receive;
    // attaching is done separately afterwards, so the same root is returned either way.
    View root = inflater.inflate(R.layout.kyc_mobile_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycMobileNumberInputBinding bind(@NonNull View rootView) {
    // Lookups go in the order mobileNumber, flagView, phoneCode, flag, and only the first missing
    // id is reported; for example, with both flagView and flag missing, the message names
    // flagView.
    int id;
    missingId: {
      id = R.id.mobileNumber;
      androidx.appcompat.widget.AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.flagView;
      android.widget.FrameLayout flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      androidx.appcompat.widget.AppCompatTextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.flag;
      androidx.appcompat.widget.AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Requires the given root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new KycMobileNumberInputBinding((android.widget.LinearLayout) rootView, mobileNumber, flagView, phoneCode, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
