/*
 * Binds the receive_kyc_validation layout, a ConstraintLayout with a MaterialButton, a ProgressBar
 * and a title text, to typed fields written with fully qualified type names. inflate builds the
 * tree and passes the root to bind. bind finds the three children in order, stops at the first
 * missing one and throws with its resource name; otherwise it constructs the binding with the root
 * cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout receive_kyc_validation. */
public final class ReceiveKycValidationBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final android.widget.ProgressBar buttonProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  public ReceiveKycValidationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton button, @NonNull android.widget.ProgressBar buttonProgress, @NonNull androidx.appcompat.widget.AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonProgress = buttonProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveKycValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root bind expects, then adds it to parent
   * only when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ReceiveKycValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_kyc_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveKycValidationBinding bind(@NonNull View rootView) {
    int id;
    // If button is absent, the other two lookups never run and the message names button, even if
    // they are missing too.
    missingId: {
      id = R.id.button;
      com.google.android.material.button.MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonProgress;
      android.widget.ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.title;
      androidx.appcompat.widget.AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor is public, so code may also build this binding directly from views it
      // found itself, without these checks.
      return new ReceiveKycValidationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, button, buttonProgress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
