/*
 * Holds a LinearLayout root and a second LinearLayout reference set by the constructor; the two
 * may be the same object or not.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


public final class DualLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  public DualLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
  }

  /**
   * Returns rootView, never firstLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
