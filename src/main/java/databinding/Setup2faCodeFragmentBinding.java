/*
 * Binds the setup_2fa_code_fragment layout to a ConstraintLayout root and eight required children:
 * back, copy and qr images, hint, code and orActivateWith texts, a RecyclerView and a next
 * MaterialButton. Both inflate overloads end in bind, which looks the ids up in that fixed order
 * and returns after a complete pass; otherwise it throws NullPointerException naming the earliest
 * missing view. The fields are final and set only by the private constructor, so a binding never
 * holds a partly resolved screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Setup2faCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView orActivateWith;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton next;

  private Setup2faCodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView hint, @NonNull TextView code, @NonNull ImageView copy, @NonNull ImageView qr, @NonNull TextView orActivateWith, @NonNull RecyclerView recyclerView, @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.back = back;
    this.hint = hint;
    this.code = code;
    this.copy = copy;
    this.qr = qr;
    this.orActivateWith = orActivateWith;
    this.recyclerView = recyclerView;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Setup2faCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Setup2faCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, but attaching is left to the next
    // step; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.setup_2fa_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Setup2faCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor call with id left on the view just sought;
    // for example, if the code TextView is absent, back and hint are found, id stays R.id.code and
    // the message names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.orActivateWith;
      TextView orActivateWith = ViewBindings.findChildViewById(rootView, id);
      if (orActivateWith == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new Setup2faCodeFragmentBinding((ConstraintLayout) rootView, back, hint, code, copy, qr, orActivateWith, recyclerView, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
