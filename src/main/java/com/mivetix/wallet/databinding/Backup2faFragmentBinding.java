/*
 * Binds layout backup_2fa_fragment, which has a ConstraintLayout root, to typed fields for its
 * five required children. inflate creates the tree and passes it to bind. bind looks the children
 * up in a fixed order. It either returns a binding holding all five or throws NullPointerException
 * naming the first id it could not find.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.xgo.wallet.R;

public final class Backup2faFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialButton confirm;

  /**
   * The constructor is private, so an instance can only come from bind, after every view has been
   * found.
   */
  private Backup2faFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint, @NonNull TextView code, @NonNull ImageView copy, @NonNull MaterialCheckBox checkbox, @NonNull MaterialButton confirm) {
    this.rootView = rootView;
    this.hint = hint;
    this.code = code;
    this.copy = copy;
    this.checkbox = checkbox;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Backup2faFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Backup2faFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; the tree is attached manually just below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.backup_2fa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Backup2faFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hint, code, copy, checkbox, confirm. For example, if hint and code
    // are found but copy is not, id is R.id.copy at the break, so the exception names copy, and
    // the later lookups never run.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new Backup2faFragmentBinding((ConstraintLayout) rootView, hint, code, copy, checkbox, confirm);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
