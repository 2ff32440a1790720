/*
 * Wraps the fragment_copy_value layout, a FrameLayout root holding one required TextView. Both
 * inflate overloads inflate the layout and hand its root to bind, which finds the text view by ID
 * and fails fast if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class FragmentCopyValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueText;

  private FragmentCopyValueBinding(@NonNull FrameLayout rootView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then attaches with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_copy_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyValueBinding bind(@NonNull View rootView) {
    int id = R.id.valueText;
    TextView valueText = ViewBindings.findChildViewById(rootView, id);
    if (valueText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName gives the package:id/valueText form, so the message names the view rather
      // than a bare integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentCopyValueBinding((FrameLayout) rootView, valueText);
  }
}
