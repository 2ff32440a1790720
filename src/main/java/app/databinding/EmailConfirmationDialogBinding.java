/*
 * Binds the email_confirmation_dialog layout, whose root is a LinearLayout. inflate produces the
 * tree and bind finds four required children in order. On the first ID that has no view, bind
 * throws an exception naming it rather than returning a binding with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class EmailConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton checkInbox;

  /**
   * Reachable only from bind, which passes views it has already checked to be non-null.
   */
  private EmailConfirmationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView message, @NonNull TextView email, @NonNull MaterialButton checkInbox) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.email = email;
    this.checkInbox = checkInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is title, message, email, then checkInbox. If both email and checkInbox
      // are absent, only email is reported, because the block exits at the first miss.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.checkInbox;
      MaterialButton checkInbox = ViewBindings.findChildViewById(rootView, id);
      if (checkInbox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new EmailConfirmationDialogBinding((LinearLayout) rootView, title, message, email, checkInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
