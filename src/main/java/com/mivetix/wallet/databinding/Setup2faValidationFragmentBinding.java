/*
 * Binds the screen where a two-factor validation code is entered: a hint text, a code field, an
 * enable button and its progress bar under a ConstraintLayout root. Inflation and bind work as in
 * the other bindings here, with the four children looked up in field order and the first missing
 * one reported by resource name. One accessor also exposes the enable button under a second name.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.xgo.wallet.R;

public final class Setup2faValidationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * The code is read as text from this TextInputEditText. Nothing here limits its length or
   * content.
   */
  @NonNull
  public final TextInputEditText validationCode;

  @NonNull
  public final MaterialButton enable;

  @NonNull
  public final ProgressBar enableProgress;

  private Setup2faValidationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint, @NonNull TextInputEditText validationCode, @NonNull MaterialButton enable, @NonNull ProgressBar enableProgress) {
    this.rootView = rootView;
    this.hint = hint;
    this.validationCode = validationCode;
    this.enable = enable;
    this.enableProgress = enableProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Setup2faValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Setup2faValidationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, because the later addView does
    // the attaching.
    View root = inflater.inflate(R.layout.setup_2fa_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Setup2faValidationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If validationCode is absent, id is R.id.validationCode at the break and enable is never
      // searched.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.validationCode;
      TextInputEditText validationCode = ViewBindings.findChildViewById(rootView, id);
      if (validationCode == null) {
        break missingId;
      }

      id = R.id.enable;
      MaterialButton enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.enableProgress;
      ProgressBar enableProgress = ViewBindings.findChildViewById(rootView, id);
      if (enableProgress == null) {
        break missingId;
      }

      // Here the cast needs a ConstraintLayout root, matching the type getRoot returns.
      return new Setup2faValidationFragmentBinding((ConstraintLayout) rootView, hint, validationCode, enable, enableProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The enable button, by the name SwitchingObserver (kind 13) reads. */
  @NonNull
  public MaterialButton getNextButton() {
    // This returns the same instance as the enable field, so listeners or enabled state set
    // through either name affect one button.
    return enable;
  }
}
