/*
 * Keeps the main screen's bottom navigation bar and ViewPager2 beside their ConstraintLayout root,
 * all passed in by the caller. getRoot returns the field named rootView, and the navigation bar
 * and pager are read from their own fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding implements ViewBinding {

    public final BottomNavigationView bottomNavigation;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootView;

    public MainNavigationBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
                                 ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
