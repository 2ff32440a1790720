/*
 * Keeps a MaterialButton root plus a second MaterialButton reference; nothing here requires the
 * two to be different objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;


public final class DualButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton firstButton;

  public DualButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  /**
   * Returns rootView, not firstButton.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
