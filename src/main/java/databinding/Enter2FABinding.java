/*
 * Inflates layout enter_2fa and binds its four required views into final fields beside the
 * LinearLayout root. The views are checked in the order progress, resend, hint, timer. Every entry
 * path ends in bind, so a layout lacking any of them cannot produce a half-filled binding.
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

/** View binding for layout enter_2fa: the code-entry screen of two-factor sign-in (resend link, hint, countdown timer, progress). */
public final class Enter2FABinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView resend;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.TextView timer;

  private Enter2FABinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar progress, @NonNull android.widget.TextView resend, @NonNull android.widget.TextView hint, @NonNull android.widget.TextView timer) {
    this.rootView = rootView;
    this.progress = progress;
    this.resend = resend;
    this.hint = hint;
    this.timer = timer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Enter2FABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Enter2FABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView, so the returned binding wraps the
    // same root either way, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.enter_2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Enter2FABinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block
    // with id still pointing at that view. For example, if resend and timer are both absent, the
    // search stops at resend and only resend is reported.
    missingId: {
      id = R.id.progress;
      android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resend;
      android.widget.TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.hint;
      android.widget.TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.timer;
      android.widget.TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's outer element is not a
      // LinearLayout.
      return new Enter2FABinding((android.widget.LinearLayout) rootView, progress, resend, hint, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
