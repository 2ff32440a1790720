/*
 * Binds a currency row that also carries a ProgressBar. The inflate overloads inflate the
 * currency_item_progress layout and pass its root to bind, which finds the coin icon, the code and
 * name texts and the progress bar, and wraps them with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout currency_item_progress. */
public final class CurrencyItemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final TextView displayCode;

  @NonNull
  public final TextView displayName;

  /**
   * Required like the other views, so a layout without the progress bar cannot be bound with this
   * class.
   */
  @NonNull
  public final ProgressBar progress;

  public CurrencyItemProgressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coinIcon, @NonNull TextView displayCode, @NonNull TextView displayName, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.displayCode = displayCode;
    this.displayName = displayName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives LayoutParams that fit parent
    // either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.currency_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order coinIcon, displayCode, displayName, progress, and id is set before
    // each. When several views are absent, the earliest one is named.
    missingId: {
      id = R.id.coinIcon;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.displayCode;
      TextView displayCode = ViewBindings.findChildViewById(rootView, id);
      if (displayCode == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new CurrencyItemProgressBinding((ConstraintLayout) rootView, coinIcon, displayCode, displayName, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
