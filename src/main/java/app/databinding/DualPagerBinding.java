/*
 * Keeps a ViewPager2 root plus another ViewPager2 reference; the binding sets no adapter and does
 * not require the two to differ.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;


public final class DualPagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 firstPager;

  public DualPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 firstPager) {
    this.rootView = rootView;
    this.firstPager = firstPager;
  }

  /**
   * Returns rootView, not firstPager.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
