/*
 * Binds one wallet row of the currency picker. The inflate overloads inflate the
 * currency_picker_wallet_item layout and pass its root to bind, which finds the balance and
 * balanceUsd texts, the icon and the name, and wraps them with the root.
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

public final class CurrencyPickerWalletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceUsd;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  public CurrencyPickerWalletItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance, @NonNull TextView balanceUsd, @NonNull AppCompatImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceUsd = balanceUsd;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyPickerWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyPickerWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. attachToParent true adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.currency_picker_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyPickerWalletItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. With balanceUsd and name both absent, the exception
    // names balanceUsd, the earlier of the two.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceUsd;
      TextView balanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (balanceUsd == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CurrencyPickerWalletItemBinding((ConstraintLayout) rootView, balance, balanceUsd, icon, name);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
