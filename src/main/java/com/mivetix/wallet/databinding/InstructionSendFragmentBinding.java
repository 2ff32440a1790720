/*
 * Wraps the inflated instruction_send_fragment layout in a typed object holding a back ImageView,
 * a howToRecyclerView and the LinearLayout root. Both inflate overloads end in bind, which finds
 * the two children by id and throws when one is absent.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class InstructionSendFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView howToRecyclerView;

  private InstructionSendFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RecyclerView howToRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.howToRecyclerView = howToRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionSendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.instruction_send_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionSendFragmentBinding bind(@NonNull View rootView) {
    int id;
    // back is checked before howToRecyclerView; id keeps whichever lookup failed so the message
    // can name it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.howToRecyclerView;
      RecyclerView howToRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (howToRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root class throws ClassCastException.
      return new InstructionSendFragmentBinding((LinearLayout) rootView, back, howToRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
