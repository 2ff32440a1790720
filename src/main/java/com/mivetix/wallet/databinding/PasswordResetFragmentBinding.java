/*
 * Binds the password_reset_fragment layout: 28 views under a ConstraintLayout root. They cover a
 * form with a next button and progress bar, a 2FA section with code and backup-code fields,
 * password and confirm inputs, a loading overlay, and a reset form with its own fields, buttons
 * and submit button. inflate builds the tree, and bind finds all 28 views by id in field order.
 * The first missing one ends the lookups with a NullPointerException naming it, so the layout must
 * carry every id or binding fails.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class PasswordResetFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and the target of bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * form, next and nextProgress are the first three lookups in bind, so a layout missing any of
   * them fails before the rest are searched.
   */
  @NonNull
  public final LinearLayout form;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ProgressBar nextProgress;

  /**
   * twoFAView, edit2FA, use2FA, textInput2FA, useBackupCode, textInputBackupCode and
   * editBackupCode are seven separate required lookups; bind does not check how they nest, only
   * that each id exists under the root.
   */
  @NonNull
  public final LinearLayout twoFAView;

  @NonNull
  public final TextInputLayout passwordCurrentTextInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useBackupCode;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextInputEditText edit2FA;

  @NonNull
  public final TextView use2FA;

  @NonNull
  public final TextInputLayout textInput2FA;

  @NonNull
  public final TextInputLayout textInputBackupCode;

  @NonNull
  public final TextInputEditText editBackupCode;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextInputLayout passwordRepeatTextInput;

  /**
   * passwordText and passwordInput, like confirmText and confirmInput, are separate fields bound
   * to separate ids, so a change made through one leaves the other untouched.
   */
  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputEditText confirmText;

  @NonNull
  public final TextInputEditText passwordText;

  /**
   * The three loading views are separate required ids; bind checks each against the whole root
   * tree rather than searching inside loadingOverlay.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * resetForm, resetFormFields, resetFormButtons and submitButton are looked up after the loading
   * views; only passwordInput and confirmInput come later.
   */
  @NonNull
  public final LinearLayout resetForm;

  @NonNull
  public final LinearLayout resetFormFields;

  @NonNull
  public final LinearLayout resetFormButtons;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  /**
   * Private, and its 29 parameters must stay in the same order as the arguments in bind's final
   * return. Several neighbours share a type, such as confirmText and passwordText, so a swap would
   * still compile.
   */
  private PasswordResetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout form, @NonNull MaterialButton next, @NonNull ProgressBar nextProgress, @NonNull LinearLayout twoFAView, @NonNull TextInputLayout passwordCurrentTextInput, @NonNull TextView title, @NonNull TextView useBackupCode, @NonNull ImageView back, @NonNull TextView hint, @NonNull TextInputEditText edit2FA, @NonNull TextView use2FA, @NonNull TextInputLayout textInput2FA, @NonNull TextInputLayout textInputBackupCode, @NonNull TextInputEditText editBackupCode, @NonNull TextInputLayout passwordTextInput, @NonNull TextInputLayout passwordRepeatTextInput, @NonNull TextInputLayout confirmLayout, @NonNull TextInputEditText confirmText, @NonNull TextInputEditText passwordText, @NonNull ProgressBar loadingView, @NonNull TextView loadingText, @NonNull FrameLayout loadingOverlay, @NonNull LinearLayout resetForm, @NonNull LinearLayout resetFormFields, @NonNull LinearLayout resetFormButtons, @NonNull MaterialButton submitButton, @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput) {
    this.rootView = rootView;
    this.form = form;
    this.next = next;
    this.nextProgress = nextProgress;
    this.twoFAView = twoFAView;
    this.passwordCurrentTextInput = passwordCurrentTextInput;
    this.title = title;
    this.useBackupCode = useBackupCode;
    this.back = back;
    this.hint = hint;
    this.edit2FA = edit2FA;
    this.use2FA = use2FA;
    this.textInput2FA = textInput2FA;
    this.textInputBackupCode = textInputBackupCode;
    this.editBackupCode = editBackupCode;
    this.passwordTextInput = passwordTextInput;
    this.passwordRepeatTextInput = passwordRepeatTextInput;
    this.confirmLayout = confirmLayout;
    this.confirmText = confirmText;
    this.passwordText = passwordText;
    this.loadingView = loadingView;
    this.loadingText = loadingText;
    this.loadingOverlay = loadingOverlay;
    this.resetForm = resetForm;
    this.resetFormFields = resetFormFields;
    this.resetFormButtons = resetFormButtons;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static PasswordResetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself rather than parent, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.password_reset_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout; any other root type fails the cast only after
   * all 28 lookups have succeeded.
   */
  @NonNull
  public static PasswordResetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the 28 lookups, so a break leaves it at the failing one.
    // Example: in a layout without twoFAView, form, next and nextProgress succeed, the fourth
    // lookup returns null, and the message ends in id/twoFAView; the remaining 24 ids are never
    // searched.
    missingId: {
      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextProgress;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.twoFAView;
      LinearLayout twoFAView = ViewBindings.findChildViewById(rootView, id);
      if (twoFAView == null) {
        break missingId;
      }

      id = R.id.passwordCurrentTextInput;
      TextInputLayout passwordCurrentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentTextInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useBackupCode;
      TextView useBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (useBackupCode == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.edit2FA;
      TextInputEditText edit2FA = ViewBindings.findChildViewById(rootView, id);
      if (edit2FA == null) {
        break missingId;
      }

      id = R.id.use2FA;
      TextView use2FA = ViewBindings.findChildViewById(rootView, id);
      if (use2FA == null) {
        break missingId;
      }

      id = R.id.textInput2FA;
      TextInputLayout textInput2FA = ViewBindings.findChildViewById(rootView, id);
      if (textInput2FA == null) {
        break missingId;
      }

      id = R.id.textInputBackupCode;
      TextInputLayout textInputBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputBackupCode == null) {
        break missingId;
      }

      id = R.id.editBackupCode;
      TextInputEditText editBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (editBackupCode == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.passwordRepeatTextInput;
      TextInputLayout passwordRepeatTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatTextInput == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextInputEditText confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.resetForm;
      LinearLayout resetForm = ViewBindings.findChildViewById(rootView, id);
      if (resetForm == null) {
        break missingId;
      }

      id = R.id.resetFormFields;
      LinearLayout resetFormFields = ViewBindings.findChildViewById(rootView, id);
      if (resetFormFields == null) {
        break missingId;
      }

      id = R.id.resetFormButtons;
      LinearLayout resetFormButtons = ViewBindings.findChildViewById(rootView, id);
      if (resetFormButtons == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Adding a view means adding a lookup above, a
      // field, a constructor parameter and an argument at the matching position.
      return new PasswordResetFragmentBinding((ConstraintLayout) rootView, form, next, nextProgress, twoFAView, passwordCurrentTextInput, title, useBackupCode, back, hint, edit2FA, use2FA, textInput2FA, textInputBackupCode, editBackupCode, passwordTextInput, passwordRepeatTextInput, confirmLayout, confirmText, passwordText, loadingView, loadingText, loadingOverlay, resetForm, resetFormFields, resetFormButtons, submitButton, passwordInput, confirmInput);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing id; in a layout lacking several views,
    // supplying one reveals the next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
