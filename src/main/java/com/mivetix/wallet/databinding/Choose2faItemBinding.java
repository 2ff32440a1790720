/*
 * Binds layout choose_2fa_item, which has a ConstraintLayout root, to typed fields for two
 * TextViews, a MaterialButton and a ProgressBar. inflate creates the view tree and delegates to
 * bind. bind checks the four children by id in a fixed order and throws NullPointerException
 * naming the first one it cannot find.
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

public final class Choose2faItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialButton disable;

  @NonNull
  public final ProgressBar progress;

  /**
   * The constructor is private, so every instance comes from bind with all four views present.
   */
  private Choose2faItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull TextView status, @NonNull MaterialButton disable, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.disable = disable;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Choose2faItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Choose2faItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.choose_2fa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Choose2faItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is name, status, disable, progress. For example, if the first three are found and
    // progress is not, id is R.id.progress when the block is left, so the message names progress.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.disable;
      MaterialButton disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Choose2faItemBinding((ConstraintLayout) rootView, name, status, disable, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
