/*
 * Binds the two-factor settings list screen under a ConstraintLayout root: a back image, a
 * RecyclerView, an add button and a progress bar. The inflate overloads end in bind, which looks
 * up the four children in order and throws on the first one absent. A returned binding therefore
 * always holds all four views. Nothing here configures the list, so it has no adapter or layout
 * manager until the caller sets them.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Settings2faFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Only the RecyclerView instance is kept here, so the owning screen must attach an adapter and a
   * layout manager before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final ProgressBar addProgress;

  private Settings2faFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull RecyclerView recyclerView, @NonNull MaterialButton add, @NonNull ProgressBar addProgress) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.add = add;
    this.addProgress = addProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Settings2faFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Settings2faFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads reach this line. The one-argument form passes a null parent and no
    // attachment.
    View root = inflater.inflate(R.layout.settings_2fa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Settings2faFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is back, recyclerView, add, addProgress. If add is missing, the break leaves id at
      // R.id.add, so addProgress is not searched and the message names add.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addProgress;
      ProgressBar addProgress = ViewBindings.findChildViewById(rootView, id);
      if (addProgress == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws after all four children
      // have been found.
      return new Settings2faFragmentBinding((ConstraintLayout) rootView, back, recyclerView, add, addProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
