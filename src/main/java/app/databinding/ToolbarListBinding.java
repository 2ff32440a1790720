/*
 * Keeps an already inflated CoordinatorLayout and two of its views, a PopupRecyclerView and a
 * MaterialToolbar, in final fields set only by the constructor.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivetix.wallet.utils.views.PopupRecyclerView;

/**
 * Binding for a CoordinatorLayout root with a MaterialToolbar and a PopupRecyclerView list. getRoot()
 * returns the root.
 */
public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PopupRecyclerView componentList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments come list first, then toolbar, matching the field order rather than the order named
   * in the class comment.
   */
  public ToolbarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PopupRecyclerView componentList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.componentList = componentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
