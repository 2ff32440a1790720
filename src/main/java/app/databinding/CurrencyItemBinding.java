/*
 * Binds one currency row. The inflate overloads inflate the currency_item layout and pass its root
 * to bind, which finds the icon, code and name views and wraps them with the root.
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

/** View binding of layout currency_item. */
public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id coinIcon. The field names here differ from the layout ids: codeView comes
   * from displayCode and nameView from displayName.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView nameView;

  public CurrencyItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView codeView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.icon = icon;
    this.codeView = codeView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the root is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams. attachToParent true then adds the root, and that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, checked in
    // the order coinIcon, displayCode, displayName.
    missingId: {
      id = R.id.coinIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.displayCode;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CurrencyItemBinding((ConstraintLayout) rootView, icon, codeView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
