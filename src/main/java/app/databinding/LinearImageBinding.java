package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import w2.a_2;

/**
 * Pairs a LinearLayout root with one image view; b() returns the root.
 */
public final class LinearImageBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public LinearImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
