/*
 * Holds a LinearLayout root and 16 required children. Among them are four TextInputLayout and
 * TextInputEditText pairs, two views from the app's own packages, a next button and a ProgressBar.
 * inflate builds the tree and passes its root to bind, which finds the children by id in field
 * order and throws at the first absent one. Types are written fully qualified instead of imported,
 * so each declaration names its package in place.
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

/** View binding for layout kyc_address_fragment. */
public final class KycAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  /**
   * kycProgress and countrySelectView are views from the app's own packages; bind only needs them
   * present under these ids and of these classes.
   */
  @NonNull
  public final com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress;

  /**
   * form is a LinearLayout below the root, held as a reference separate from rootView.
   */
  @NonNull
  public final android.widget.LinearLayout form;

  @NonNull
  public final com.mivetix.wallet.utils.views.CountrySelectView countrySelectView;

  /**
   * stateView is a FrameLayout and state an AppCompatTextView, looked up separately; bind does not
   * check that one contains the other.
   */
  @NonNull
  public final android.widget.FrameLayout stateView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView state;

  /**
   * Each TextInputLayout field is stored beside its TextInputEditText. The layout shows hint and
   * error text, and the edit field holds the typed text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zip;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cityTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText city;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addressTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText address;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addressSecondTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addressSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton next;

  /**
   * nextProgress is a ProgressBar held alongside next; showing or hiding either is left to code
   * using the binding.
   */
  @NonNull
  public final android.widget.ProgressBar nextProgress;

  /** The hub's name (LiveDataDispatcher) for {@link #next}. */
  public androidx.appcompat.widget.AppCompatButton getNextButton() {
    // Returns the same reference as the public next field, so both reach one button and nothing is
    // looked up again.
    return next;
  }

  /**
   * Private and assign-only; instances come from bind, which passes only non-null views.
   */
  private KycAddressFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress, @NonNull android.widget.LinearLayout form, @NonNull com.mivetix.wallet.utils.views.CountrySelectView countrySelectView, @NonNull android.widget.FrameLayout stateView, @NonNull androidx.appcompat.widget.AppCompatTextView state, @NonNull com.google.android.material.textfield.TextInputLayout zipTextInput, @NonNull com.google.android.material.textfield.TextInputEditText zip, @NonNull com.google.android.material.textfield.TextInputLayout cityTextInput, @NonNull com.google.android.material.textfield.TextInputEditText city, @NonNull com.google.android.material.textfield.TextInputLayout addressTextInput, @NonNull com.google.android.material.textfield.TextInputEditText address, @NonNull com.google.android.material.textfield.TextInputLayout addressSecondTextInput, @NonNull com.google.android.material.textfield.TextInputEditText addressSecond, @NonNull androidx.appcompat.widget.AppCompatButton next, @NonNull android.widget.ProgressBar nextProgress) {
    this.rootView = rootView;
    this.back = back;
    this.kycProgress = kycProgress;
    this.form = form;
    this.countrySelectView = countrySelectView;
    this.stateView = stateView;
    this.state = state;
    this.zipTextInput = zipTextInput;
    this.zip = zip;
    this.cityTextInput = cityTextInput;
    this.city = city;
    this.addressTextInput = addressTextInput;
    this.address = address;
    this.addressSecondTextInput = addressSecondTextInput;
    this.addressSecond = addressSecond;
    this.next = next;
    this.nextProgress = nextProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so addView below does any attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kyc_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static KycAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. With zip and city both missing, the break comes at zip, id still
    // holds R.id.zip, and the exception names zip; city and the views after it are never searched.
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

      id = R.id.countrySelectView;
      com.mivetix.wallet.utils.views.CountrySelectView countrySelectView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectView == null) {
        break missingId;
      }

      id = R.id.stateView;
      android.widget.FrameLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.state;
      androidx.appcompat.widget.AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Each TextInputLayout is found before its TextInputEditText, so when both of a pair are
      // missing, the layout's id is the one reported.
      id = R.id.zipTextInput;
      com.google.android.material.textfield.TextInputLayout zipTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zipTextInput == null) {
        break missingId;
      }

      id = R.id.zip;
      com.google.android.material.textfield.TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.cityTextInput;
      com.google.android.material.textfield.TextInputLayout cityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInput == null) {
        break missingId;
      }

      id = R.id.city;
      com.google.android.material.textfield.TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.addressTextInput;
      com.google.android.material.textfield.TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.address;
      com.google.android.material.textfield.TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressSecondTextInput;
      com.google.android.material.textfield.TextInputLayout addressSecondTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondTextInput == null) {
        break missingId;
      }

      id = R.id.addressSecond;
      com.google.android.material.textfield.TextInputEditText addressSecond = ViewBindings.findChildViewById(rootView, id);
      if (addressSecond == null) {
        break missingId;
      }

      id = R.id.next;
      androidx.appcompat.widget.AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 16 children were found.
      id = R.id.nextProgress;
      android.widget.ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root class throws ClassCastException after
      // all lookups pass.
      return new KycAddressFragmentBinding((android.widget.LinearLayout) rootView, back, kycProgress, form, countrySelectView, stateView, state, zipTextInput, zip, cityTextInput, city, addressTextInput, address, addressSecondTextInput, addressSecond, next, nextProgress);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
