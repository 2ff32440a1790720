/*
 * Binds layout contact_support_fragment to a typed object holding its ConstraintLayout root and
 * one required MaterialButton. inflate builds the tree and hands it to bind. bind returns the
 * binding if the button is found by id and throws NullPointerException with the button's resource
 * name otherwise.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class ContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  private ContactSupportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can derive layout params, but it never attaches;
    // attachment happens just below when requested.
    View root = inflater.inflate(R.layout.contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id out, still set to the id that was not found.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new ContactSupportFragmentBinding((ConstraintLayout) rootView, button);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
