/*
 * Binds the pin_fragment layout to a ConstraintLayout root and five children, among them the app's
 * own PinView and KeyboardView. inflate loads the layout and hands it to bind. bind looks the
 * children up in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.KeyboardView;
import com.mivetix.wallet.utils.views.PinView;
import com.xgo.wallet.R;

public final class PinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final PinView pin;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final TextView signOut;

  private PinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ImageView avatar, @NonNull PinView pin, @NonNull KeyboardView keyboard, @NonNull TextView signOut) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.pin = pin;
    this.keyboard = keyboard;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_fragment, parent, false);
    // Attaching happens here rather than inside the inflater call, so the root is always built
    // detached first. A null parent with attachToParent true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break jumps to the error path below,
    // with id holding the resource that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.pin;
      PinView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      // The cast waits until all five children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new PinFragmentBinding((ConstraintLayout) rootView, container, avatar, pin, keyboard, signOut);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
