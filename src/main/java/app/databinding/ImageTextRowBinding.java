/*
 * Holds an icon and a text label in a LinearLayout row, set once by the constructor with no lookup
 * or inflation here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Returns the LinearLayout root widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
