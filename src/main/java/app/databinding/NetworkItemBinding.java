/*
 * Binds the network_item layout, a ConstraintLayout with two image views, checkbox and
 * networkLink, and five text views: network, networkDescription, confirmations, networkPopular and
 * networkUnavailable. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the seven child views by ID and either builds the binding or throws a NullPointerException
 * naming the first missing view.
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

public final class NetworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView confirmations;

  @NonNull
  public final AppCompatTextView network;

  @NonNull
  public final AppCompatTextView networkDescription;

  @NonNull
  public final AppCompatImageView networkLink;

  @NonNull
  public final AppCompatTextView networkPopular;

  @NonNull
  public final AppCompatTextView networkUnavailable;

  /**
   * Public, so a caller holding the views can skip bind's lookups. The five AppCompatTextView
   * parameters share a type, so a reordered call still compiles and binds the wrong text view.
   */
  public NetworkItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkbox, @NonNull AppCompatTextView confirmations, @NonNull AppCompatTextView network, @NonNull AppCompatTextView networkDescription, @NonNull AppCompatImageView networkLink, @NonNull AppCompatTextView networkPopular, @NonNull AppCompatTextView networkUnavailable) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirmations = confirmations;
    this.network = network;
    this.networkDescription = networkDescription;
    this.networkLink = networkLink;
    this.networkPopular = networkPopular;
    this.networkUnavailable = networkUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. Attachment happens only through addView when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the absent view. If networkLink
    // is missing, id equals R.id.networkLink and the last two lookups do not run.
    missingId: {
      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmations;
      AppCompatTextView confirmations = ViewBindings.findChildViewById(rootView, id);
      if (confirmations == null) {
        break missingId;
      }

      id = R.id.network;
      AppCompatTextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.networkDescription;
      AppCompatTextView networkDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkDescription == null) {
        break missingId;
      }

      id = R.id.networkLink;
      AppCompatImageView networkLink = ViewBindings.findChildViewById(rootView, id);
      if (networkLink == null) {
        break missingId;
      }

      id = R.id.networkPopular;
      AppCompatTextView networkPopular = ViewBindings.findChildViewById(rootView, id);
      if (networkPopular == null) {
        break missingId;
      }

      id = R.id.networkUnavailable;
      AppCompatTextView networkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NetworkItemBinding((ConstraintLayout) rootView, checkbox, confirmations, network, networkDescription, networkLink, networkPopular, networkUnavailable);
    }
    // getResourceName turns the integer ID into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
