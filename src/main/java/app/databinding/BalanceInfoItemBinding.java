/*
 * Inflates a balance row layout and binds its five children: a balance text, a crypto balance
 * text, an icon, a name and a percent text. inflate builds the view tree, looks up each child by
 * id in a fixed order and hands the results to the constructor; the first missing child ends the
 * lookup with an exception naming it.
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

import com.xgo.wallet.R;

import androidx.viewbinding.ViewBindings;

public final class BalanceInfoItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cryptoBalance;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percentText;

  public BalanceInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView cryptoBalance, @NonNull AppCompatImageView icon, @NonNull TextView name,
      @NonNull TextView percentText) {
    this.rootView = rootView;
    this.balance = balance;
    this.cryptoBalance = cryptoBalance;
    this.icon = icon;
    this.name = name;
    this.percentText = percentText;
  }

  /**
   * attachToRoot is false, so parent only supplies layout parameters and may be null; the caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static BalanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.balance_info_item, parent, false);
    int id;
    // id is updated before each lookup, a null result breaks out of the block, and only a full set
    // of five views reaches the return.
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cryptoBalance;
      TextView cryptoBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cryptoBalance == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      return new BalanceInfoItemBinding((ConstraintLayout) rootView, balance, cryptoBalance, icon,
          name, percentText);
    }
    // Reached only after a break; id names the missing child and is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
