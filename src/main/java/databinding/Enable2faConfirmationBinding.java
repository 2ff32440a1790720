/*
 * Inflates layout enable_2fa_confirmation and binds its single okay button, and getRoot returns
 * the LinearLayout root. Both inflate overloads end in bind, which fails at once if the button is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Enable2faConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okay;

  private Enable2faConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton okay) {
    this.rootView = rootView;
    this.okay = okay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Enable2faConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Enable2faConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enable_2fa_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Enable2faConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okay;
      MaterialButton okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new Enable2faConfirmationBinding((LinearLayout) rootView, okay);
    }
    // Reached only when the lookup failed. id still holds the id just tried, so the message names
    // the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
