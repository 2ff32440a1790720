/*
 * Wraps the inflated devices_fragment layout in a typed object. inflate builds the view tree from
 * that resource, and bind finds its single required child, a RecyclerView, by id. The instance
 * keeps that list with the ConstraintLayout root. The constructor is private, so every instance
 * comes from bind.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class DevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devices;

  private DevicesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView devices) {
    this.rootView = rootView;
    this.devices = devices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the inflater has no container to
    // build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView below does the attaching, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id in it for the message below.
    missingId: {
      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new DevicesFragmentBinding((ConstraintLayout) rootView, devices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
