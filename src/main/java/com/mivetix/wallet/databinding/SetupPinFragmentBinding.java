/*
 * Binds the PIN setup screen: a back image, two title texts, a hint, a PinView and a KeyboardView
 * under a ConstraintLayout root. Unlike its sibling bindings, the class extends SetupPinBinder,
 * and the constructor hands that base class the PinView before storing any field of its own. The
 * inflate overloads end in bind, which resolves all six children in field order and throws on the
 * first one missing, so construction happens only when every view exists.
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
import com.mivetix.wallet.utils.views.KeyboardView;
import com.mivetix.wallet.utils.views.PinView;
import com.xgo.wallet.R;

public final class SetupPinFragmentBinding extends app.databinding.SetupPinBinder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * title and titleCompact are both required, so a layout variant without either one fails bind.
   */
  @NonNull
  public final TextView titleCompact;

  @NonNull
  public final TextView hint;

  @NonNull
  public final PinView pin;

  /**
   * KeyboardView is a custom view from the app's views package, bound only by reference here, and
   * nothing in this class links it to pin.
   */
  @NonNull
  public final KeyboardView keyboard;

  private SetupPinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView titleCompact, @NonNull TextView hint, @NonNull PinView pin, @NonNull KeyboardView keyboard) {
    // Java requires super(...) to come first, so the base class receives pin before this.pin is
    // assigned. Both hold the same PinView object.
    super(pin);
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleCompact = titleCompact;
    this.hint = hint;
    this.pin = pin;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false. The parent, when present, only shapes the
    // root's layout params unless addView follows.
    View root = inflater.inflate(R.layout.setup_pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, title, titleCompact, hint, pin, keyboard. If the layout lacked
    // titleCompact, the first two would be found, the third would break, and the exception would
    // name titleCompact.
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

      id = R.id.titleCompact;
      TextView titleCompact = ViewBindings.findChildViewById(rootView, id);
      if (titleCompact == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      // title, titleCompact and hint are all TextViews, so the argument order here must follow the
      // constructor exactly.
      return new SetupPinFragmentBinding((ConstraintLayout) rootView, back, title, titleCompact, hint, pin, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
