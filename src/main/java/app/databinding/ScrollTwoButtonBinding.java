/*
 * Holds two buttons under a ScrollView root; only references are kept, so scrolling and button
 * behaviour stay with the views themselves.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;


public final class ScrollTwoButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Both buttons share a type, so argument order alone decides which one is firstButton.
   */
  public ScrollTwoButtonBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
