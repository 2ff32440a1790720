/*
 * Holds a TabLayout and a ViewPager2 under a CoordinatorLayout root; the binding stores them and
 * does not connect the tabs to the pager.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Takes tabs before pager, the reverse of the field order; the types differ, so a swap does not
   * compile.
   */
  public TabPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
