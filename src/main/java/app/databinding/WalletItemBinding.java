/*
 * Gives typed access to the four child views of a list row whose root is a LinearLayout: two
 * images and two texts. inflate builds the row from the layout and hands it to bind, which looks
 * up each view by id and builds the holder. The constructor only stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class WalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TextView code;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  public WalletItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView checkbox, @NonNull TextView code, @NonNull AppCompatImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.code = code;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then adds the
    // view by hand. This keeps root pointing at the row rather than at the parent, and bind needs
    // the row.
    View root = inflater.inflate(R.layout.wallet_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first id whose view is absent, and id still holds that id. For
    // example, a row lacking R.id.code fails on code before icon and name are looked up, and the
    // exception names code.
    missingId: {
      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      // The cast needs the bound layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WalletItemBinding((LinearLayout) rootView, checkbox, code, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
