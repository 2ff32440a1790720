/*
 * Binds the kyc_operator_message_fragment layout, a LinearLayout root with a back image, message
 * text, resolve button and resolve progress bar. inflate either returns a detached tree or adds it
 * to the given parent, then bind checks that all four views exist and wraps them. The first absent
 * view, checked in declaration order, ends binding with a NullPointerException carrying its
 * resource name.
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

/** View binding for layout kyc_operator_message_fragment. */
public final class KycOperatorMessageFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the four public fields are all its
   * descendants, since bind only searches below it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView message;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resolve;

  @NonNull
  public final android.widget.ProgressBar resolveProgress;

  private KycOperatorMessageFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull androidx.appcompat.widget.AppCompatTextView message, @NonNull androidx.appcompat.widget.AppCompatButton resolve, @NonNull android.widget.ProgressBar resolveProgress) {
    this.rootView = rootView;
    this.back = back;
    this.message = message;
    this.resolve = resolve;
    this.resolveProgress = resolveProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycOperatorMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is unattached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycOperatorMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_operator_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycOperatorMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code,
    // with id still holding the value it was set to just before the failed search.
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message;
      androidx.appcompat.widget.AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.resolve;
      androidx.appcompat.widget.AppCompatButton resolve = ViewBindings.findChildViewById(rootView, id);
      if (resolve == null) {
        break missingId;
      }

      id = R.id.resolveProgress;
      android.widget.ProgressBar resolveProgress = ViewBindings.findChildViewById(rootView, id);
      if (resolveProgress == null) {
        break missingId;
      }

      return new KycOperatorMessageFragmentBinding((android.widget.LinearLayout) rootView, back, message, resolve, resolveProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
