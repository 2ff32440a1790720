/*
 * Binds the email_2fa_verification layout to typed fields. The static inflate overloads build the
 * view tree and pass its root to bind, which looks up seven required children in a fixed order. It
 * then builds a binding whose fields are all final. A missing child stops binding with an
 * exception that names it, so every public field is non-null once an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Email2faVerificationBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final ProgressBar topButtonProgress;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private Email2faVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ProgressBar imageProgress, @NonNull TextView title, @NonNull TextView message, @NonNull TextView email, @NonNull MaterialButton topButton, @NonNull ProgressBar topButtonProgress) {
    this.rootView = rootView;
    this.image = image;
    this.imageProgress = imageProgress;
    this.title = title;
    this.message = message;
    this.email = email;
    this.topButton = topButton;
    this.topButtonProgress = topButtonProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater cannot build layout parameters for the
   * root.
   */
  @NonNull
  public static Email2faVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Email2faVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, root stays the inflated view and is never replaced by parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.email_2fa_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Email2faVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each search, so a miss leaves it naming the absent view. If image and
      // imageProgress exist but title does not, the exception names title.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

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

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.topButtonProgress;
      ProgressBar topButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (topButtonProgress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Email2faVerificationBinding((ConstraintLayout) rootView, image, imageProgress, title, message, email, topButton, topButtonProgress);
    }
    // Uses the resource name rather than the raw integer, so the message points to a specific
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
