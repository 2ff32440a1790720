/*
 * Binds one currency detail row. The inflate overloads inflate the currency_item_detail layout and
 * pass its root to bind, which finds the coin icon and the id, name and walletUsd texts and wraps
 * them with the root.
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

public final class CurrencyItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coinIcon;

  /**
   * A TextView bound from the layout id of the same name; it is not a numeric id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView walletUsd;

  public CurrencyItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coinIcon, @NonNull TextView id, @NonNull TextView name, @NonNull TextView walletUsd) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.id = id;
    this.name = name;
    this.walletUsd = walletUsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The root is added to it below just when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.currency_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemDetailBinding bind(@NonNull View rootView) {
    // Named viewId because the local TextView below takes the name id. It still tracks the lookup
    // in progress, so a break leaves it on the first missing view.
    int viewId;
    missingId: {
      viewId = R.id.coinIcon;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (coinIcon == null) {
        break missingId;
      }

      viewId = R.id.id;
      TextView id = ViewBindings.findChildViewById(rootView, viewId);
      if (id == null) {
        break missingId;
      }

      viewId = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, viewId);
      if (name == null) {
        break missingId;
      }

      viewId = R.id.walletUsd;
      TextView walletUsd = ViewBindings.findChildViewById(rootView, viewId);
      if (walletUsd == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CurrencyItemDetailBinding((ConstraintLayout) rootView, coinIcon, id, name, walletUsd);
    }
    // Converts the failing id to its resource name for the message. For example, when only the
    // last view is absent, the name ends in id/walletUsd.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
