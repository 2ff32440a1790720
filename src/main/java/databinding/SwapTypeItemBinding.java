/*
 * Binds the swap_type_item layout: a LinearLayout root holding an icon ImageView, title,
 * description, secondaryDescription and helper texts, and a warning view typed only as View.
 * inflate creates the root, and bind resolves the six ids in declaration order. bind either
 * returns a binding with all of them or throws NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout swap_type_item. */
public final class SwapTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView secondaryDescription;

  @NonNull
  public final TextView helper;

  /**
   * Typed as View, so any widget under this id binds without a cast failure.
   */
  @NonNull
  public final View warning;

  private SwapTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView secondaryDescription, @NonNull TextView helper, @NonNull View warning) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.secondaryDescription = secondaryDescription;
    this.helper = helper;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent lends layout params, and attachToParent true adds the
    // root by hand, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.swap_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still naming it; if only helper were
    // absent, icon through secondaryDescription are found first and the message names R.id.helper.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.secondaryDescription;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.warning;
      View warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root view is a LinearLayout.
      return new SwapTypeItemBinding((LinearLayout) rootView, icon, title, description, secondaryDescription, helper, warning);
    }
    // The numeric id becomes its resource name here, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
