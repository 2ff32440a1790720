/*
 * Binds the state_item layout, a ConstraintLayout root with a text view, name, and an image view,
 * forbidden. The view tree is inflated detached and added to the parent only when asked. bind then
 * looks up both children and throws a NullPointerException naming the first id not found.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout state_item, written like Android's generated bindings. */
public final class StateItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView name;

  public final AppCompatImageView forbidden;

  public StateItemBinding(ConstraintLayout rootView, AppCompatTextView name, AppCompatImageView forbidden) {
    this.rootView = rootView;
    this.name = name;
    this.forbidden = forbidden;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout attributes on the root have no parent to build layout params from.
   */
  public static StateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the public constructor, which stores whatever views it is given, bind ensures both
   * fields come from inside rootView.
   */
  public static StateItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // forbidden is looked up only after name was found, so a layout missing both reports name.
      id = R.id.forbidden;
      AppCompatImageView forbidden = ViewBindings.findChildViewById(rootView, id);
      if (forbidden == null) {
        break missingId;
      }
      return new StateItemBinding((ConstraintLayout) rootView, name, forbidden);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
