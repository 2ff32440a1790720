/*
 * Binds the migration_fragment layout: inflate builds the tree, and bind fetches the confirm
 * button, the signOut text and the confirmProgress bar by id before wrapping them with the
 * ConstraintLayout root. Lookups run in that order and stop at the first missing view, which
 * becomes a NullPointerException naming it.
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
import com.xgo.wallet.R;

public final class MigrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ProgressBar confirmProgress;

  /**
   * Private, so bind is the only way to build one, and every field has passed its null check
   * first.
   */
  private MigrationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirm, @NonNull TextView signOut, @NonNull ProgressBar confirmProgress) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.signOut = signOut;
    this.confirmProgress = confirmProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root, not parent; attaching is
    // done by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.migration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed;
    // for a layout missing signOut, the message ends in id/signOut.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.confirmProgress;
      ProgressBar confirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgress == null) {
        break missingId;
      }

      return new MigrationFragmentBinding((ConstraintLayout) rootView, confirm, signOut, confirmProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
