/*
 * Inflates or wraps the kyc_confirmation layout and returns a holder for its root and its button.
 * Both inflate overloads end in bind. bind looks up the button, image, message and title views in
 * that order and throws on the first one that is absent, so a successful bind means all four exist
 * beneath the root.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

/** View binding for layout kyc_confirmation, written like Android's generated bindings. */
public final class KycConfirmationBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final MaterialButton button;

  /**
   * Stores the given views as they are, so a caller using this public constructor directly skips
   * the presence checks that bind performs.
   */
  public KycConfirmationBinding(ConstraintLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KycConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent, which is what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.kyc_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycConfirmationBinding bind(View rootView) {
    int id;
    // Each step records id before its lookup, so breaking out leaves id naming the view that was
    // not found; for example, a layout without title reaches the throw with id set to R.id.title.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.message;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      return new KycConfirmationBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
