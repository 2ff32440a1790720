/*
 * Binds the sign-in form inside a scrolling root. The form holds fields for email and password, a
 * forgot-password link, a two-factor code entry, a backup-code entry, toggles between those two
 * entries, an info text, and the go button with its progress bar. Either inflate overload produces
 * the view tree and calls bind, which resolves all sixteen children in field order. bind returns a
 * binding only when every one is present and throws a NullPointerException naming the first one
 * absent. Each public field is final and non-null for the life of the binding, so the screen reads
 * its inputs and toggles visibility through them directly.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

public final class SignInFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, and form is searched for below it as a separate
   * LinearLayout.
   */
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
  public final TextView forgotPassword;

  /**
   * The two-factor and backup-code views are required like the rest, so any layout variant used
   * with this binding must contain all six of them.
   */
  @NonNull
  public final TextView enter2faTitle;

  @NonNull
  public final TextInputLayout textInput2FA;

  @NonNull
  public final TextInputEditText edit2FA;

  @NonNull
  public final TextView enterBackupCodeTitle;

  @NonNull
  public final TextInputLayout textInputBackupCode;

  @NonNull
  public final TextInputEditText editBackupCode;

  /**
   * use2FA and useBackupCode are plain TextViews. Any click handling is set by the caller, not
   * here.
   */
  @NonNull
  public final TextView use2FA;

  @NonNull
  public final TextView useBackupCode;

  @NonNull
  public final TextView yubikeyInfo;

  /**
   * go and goProgress are the last two lookups, so their absence is reported only after all
   * fourteen earlier views are found.
   */
  @NonNull
  public final MaterialButton go;

  @NonNull
  public final ProgressBar goProgress;

  /**
   * Seventeen parameters, with four TextInputEditTexts, three TextInputLayouts and six TextViews
   * among them, so a swapped argument of the same type compiles and silently binds the wrong view.
   */
  private SignInFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout form, @NonNull TextInputEditText email, @NonNull TextInputLayout emailTextInput, @NonNull TextInputEditText password, @NonNull TextView forgotPassword, @NonNull TextView enter2faTitle, @NonNull TextInputLayout textInput2FA, @NonNull TextInputEditText edit2FA, @NonNull TextView enterBackupCodeTitle, @NonNull TextInputLayout textInputBackupCode, @NonNull TextInputEditText editBackupCode, @NonNull TextView use2FA, @NonNull TextView useBackupCode, @NonNull TextView yubikeyInfo, @NonNull MaterialButton go, @NonNull ProgressBar goProgress) {
    this.rootView = rootView;
    this.form = form;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.password = password;
    this.forgotPassword = forgotPassword;
    this.enter2faTitle = enter2faTitle;
    this.textInput2FA = textInput2FA;
    this.edit2FA = edit2FA;
    this.enterBackupCodeTitle = enterBackupCodeTitle;
    this.textInputBackupCode = textInputBackupCode;
    this.editBackupCode = editBackupCode;
    this.use2FA = use2FA;
    this.useBackupCode = useBackupCode;
    this.yubikeyInfo = yubikeyInfo;
    this.go = go;
    this.goProgress = goProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root gets no container
    // layout params and is not attached.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order from form to goProgress. If edit2FA is missing, the seven
    // before it succeed, id is R.id.edit2FA at the break, and the eight after it are skipped.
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

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.enter2faTitle;
      TextView enter2faTitle = ViewBindings.findChildViewById(rootView, id);
      if (enter2faTitle == null) {
        break missingId;
      }

      id = R.id.textInput2FA;
      TextInputLayout textInput2FA = ViewBindings.findChildViewById(rootView, id);
      if (textInput2FA == null) {
        break missingId;
      }

      id = R.id.edit2FA;
      TextInputEditText edit2FA = ViewBindings.findChildViewById(rootView, id);
      if (edit2FA == null) {
        break missingId;
      }

      id = R.id.enterBackupCodeTitle;
      TextView enterBackupCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterBackupCodeTitle == null) {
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

      id = R.id.use2FA;
      TextView use2FA = ViewBindings.findChildViewById(rootView, id);
      if (use2FA == null) {
        break missingId;
      }

      id = R.id.useBackupCode;
      TextView useBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (useBackupCode == null) {
        break missingId;
      }

      id = R.id.yubikeyInfo;
      TextView yubikeyInfo = ViewBindings.findChildViewById(rootView, id);
      if (yubikeyInfo == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.goProgress;
      ProgressBar goProgress = ViewBindings.findChildViewById(rootView, id);
      if (goProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView, which is the type
      // getRoot declares.
      return new SignInFragmentBinding((NestedScrollView) rootView, form, email, emailTextInput, password, forgotPassword, enter2faTitle, textInput2FA, edit2FA, enterBackupCodeTitle, textInputBackupCode, editBackupCode, use2FA, useBackupCode, yubikeyInfo, go, goProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package, type and entry name of the identifier, so the
    // message points to the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
