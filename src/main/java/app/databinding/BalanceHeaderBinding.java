/*
 * Binds the balance_header_item layout's divider, BalanceProgressView and subtitle and title text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which checks the four
 * ids in the order divider, progress, subtitle, title and throws NullPointerException naming the
 * first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.BalanceProgressView;
import com.xgo.wallet.R;

public final class BalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as the app's BalanceProgressView; the generic lookup casts to that class, so a different
   * view class under the progress id fails with ClassCastException rather than producing a null.
   */
  @NonNull
  public final BalanceProgressView progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Public, so a binding can also be built directly from existing views without the id lookups in
   * bind.
   */
  public BalanceHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull BalanceProgressView progress, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_header_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress;
      BalanceProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new BalanceHeaderBinding((ConstraintLayout) rootView, divider, progress, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
