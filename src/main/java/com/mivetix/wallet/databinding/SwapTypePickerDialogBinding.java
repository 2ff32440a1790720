/*
 * Binds swap_type_picker_dialog, a LinearLayout root with a TextView title and a RecyclerView.
 * inflate produces the detached view tree and passes it to bind. bind checks title and then
 * recyclerView, and builds the binding only when both exist. The private constructor prevents
 * other callers from pairing unrelated views.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout swap_type_picker_dialog. */
public final class SwapTypePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private SwapTypePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent throws a NullPointerException at addView,
    // so that combination requires a parent.
    View root = inflater.inflate(R.layout.swap_type_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapTypePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if recyclerView is absent, id holds R.id.recyclerView when the block breaks,
    // and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children resolve, so a root of another type fails with a
      // ClassCastException instead of the missing-view message.
      return new SwapTypePickerDialogBinding((LinearLayout) rootView, title, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
