/*
 * Binds layout device_list_item, which has a ConstraintLayout root, to typed fields for six
 * children: an AppCompatImageView, three TextViews and two ProgressBars. inflate builds the tree
 * and hands it to bind. bind resolves the children by id in declaration order and either returns a
 * binding with all six or throws NullPointerException naming the first missing one.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView disable;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView terminateOther;

  @NonNull
  public final ProgressBar terminateOtherProgress;

  /**
   * The constructor is public, so callers can assemble a binding from views they already hold,
   * without bind's lookups.
   */
  public DeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView disable, @NonNull TextView info, @NonNull TextView name, @NonNull ProgressBar progress, @NonNull TextView terminateOther, @NonNull ProgressBar terminateOtherProgress) {
    this.rootView = rootView;
    this.disable = disable;
    this.info = info;
    this.name = name;
    this.progress = progress;
    this.terminateOther = terminateOther;
    this.terminateOtherProgress = terminateOtherProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is device_list_item, whose name differs from the class name. The parent is used
    // only for layout params; attaching is done below.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is disable, info, name, progress, terminateOther, terminateOtherProgress. For
    // example, if the first four are found and terminateOther is not, id is R.id.terminateOther at
    // the break, the exception names it, and terminateOtherProgress is never looked up.
    missingId: {
      id = R.id.disable;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this id fails with ClassCastException instead.
      AppCompatImageView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.terminateOther;
      TextView terminateOther = ViewBindings.findChildViewById(rootView, id);
      if (terminateOther == null) {
        break missingId;
      }

      id = R.id.terminateOtherProgress;
      ProgressBar terminateOtherProgress = ViewBindings.findChildViewById(rootView, id);
      if (terminateOtherProgress == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new DeviceItemBinding((ConstraintLayout) rootView, disable, info, name, progress, terminateOther, terminateOtherProgress);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
