package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import w2.a_2;

public final class TabPagerBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Takes tabs before pager, the reverse of the field order; callers passing arguments by position
   * must follow this signature.
   */
  public TabPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
