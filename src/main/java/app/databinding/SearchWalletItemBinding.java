/*
 * Binds the search_wallet_item layout, a ConstraintLayout row with an icon and five text views, to
 * typed fields. inflate either returns the row detached or adds it to the given parent, then
 * passes it to bind, which looks up the six children by ID in order. A missing child stops bind
 * with a NullPointerException naming that ID; otherwise the public constructor stores all six with
 * the root cast to ConstraintLayout.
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

public final class SearchWalletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final TextView changePercent;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView usdVolume;

  @NonNull
  public final TextView volume;

  /**
   * Public, so a caller already holding the views can build the binding without bind; in that case
   * nothing here checks that the views belong to one tree.
   */
  public SearchWalletItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changeAmount, @NonNull TextView changePercent, @NonNull AppCompatImageView icon, @NonNull TextView name, @NonNull TextView usdVolume, @NonNull TextView volume) {
    this.rootView = rootView;
    this.changeAmount = changeAmount;
    this.changePercent = changePercent;
    this.icon = icon;
    this.name = name;
    this.usdVolume = usdVolume;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: null parent and no attachment.
   */
  @NonNull
  public static SearchWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWalletItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is changeAmount, changePercent, icon, name, usdVolume, volume; with changePercent and
    // volume both absent, the error names changePercent because it is checked first.
    missingId: {
      id = R.id.changeAmount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.changePercent;
      TextView changePercent = ViewBindings.findChildViewById(rootView, id);
      if (changePercent == null) {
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

      id = R.id.usdVolume;
      TextView usdVolume = ViewBindings.findChildViewById(rootView, id);
      if (usdVolume == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      return new SearchWalletItemBinding((ConstraintLayout) rootView, changeAmount, changePercent, icon, name, usdVolume, volume);
    }
    // getResourceName gives the readable resource name of id, so the message shows which layout
    // view is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
