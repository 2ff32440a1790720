/*
 * Binds the address, paymentId and paymentIdTitle text views and the checkbox image of the
 * address_item layout to public final fields under a ConstraintLayout root. inflate feeds bind,
 * which resolves each id in turn and throws NullPointerException with the resource name of the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView paymentId;

  @NonNull
  public final AppCompatTextView paymentIdTitle;

  public AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView address, @NonNull AppCompatImageView checkbox, @NonNull AppCompatTextView paymentId, @NonNull AppCompatTextView paymentIdTitle) {
    this.rootView = rootView;
    this.address = address;
    this.checkbox = checkbox;
    this.paymentId = paymentId;
    this.paymentIdTitle = paymentIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below with addView, so root is always the
    // layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.paymentId;
      AppCompatTextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentIdTitle;
      AppCompatTextView paymentIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdTitle == null) {
        break missingId;
      }

      return new AddressItemBinding((ConstraintLayout) rootView, address, checkbox, paymentId, paymentIdTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null; with
    // address and checkbox found but paymentId missing, the message names paymentId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
