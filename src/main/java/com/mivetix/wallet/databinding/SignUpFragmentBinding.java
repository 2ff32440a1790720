/*
 * Binds the sign-up form in a scrolling root. It holds email and password fields with their
 * wrapping layouts, a country selector, a referral code toggle and input, a terms checkbox and
 * text, and the confirm button with its progress bar. Both inflate overloads end in bind, which
 * looks up the twelve children in field order. It builds the binding only when all are present and
 * otherwise throws, naming the first one missing. The public final fields then give the screen
 * typed, non-null access to each view.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.utils.views.CountrySelectView;
import com.xgo.wallet.R;

public final class SignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * CountrySelectView is a custom view from the app's views package. The lookup assigns it without
   * a check, so a different class under this identifier throws ClassCastException.
   */
  @NonNull
  public final CountrySelectView countrySelectView;

  @NonNull
  public final TextView referralCodeButton;

  /**
   * Only the TextInputLayout of the referral code is bound, with no edit text of its own, so its
   * text is reached through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout referralCodeTextInput;

  /**
   * The checkbox and the terms text are separate views, so tapping the text changes the checkbox
   * only if the caller wires that up.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView terms;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ProgressBar confirmProgress;

  /**
   * Twelve views are passed in field order, including two TextInputLayout pairs and three
   * TextViews whose positions must not be swapped.
   */
  private SignUpFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout form, @NonNull TextInputEditText email, @NonNull TextInputLayout emailTextInput, @NonNull TextInputEditText password, @NonNull TextInputLayout passwordTextInput, @NonNull CountrySelectView countrySelectView, @NonNull TextView referralCodeButton, @NonNull TextInputLayout referralCodeTextInput, @NonNull MaterialCheckBox checkbox, @NonNull TextView terms, @NonNull MaterialButton confirm, @NonNull ProgressBar confirmProgress) {
    this.rootView = rootView;
    this.form = form;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.countrySelectView = countrySelectView;
    this.referralCodeButton = referralCodeButton;
    this.referralCodeTextInput = referralCodeTextInput;
    this.checkbox = checkbox;
    this.terms = terms;
    this.confirm = confirm;
    this.confirmProgress = confirmProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the caller's flag, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If countrySelectView is absent, the five lookups before it succeed, id is
    // R.id.countrySelectView at the break, and the exception names it without checking the rest.
    missingId: {
      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.countrySelectView;
      CountrySelectView countrySelectView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectView == null) {
        break missingId;
      }

      id = R.id.referralCodeButton;
      TextView referralCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeButton == null) {
        break missingId;
      }

      id = R.id.referralCodeTextInput;
      TextInputLayout referralCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTextInput == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmProgress;
      ProgressBar confirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgress == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws after all twelve children have
      // been found.
      return new SignUpFragmentBinding((NestedScrollView) rootView, form, email, emailTextInput, password, passwordTextInput, countrySelectView, referralCodeButton, referralCodeTextInput, checkbox, terms, confirm, confirmProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
