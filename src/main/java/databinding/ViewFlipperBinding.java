/*
 * Binds the view_flipper layout, a FrameLayout root holding one required ViewFlipper. Both inflate
 * overloads pass the new root to bind, which finds the flipper by id and throws
 * NullPointerException naming it when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout view_flipper. */
public final class ViewFlipperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  private ViewFlipperBinding(@NonNull FrameLayout rootView, @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean the flipper id is missing, and id already holds
    // it for the message.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewFlipperBinding((FrameLayout) rootView, flipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
