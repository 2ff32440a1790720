/*
 * Binds the send_complete layout, a LinearLayout with an image, five text views and a close
 * Button, to typed fields. inflate builds the tree and passes its root to bind, which looks up
 * seven children in order and throws on the first missing one. The constructor is private, so
 * every instance comes from bind and holds views found under that one root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout send_complete. */
public final class SendCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView secured;

  @NonNull
  public final Button close;

  private SendCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView amount, @NonNull TextView address, @NonNull TextView fee, @NonNull TextView received, @NonNull TextView secured, @NonNull Button close) {
    this.rootView = rootView;
    this.icon = icon;
    this.amount = amount;
    this.address = address;
    this.fee = fee;
    this.received = received;
    this.secured = secured;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; when attachToParent is
   * true, parent must be non-null and receives it through addView.
   */
  @NonNull
  public static SendCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCompleteBinding bind(@NonNull View rootView) {
    int id;
    // With icon present and amount missing, id is R.id.amount at the break and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.secured;
      TextView secured = ViewBindings.findChildViewById(rootView, id);
      if (secured == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, so no field of the result is null.
      return new SendCompleteBinding((LinearLayout) rootView, icon, amount, address, fee, received, secured, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
