/*
 * Binds the kyc_mobile_number_fragment layout: a LinearLayout root holding a back image, a
 * ProgressStepsView, a form, a nested mobile number input, a next button with its progress bar,
 * and a country text. bind looks the views up in declaration order and fails on the first absent
 * one. The nested input is itself bound through KycMobileNumberInputBinding.bind, so its own
 * children are verified before next, nextProgress and textViewCountry are checked. Callers reach
 * the nested views through mobileNumberInput, for example mobileNumberInput.mobileNumber for the
 * edit field.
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

/** View binding for layout kyc_mobile_number_fragment. */
public final class KycMobileNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress;

  @NonNull
  public final android.widget.LinearLayout form;

  /**
   * A nested binding rather than a plain view; its root is the view with id mobileNumberInput in
   * this layout.
   */
  @NonNull
  public final com.mivetix.wallet.databinding.KycMobileNumberInputBinding mobileNumberInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton next;

  @NonNull
  public final android.widget.ProgressBar nextProgress;

  @NonNull
  public final android.widget.TextView textViewCountry;

  private KycMobileNumberFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress, @NonNull android.widget.LinearLayout form, @NonNull com.mivetix.wallet.databinding.KycMobileNumberInputBinding mobileNumberInput, @NonNull androidx.appcompat.widget.AppCompatButton next, @NonNull android.widget.ProgressBar nextProgress, @NonNull android.widget.TextView textViewCountry) {
    this.rootView = rootView;
    this.back = back;
    this.kycProgress = kycProgress;
    this.form = form;
    this.mobileNumberInput = mobileNumberInput;
    this.next = next;
    this.nextProgress = nextProgress;
    this.textViewCountry = textViewCountry;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycMobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there is no parent to turn the root's layout_ attributes into
    // LayoutParams, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycMobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_mobile_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycMobileNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.kycProgress;
      com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress = ViewBindings.findChildViewById(rootView, id);
      if (kycProgress == null) {
        break missingId;
      }

      id = R.id.form;
      android.widget.LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.mobileNumberInput;
      // Looked up as a plain View because only its children are typed; the nested bind then casts
      // it to LinearLayout.
      View mobileNumberInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputView == null) {
        break missingId;
      }
      // A missing child here throws from the nested bind with that child's id, before this method
      // checks next; for example, a layout lacking phoneCode fails naming phoneCode, not any later
      // view of this layout.
      com.mivetix.wallet.databinding.KycMobileNumberInputBinding mobileNumberInput = com.mivetix.wallet.databinding.KycMobileNumberInputBinding.bind(mobileNumberInputView);

      id = R.id.next;
      androidx.appcompat.widget.AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextProgress;
      android.widget.ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      android.widget.TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      return new KycMobileNumberFragmentBinding((android.widget.LinearLayout) rootView, back, kycProgress, form, mobileNumberInput, next, nextProgress, textViewCountry);
    }
    // Turns the failed id into its resource name, so the message reads like
    // package:id/textViewCountry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
