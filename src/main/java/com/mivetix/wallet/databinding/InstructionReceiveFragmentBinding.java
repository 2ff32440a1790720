/*
 * Wraps the inflated instruction_receive_fragment layout in a typed object with a LinearLayout
 * root and six required children: a back ImageView, a title TextView, a TabLayout, a RecyclerView
 * and two Buttons. inflate builds the tree and passes its root to bind, which finds the children
 * by id and throws at the first absent one. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.xgo.wallet.R;

public final class InstructionReceiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Held as found; bind adds no tabs and sets no listeners.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView howToRecyclerView;

  /**
   * copyAll and share are plain Buttons, not MaterialButtons as in some other bindings here.
   */
  @NonNull
  public final Button copyAll;

  @NonNull
  public final Button share;

  private InstructionReceiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TabLayout tabLayout, @NonNull RecyclerView howToRecyclerView, @NonNull Button copyAll, @NonNull Button share) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tabLayout = tabLayout;
    this.howToRecyclerView = howToRecyclerView;
    this.copyAll = copyAll;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so addView below is the only attach step; it requires a non-null parent.
    View root = inflater.inflate(R.layout.instruction_receive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static InstructionReceiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, not id names. If title and share are both missing, the break
    // comes at title and the exception names title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.howToRecyclerView;
      RecyclerView howToRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (howToRecyclerView == null) {
        break missingId;
      }

      id = R.id.copyAll;
      Button copyAll = ViewBindings.findChildViewById(rootView, id);
      if (copyAll == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new InstructionReceiveFragmentBinding((LinearLayout) rootView, back, title, tabLayout, howToRecyclerView, copyAll, share);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
