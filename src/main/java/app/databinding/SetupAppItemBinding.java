/*
 * Holds typed references to the views of the setup_2fa_app_item layout, with a ConstraintLayout
 * root. The inflate overloads build the view tree from the layout and pass it to bind, and bind
 * can also be called on a tree that already exists. bind resolves each child by id and either
 * builds the holder or throws if a child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import com.xgo.wallet.R;

public final class SetupAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton open;

  public SetupAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView name, @NonNull AppCompatButton open) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.name = name;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // root. The add happens separately below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.setup_2fa_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupAppItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the first child not
    // found. Lookups run in field order, so with both name and open absent the error names name.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      return new SetupAppItemBinding((ConstraintLayout) rootView, iconImage, name, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
