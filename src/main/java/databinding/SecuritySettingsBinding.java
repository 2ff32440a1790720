/*
 * Wraps the security_settings layout, a LinearLayout root holding two required views,
 * statusOffView and statusOnView, kept as plain View. Callers inflate through either overload or
 * pass an existing root to bind, which resolves both ids in that order and throws
 * NullPointerException naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout security_settings: the two-factor status rows (off / on) of the security settings. */
public final class SecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as View, so whatever widget the layout uses under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final android.view.View statusOffView;

  @NonNull
  public final android.view.View statusOnView;

  private SecuritySettingsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View statusOffView, @NonNull android.view.View statusOnView) {
    this.rootView = rootView;
    this.statusOffView = statusOffView;
    this.statusOnView = statusOnView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params;
    // attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusOffView;
      android.view.View statusOffView = ViewBindings.findChildViewById(rootView, id);
      if (statusOffView == null) {
        break missingId;
      }

      id = R.id.statusOnView;
      android.view.View statusOnView = ViewBindings.findChildViewById(rootView, id);
      if (statusOnView == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the root itself to be a LinearLayout, or it throws
      // ClassCastException.
      return new SecuritySettingsBinding((android.widget.LinearLayout) rootView, statusOffView, statusOnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
