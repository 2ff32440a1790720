package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * One class serves two layouts. variant records which constructor ran and decides which root type
 * getRoot() casts to.
 */
public final class ProgressRowBinding implements ViewBinding {
  // 0 for the LinearLayout layout, 1 for the ConstraintLayout layout.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View text;

  @NonNull
  public final View image;

  @NonNull
  public final View progress;

  /**
   * Sets variant to 1, so getRoot() returns rootView as a ConstraintLayout.
   */
  public ProgressRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull ProgressBar progress) {
    variant = 1;
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast must match the constructor that ran. Any variant other than 0 is treated as
    // ConstraintLayout.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Sets variant to 0. The fields are typed View, so callers must cast each one according to the
   * variant.
   */
  public ProgressRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView text,
      @NonNull LinearLayout image, @NonNull AppCompatEditText progress) {
    variant = 0;
    this.rootView = rootView;
    this.text = text;
    this.image = image;
    this.progress = progress;
  }
}
