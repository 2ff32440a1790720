package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import w2.a_2;

public final class DualButtonBinding implements a_2 {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * rootView and firstButton are both MaterialButton, so a swapped argument order compiles
   * unnoticed.
   */
  public DualButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
