/*
 * Wraps the inflated disclaimer_fragment layout in a typed object holding two TextViews, a
 * MaterialButton and the ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which finds each child by id and throws if any is absent. The constructor is private, so
 * bind is the only way to get an instance.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class DisclaimerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerContent2;

  @NonNull
  public final TextView disclaimerContent3;

  @NonNull
  public final MaterialButton disclaimerFinishButton;

  private DisclaimerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimerContent2, @NonNull TextView disclaimerContent3, @NonNull MaterialButton disclaimerFinishButton) {
    this.rootView = rootView;
    this.disclaimerContent2 = disclaimerContent2;
    this.disclaimerContent3 = disclaimerContent3;
    this.disclaimerFinishButton = disclaimerFinishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive the root's layout params
    // from it. Attaching is done only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If disclaimerContent2 is found but disclaimerContent3 is
    // not, id still holds R.id.disclaimerContent3 at the break, the button is never searched, and
    // the exception names disclaimerContent3.
    missingId: {
      id = R.id.disclaimerContent2;
      TextView disclaimerContent2 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent2 == null) {
        break missingId;
      }

      id = R.id.disclaimerContent3;
      TextView disclaimerContent3 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent3 == null) {
        break missingId;
      }

      id = R.id.disclaimerFinishButton;
      MaterialButton disclaimerFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerFinishButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DisclaimerFragmentBinding((ConstraintLayout) rootView, disclaimerContent2, disclaimerContent3, disclaimerFinishButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
