/*
 * Binds the payment_provider_item layout, a FrameLayout holding a background container, an icon
 * and a name text, to typed fields. inflate builds the tree, attaching it to the parent only on
 * request, and passes the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout payment_provider_item. */
public final class ProviderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  public ProviderItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat bg, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayoutCompat bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The field icon is read from the ID iconProvider, not icon, so the layout's view must carry
      // this ID.
      id = R.id.iconProvider;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Likewise, the name field is filled from the ID paymentProviderName.
      id = R.id.paymentProviderName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Built only once bg, icon and name are all non-null; the root cast requires a FrameLayout
      // at the top of the layout.
      return new ProviderItemBinding((FrameLayout) rootView, bg, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
