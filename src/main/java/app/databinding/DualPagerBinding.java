package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import w2.a_2;

public final class DualPagerBinding implements a_2 {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 firstPager;

  /**
   * Both arguments are ViewPager2, so reversing them still compiles.
   */
  public DualPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 firstPager) {
    this.rootView = rootView;
    this.firstPager = firstPager;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
