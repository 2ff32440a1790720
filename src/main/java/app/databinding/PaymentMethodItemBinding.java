/*
 * Binds the ss_payment_method_item layout to typed fields: a ConstraintLayout row with an icon,
 * title, limits and amount text plus a placeholder view. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the layout and hands the root to bind. bind
 * resolves the six children by ID in declaration order and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout ss_payment_method_item. */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView limits;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers get only View
   * methods.
   */
  @NonNull
  public final View preloaderAmount;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final TextView title;

  public PaymentMethodItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView icon, @NonNull TextView limits, @NonNull View preloaderAmount, @NonNull TextView receiveAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.limits = limits;
    this.preloaderAmount = preloaderAmount;
    this.receiveAmount = receiveAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root gets no layout params from a parent and
   * is not attached anywhere; the caller places it in a hierarchy later.
   */
  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ss_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contentLayout, icon, limits, preloaderAmount, receiveAmount, title; because
    // contentLayout is checked first, a layout lacking both it and title reports only
    // contentLayout.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.limits;
      TextView limits = ViewBindings.findChildViewById(rootView, id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.preloaderAmount;
      View preloaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (preloaderAmount == null) {
        break missingId;
      }

      id = R.id.receiveAmount;
      TextView receiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element is one; a different root
      // type fails here with ClassCastException after all six children were found.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, contentLayout, icon, limits, preloaderAmount, receiveAmount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
