package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import w2.a_2;

public final class DualLinearBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Both arguments are LinearLayout, so a reversed order still compiles.
   */
  public DualLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
