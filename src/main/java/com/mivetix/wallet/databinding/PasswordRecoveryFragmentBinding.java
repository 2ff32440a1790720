/*
 * Binds the password_recovery_fragment layout under a ConstraintLayout root: a back image, a hint
 * text, the email field with its emailTextInput layout, the send button and its sendProgress bar.
 * inflate builds the tree, and bind finds the six views in that order, throwing a
 * NullPointerException with the resource name of the first missing one.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

public final class PasswordRecoveryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint;

  /**
   * email and emailTextInput are looked up independently by id, so bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final ProgressBar sendProgress;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private PasswordRecoveryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView hint, @NonNull TextInputEditText email, @NonNull TextInputLayout emailTextInput, @NonNull MaterialButton send, @NonNull ProgressBar sendProgress) {
    this.rootView = rootView;
    this.back = back;
    this.hint = hint;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.send = send;
    this.sendProgress = sendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; when
    // attachToParent is true, the root is added to parent afterwards, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.password_recovery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoveryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it at the failed id. Example: if
    // sendProgress is absent, five lookups succeed, the sixth returns null, and the exception
    // message ends in id/sendProgress.
    missingId: {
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

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendProgress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      return new PasswordRecoveryFragmentBinding((ConstraintLayout) rootView, back, hint, email, emailTextInput, send, sendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
