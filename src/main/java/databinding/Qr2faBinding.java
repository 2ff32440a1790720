/*
 * Inflates or wraps the qr_2fa layout and exposes its root LinearLayout plus three required
 * children: a FrameLayout, an ImageView and a MaterialButton. Both inflate overloads end in bind,
 * which looks the children up by id in a fixed order and either builds the binding or throws,
 * naming the first absent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Qr2faBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qr;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final MaterialButton okay;

  private Qr2faBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout qr, @NonNull ImageView qrImage, @NonNull MaterialButton okay) {
    this.rootView = rootView;
    this.qr = qr;
    this.qrImage = qrImage;
    this.okay = okay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qr2faBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qr2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params;
    // attaching happens separately below, so with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.qr_2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qr2faBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the message below names it; for example, a missing okay button reports the resource name of
    // R.id.okay.
    missingId: {
      id = R.id.qr;
      FrameLayout qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.okay;
      MaterialButton okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new Qr2faBinding((LinearLayout) rootView, qr, qrImage, okay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
