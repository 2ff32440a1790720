/*
 * Binds one country list row. inflate inflates the country_item layout and passes its root to
 * bind, which finds the flag image and the name and phone-code texts and wraps them with the root.
 */
package app.databinding;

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

/** Binding of country_item: one row of the country list (flag, name, phone code). */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneCode;

  /**
   * Private, so bind is the only way to build one, and every field is a view found under the root.
   */
  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView name, @NonNull TextView phoneCode) {
    this.rootView = rootView;
    this.flag = flag;
    this.name = name;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The row is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // The nested checks leave id on the lookup that failed, so the exception names the first
    // missing view in the order flag, name, phoneCode.
    int id = R.id.flag;
    ImageView flag = ViewBindings.findChildViewById(rootView, id);
    if (flag != null) {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name != null) {
        id = R.id.phoneCode;
        TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
        if (phoneCode != null) {
          // The root must be a LinearLayout, or this cast throws ClassCastException.
          return new CountryItemBinding((LinearLayout) rootView, flag, name, phoneCode);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
